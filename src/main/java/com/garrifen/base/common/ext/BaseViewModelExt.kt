/*
 * Coroutine helpers that run a suspend call returning ApiResponse in viewModelScope and turn the
 * outcome into LiveData states or callbacks. Both request overloads only map their alias
 * parameters onto launchRequest. launchRequest shows and dismisses the loading dialog through
 * loadingChange, checks isSucces, turns any failure into an AppException and handles TOKEN_EXPIRED
 * before it calls the error handler. requestNoCheck skips the success check, and the parseState
 * helpers unpack the resulting ResultState for observers.
 */
package com.garrifen.base.common.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrifen.base.common.GlobalConstants
import com.garrifen.base.common.utils.CacheUtil
import com.garrifen.base.common.utils.ToastUtil
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.result.ApiResponse
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.base.network.retrofit.AppException
import com.garrifen.base.otherlib.AppManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Default text for the loading dialog, shared by every helper here that can show one.
 */
private const val LOADING_MESSAGE = "请求网络中..."

/**
 * 发请求，结果交给 LiveData。block 也可以写成 request = {…}，显示加载框也可以写成 isShowLoading
 */
fun <T> BaseViewModel.request(
    block: (suspend () -> ApiResponse<T>)? = null,
    result: MutableLiveData<in ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = LOADING_MESSAGE,
    isShowLoading: Boolean = false,
    showToast: Boolean = false,
    request: (suspend () -> ApiResponse<T>)? = null
): Job = launchRequest(block ?: request!!, isShowDialog || isShowLoading, loadingMessage,
    { data, time -> result.value = ResultState.Success(data, time) },
    { e ->
        if (showToast) ToastUtil.showToast(e.errorMsg)
        // If both block and request are null, request!! throws NullPointerException before any
        // coroutine starts. showToast only adds a toast of errorMsg before the Error state is
        // posted.
        result.value = ResultState.Error(e)
    })

/**
 * 发请求，成功时回调数据。成功回调也可以写成 result/onSucceed/onSuccess，失败回调写成 error/onFailed
 */
fun <T> BaseViewModel.request(
    block: suspend () -> ApiResponse<T>,
    result: ((T) -> Unit)? = null,
    error: ((AppException) -> Unit)? = null,
    isShowDialog: Boolean = false,
    loadingMessage: String = LOADING_MESSAGE,
    isShowLoading: Boolean = false,
    showLoadingDialog: Boolean = false,
    requestType: Boolean = false,
    onSucceed: ((T) -> Unit)? = null,
    onFailed: ((AppException) -> Unit)? = null,
    onSuccess: ((T) -> Unit)? = null
): Job = launchRequest(block, isShowDialog || isShowLoading || showLoadingDialog || requestType, loadingMessage,
    { data, _ -> (result ?: onSucceed ?: onSuccess)?.invoke(data) },
    { e -> (error ?: onFailed)?.invoke(e) })

/**
 * 发请求，不检查 stat.err，整个 ApiResponse 交给 LiveData，由调用方判断 err
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> ApiResponse<T>,
    resultState: MutableLiveData<in ResultState<ApiResponse<T>>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = LOADING_MESSAGE
): Job = viewModelScope.launch {
    // The dialog is shown before the call, and the finally block dismisses it on every exit,
    // including cancellation.
    if (isShowDialog) loadingChange.showDialog.value = loadingMessage
    try {
        // Unlike launchRequest, the response is delivered even when its status reports failure,
        // together with serviceTime.
        val response = block()
        resultState.value = ResultState.Success(response, response.serviceTime())
    } catch (e: CancellationException) {
        // Cancellation is rethrown, so the coroutine ends as cancelled and no Error state is
        // posted for it.
        throw e
    } catch (e: Throwable) {
        // Any other throwable becomes an Error state holding an AppException.
        resultState.value = ResultState.Error(toAppException(e))
    } finally {
        if (isShowDialog) loadingChange.dismissDialog.value = false
    }
}

/**
 * Shared engine of both request overloads. It runs block, folds the outcome into a Result,
 * dismisses the dialog and then dispatches to the callbacks. showDialog is true when any of the
 * caller's loading flags is set.
 */
private fun <T> BaseViewModel.launchRequest(
    block: suspend () -> ApiResponse<T>,
    showDialog: Boolean,
    loadingMessage: String,
    onSuccess: (T, Long) -> Unit,
    onError: (AppException) -> Unit
): Job = viewModelScope.launch {
    if (showDialog) loadingChange.showDialog.value = loadingMessage
    val outcome = try {
        val response = block()
        // A response that arrives but fails isSucces becomes a failure carrying the server's code
        // and message, so it takes the same path as a thrown error.
        if (response.isSucces()) Result.success(response)
        else Result.failure(AppException(response.getResponseCode(), response.getResponseMsg()))
    } catch (e: CancellationException) {
        // The dialog is dismissed here as well, because the rethrow skips the dismissal below.
        if (showDialog) loadingChange.dismissDialog.value = false
        throw e
    } catch (e: Throwable) {
        // An AppException thrown by block is kept as it is, and every other throwable is wrapped.
        Result.failure(toAppException(e))
    }
    // Runs once on both the success and the failure path, before any callback.
    if (showDialog) loadingChange.dismissDialog.value = false
    // getResponseData() and serviceTime() are read only on success.
    outcome.onSuccess { onSuccess(it.getResponseData(), it.serviceTime()) }
    outcome.onFailure {
        // The cast holds because every failure built above is an AppException.
        val e = it as AppException
        // Token expiry is handled here for every request before the caller's error callback, and
        // that callback still runs afterwards.
        if (e.errCode == AppException.TOKEN_EXPIRED) {
            // 登录失效：清掉 token，MainActivity 收到后打开登录页
            CacheUtil.saveStringData(GlobalConstants.TOKEN, "")
            AppManager.isUserToLogin.value = true
        }
        onError(e)
    }
}

/**
 * Example: a thrown IOException whose message is null becomes NETWORK_ERROR, with its text ending
 * in "IOException". An existing AppException passes through unchanged.
 */
private fun toAppException(e: Throwable): AppException =
    e as? AppException ?: AppException(AppException.NETWORK_ERROR, "网络请求失败：${e.message ?: e.javaClass.simpleName}", e)

/**
 * 处理请求结果。成功回调也可以写成 successBlock/success，失败回调写成 errorBlock
 */
fun <T> parseState(
    resultState: ResultState<T>?,
    onSuccess: ((T) -> Unit)? = null,
    onError: ((AppException) -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    successBlock: ((T) -> Unit)? = null,
    errorBlock: ((AppException) -> Unit)? = null,
    success: ((T) -> Unit)? = null
) {
    // Only the first non-null success alias is invoked. For example, passing both onSuccess and
    // success calls only onSuccess.
    when (resultState) {
        is ResultState.Loading -> onLoading?.invoke()
        is ResultState.Success -> (onSuccess ?: successBlock ?: success)?.invoke(resultState.data)
        is ResultState.Error -> (onError ?: errorBlock)?.invoke(resultState.error)
        // A null state, before any value has been posted, is ignored.
        null -> {}
    }
}

/**
 * 同上，调用方先给出所在页面
 */
fun <T> parseState(
    owner: Any,
    resultState: ResultState<T>?,
    onSuccess: ((T) -> Unit)? = null,
    onError: ((AppException) -> Unit)? = null
) = parseState(resultState, onSuccess, onError)

/**
 * 处理请求结果，成功时同时给出服务器时间（毫秒）
 */
fun <T> parseStateTime(
    resultState: ResultState<T>?,
    onSuccess: (T, Long) -> Unit,
    onError: ((AppException) -> Unit)? = null
) {
    // Loading and null states are ignored here.
    when (resultState) {
        is ResultState.Success -> onSuccess(resultState.data, resultState.time)
        is ResultState.Error -> onError?.invoke(resultState.error)
        else -> {}
    }
}
