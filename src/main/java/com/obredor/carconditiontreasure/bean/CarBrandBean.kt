package com.obredor.carconditiontreasure.bean

import com.contrarywind.interfaces.IPickerViewData

data class CarBrandBean(
    val brandId: String = "",
    val name: String = "",
    val initial: String = "",
    val logo: String = "",
    val country: String = ""
) : IPickerViewData {
    override fun getPickerViewText(): String = name
}
