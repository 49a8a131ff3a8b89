package com.obredor.carconditiontreasure.bean

import com.contrarywind.interfaces.IPickerViewData

data class CarBrandDetailBean(
    val typeId: String = "",
    val brandId: String = "",
    val brandName: String = "",
    val typeName: String = "",
    val year: String = ""
) : IPickerViewData {
    override fun getPickerViewText(): String = typeName
}
