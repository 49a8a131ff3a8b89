package com.obredor.carconditiontreasure.ui.activity

import androidx.databinding.ViewDataBinding
import com.aleyn.mvvm.base.BaseActivity
import com.aleyn.mvvm.base.BaseViewModel

/**
 * Base of the app's own screens. The warm-start splash (AdActivity) is opened over them from
 * MainActivity.onForeground.
 */
abstract class AdBaseAtivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivity<VM, DB>()
