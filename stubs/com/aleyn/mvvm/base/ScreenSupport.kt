// Stand-in for the aleyn MVVM fork (not served): what BaseActivity and BaseFragment share.
package com.aleyn.mvvm.base

import android.app.ProgressDialog
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.aleyn.mvvm.event.Message
import java.lang.reflect.ParameterizedType

/** The binding of a layout that is no data-binding layout: just its root. */
internal class PlainBinding(root: View) : ViewDataBinding(null, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun executeBindings() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
}

/** The view model of the class named by the screen's first BaseViewModel type argument. */
@Suppress("UNCHECKED_CAST")
internal fun <VM : BaseViewModel> ViewModelStoreOwner.createViewModel(): VM {
    var type: Class<*> = javaClass
    while (type != Any::class.java) {
        val args = (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments.orEmpty()
        val vmClass = args.firstOrNull { it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it) }
        if (vmClass != null) return ViewModelProvider(this)[vmClass as Class<VM>]
        type = type.superclass
    }
    throw IllegalStateException("${javaClass.name} names no BaseViewModel type")
}

/** msgEvent goes to handleEvent, toastEvent to a toast; showDialog / dismissDialog show and hide a loading dialog. */
internal fun BaseViewModel.observeUI(owner: LifecycleOwner, context: () -> Context, handleEvent: (Message) -> Unit) {
    var dialog: ProgressDialog? = null
    defUI.msgEvent.observe(owner) { handleEvent(it) }
    defUI.toastEvent.observe(owner) { Toast.makeText(context(), it, Toast.LENGTH_SHORT).show() }
    defUI.showDialog.observe(owner) {
        if (dialog?.isShowing != true) dialog = ProgressDialog.show(context(), null, it)
    }
    defUI.dismissDialog.observe(owner) { _: Void? ->
        dialog?.dismiss()
        dialog = null
    }
}
