// Stand-in for the aleyn MVVM fork (not served): only the members this app calls.
package com.aleyn.mvvm.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aleyn.mvvm.event.Message
import com.aleyn.mvvm.event.SingleLiveEvent
import com.aleyn.mvvm.network.ResponseThrowable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The launch* calls run block in viewModelScope on the main thread (block itself suspends on the
 * network call), then the callbacks. Meanwhile the screen shows a loading dialog with msg when
 * isShowDialog, showLoadState and showLoading all hold.
 */
open class BaseViewModel : ViewModel() {
    val defUI = UIChange()

    class UIChange {
        val showDialog = SingleLiveEvent<String>()
        val dismissDialog = SingleLiveEvent<Void?>()
        val msgEvent = SingleLiveEvent<Message>()
        val toastEvent = SingleLiveEvent<String>()
    }

    /** success gets data() when the response isSuccess(); otherwise error gets its code and msg (by default a toast "code:msg"). */
    fun <T> launchOnlyresult(
        block: suspend CoroutineScope.() -> IBaseResponse<T>,
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = { defUI.toastEvent.value = "${it.mCode}:${it.errMsg}" },
        complete: () -> Unit = {},
        isShowDialog: Boolean = true,
        showLoadState: Boolean = true,
        showLoading: Boolean = true,
        msg: String = "",
        loadingMsg: String = msg
    ) = launch(block, {
        if (it.isSuccess()) success(it.data()) else error(ResponseThrowable(it.code(), it.msg()))
    }, { error(toResponseThrowable(it)) }, complete, isShowDialog && showLoadState && showLoading, loadingMsg)

    /** success gets every response whatever its code (the caller reads the code); error only failures of block. */
    fun <T> launchOnlyDataresult(
        block: suspend CoroutineScope.() -> IBaseResponse<T>,
        success: (IBaseResponse<T>) -> Unit,
        error: (ResponseThrowable) -> Unit = {},
        complete: () -> Unit = {},
        isShowDialog: Boolean = true,
        msg: String = ""
    ) = launch(block, success, { error(toResponseThrowable(it)) }, complete, isShowDialog, msg)

    fun launchGo(
        block: suspend CoroutineScope.() -> Unit,
        error: (ResponseThrowable) -> Unit = {},
        complete: () -> Unit = {},
        isShowDialog: Boolean = true
    ) = launch(block, {}, { error(toResponseThrowable(it)) }, complete, isShowDialog, "")

    /** Like launchGo, but error gets the throwable as thrown. */
    fun launchStart(
        block: suspend CoroutineScope.() -> Unit,
        error: (Throwable) -> Unit = {},
        isShowDialog: Boolean = true
    ) = launch(block, {}, error, {}, isShowDialog, "")

    private fun <R> launch(
        block: suspend CoroutineScope.() -> R,
        result: (R) -> Unit,
        error: (Throwable) -> Unit,
        complete: () -> Unit,
        isShowDialog: Boolean,
        msg: String
    ) {
        viewModelScope.launch {
            if (isShowDialog) defUI.showDialog.value = msg
            val outcome = try {
                Result.success(block())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
            if (isShowDialog) defUI.dismissDialog.call()
            outcome.fold(result, error)
            complete()
        }
    }

    /** An HTTP failure keeps its status as the code; any other failure gets code "-1". */
    private fun toResponseThrowable(e: Throwable) = when (e) {
        is ResponseThrowable -> e
        is HttpException -> ResponseThrowable(e.code().toString(), e.message(), e)
        else -> ResponseThrowable("-1", e.message ?: e.toString(), e)
    }
}
