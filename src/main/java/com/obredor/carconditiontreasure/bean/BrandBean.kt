/*
 * Supplies a picker view with items that display as their brandName.
 */
package com.obredor.carconditiontreasure.bean

import com.contrarywind.interfaces.IPickerViewData

data class BrandBean(
     var type: String,
     var brandName: String
): IPickerViewData {
    override fun getPickerViewText(): String {
        return brandName
    }
}
