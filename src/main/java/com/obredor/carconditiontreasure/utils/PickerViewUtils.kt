/*
 * Builds bigkoo picker dialogs with fixed titles: a date picker that passes the chosen Date and
 * clicked view to a Kotlin lambda, and two option pickers, one for car brands and one for models,
 * that report choices to the caller's OnOptionsSelectListener. Each call returns a new picker that
 * has not been shown; the caller fills in the data and shows it.
 */
package com.obredor.carconditiontreasure.utils

import android.content.Context
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.obredor.carconditiontreasure.bean.CarBrandBean
import com.obredor.carconditiontreasure.bean.CarBrandDetailBean
import java.util.Date

object PickerViewUtils {
    fun initDatePicker(context: Context, onSelect: (Date, View?) -> Unit): TimePickerView =
        TimePickerBuilder(context) { date, v -> onSelect(date, v) }.setTitleText("选择日期").build()

    fun initOptionPickerCarBrand(context: Context, listener: OnOptionsSelectListener): OptionsPickerView<CarBrandBean> =
        OptionsPickerBuilder(context, listener).setTitleText("选择品牌").build()

    fun initOptionPickerCarBrandDetail(
        context: Context,
        listener: OnOptionsSelectListener
    ): OptionsPickerView<CarBrandDetailBean> = OptionsPickerBuilder(context, listener).setTitleText("选择型号").build()
}
