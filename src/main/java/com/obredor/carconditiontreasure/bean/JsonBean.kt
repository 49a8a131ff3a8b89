package com.obredor.carconditiontreasure.bean

import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName

/** A province of the province.json asset. */
data class JsonBean(
    val name: String = "",
    @SerializedName(value = "city", alternate = ["cityList"])
    val cityList: List<CityBean> = emptyList()
) : IPickerViewData {
    data class CityBean(val name: String = "", val area: List<String> = emptyList())

    override fun getPickerViewText(): String = name
}
