package com.obredor.carconditiontreasure.bean

import com.contrarywind.interfaces.IPickerViewData

data class CaTypeBean(val name: String = "") : IPickerViewData {
    override fun getPickerViewText(): String = name
}
