// Stand-in for the aleyn MVVM fork (not served): only the members this app calls.
package com.aleyn.mvvm.base

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.aleyn.mvvm.event.Message

/**
 * Sets layoutId() as content (DB = plain ViewDataBinding for a layout that is no binding layout),
 * makes the VM named by the type argument, then calls initView, initListener and initData.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {
    lateinit var viewModel: VM
    lateinit var mBinding: DB

    abstract fun layoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun initData()
    open fun initListener() {}
    open fun handleEvent(msg: Message) {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView<DB>(this, layoutId())
            ?: PlainBinding(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) as DB
        mBinding.lifecycleOwner = this
        viewModel = createViewModel()
        viewModel.observeUI(this, { this }, ::handleEvent)
        initView(savedInstanceState)
        initListener()
        initData()
    }
}
