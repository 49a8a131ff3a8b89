package com.obredor.carconditiontreasure.base

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/** A BRVAH adapter whose rows are data-binding layouts; the adapter keeps its own copy of [data]. */
abstract class BaseAdapter<T, B : ViewDataBinding>(@LayoutRes layoutResId: Int, data: List<T>? = null) :
    BaseQuickAdapter<T, BaseDataBindingHolder<B>>(layoutResId, data?.toMutableList())
