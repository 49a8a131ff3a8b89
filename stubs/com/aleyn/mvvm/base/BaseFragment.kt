// Stand-in for the aleyn MVVM fork (not served): only the members this app calls.
package com.aleyn.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.aleyn.mvvm.event.Message

/** Inflates layoutId() like BaseActivity, makes the VM named by the type argument, then calls initView. */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {
    lateinit var viewModel: VM
    lateinit var mBinding: DB

    abstract fun layoutId(): Int
    open fun initView(savedInstanceState: Bundle?) {}
    open fun handleEvent(msg: Message) {}

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate<DB>(inflater, layoutId(), container, false)
            ?: PlainBinding(inflater.inflate(layoutId(), container, false)) as DB
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.lifecycleOwner = viewLifecycleOwner
        viewModel = createViewModel()
        viewModel.observeUI(viewLifecycleOwner, ::requireContext, ::handleEvent)
        initView(savedInstanceState)
    }
}
