/*
 * Wraps LoadSir to switch a page between loading, empty, error and content states, and drives a
 * list screen from a ListDataUiState using the adapter, the LoadService and a SmartRefreshLayout.
 * showEmpty and showError first attach a transport that writes the message into the state view,
 * and only then show that state. loadListData chooses first-empty, refresh or load-more handling
 * and ends the matching refresh or load-more animation.
 */
package com.garrifen.base.common.ext

import android.widget.TextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.garrifen.base.commonmodel.result.ListDataUiState
import com.garrifen.base.view.loadCallBack.EmptyCallback
import com.garrifen.base.view.loadCallBack.ErrorCallback
import com.garrifen.base.view.loadCallBack.LoadingCallback
import com.garrifen.feature_base.R
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 给页面（View 或 Activity）加上加载中、空、错误状态，点错误页重试
 */
fun loadServiceInit(target: Any, callback: () -> Unit): LoadService<Any> =
    LoadSir.getDefault().register(target) { callback() }

/**
 * Lets a View call the registration directly; the cast only selects the Any overload.
 */
fun android.view.View.loadServiceInit(callback: () -> Unit): LoadService<Any> = loadServiceInit(this as Any, callback)

fun showLoading(loadSir: LoadService<*>) {
    // LoadingCallback is shown without changing its text.
    loadSir.showCallback(LoadingCallback::class.java)
}

@JvmName("showLoadingOf")
fun LoadService<*>.showLoading() = showLoading(this)

fun showEmpty(loadSir: LoadService<*>, message: String = "暂无数据") {
    // The transport writes the message into the empty view's tv_message; if the view has no such
    // TextView, nothing is written.
    loadSir.setCallBack(EmptyCallback::class.java) { _, view ->
        view.findViewById<TextView>(R.id.tv_message)?.text = message
    }
    loadSir.showCallback(EmptyCallback::class.java)
}

fun showError(loadSir: LoadService<*>, message: String) {
    loadSir.setCallBack(ErrorCallback::class.java) { _, view ->
        view.findViewById<TextView>(R.id.error_text)?.text = message
    }
    loadSir.showCallback(ErrorCallback::class.java)
}

/**
 * 列表数据：首次为空显示空页面，刷新替换数据，加载更多追加数据，没有更多时关闭加载更多
 */
@JvmName("loadListDataOf")
fun <T : Any> ListDataUiState<T>.loadListData(
    adapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    refreshLayout: SmartRefreshLayout,
    emptyMsg: String = "暂无数据"
) {
    // isFirstEmpty is checked before isRefresh, so an empty first page shows the empty state.
    if (isSuccess) {
        when {
            isFirstEmpty -> {
                // The list is still submitted, so the adapter replaces any rows it showed before.
                adapter.submitList(listData)
                showEmpty(loadService, emptyMsg)
                refreshLayout.finishRefresh()
            }
            isRefresh -> {
                adapter.submitList(listData)
                loadService.showSuccess()
                refreshLayout.finishRefresh()
            }
            else -> {
                // Load more appends to the current rows instead of replacing them.
                adapter.addAll(listData)
                loadService.showSuccess()
                refreshLayout.finishLoadMore()
            }
        }
        // Evaluated after every successful load. hasMore false turns off further load-more, and a
        // later success with hasMore true turns it back on.
        refreshLayout.setNoMoreData(!hasMore)
    } else if (isRefresh) {
        // A failed refresh replaces the page with the error view, whose retry runs the callback
        // given to loadServiceInit.
        showError(loadService, errMessage)
        refreshLayout.finishRefresh(false)
    } else {
        // A failed load-more keeps the current rows and only ends the footer with a failure.
        refreshLayout.finishLoadMore(false)
    }
}

/**
 * Non-extension form that takes the state as an argument.
 */
fun <T : Any> loadListData(
    uiState: ListDataUiState<T>,
    adapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    refreshLayout: SmartRefreshLayout,
    emptyMsg: String = "暂无数据"
) = uiState.loadListData(adapter, loadService, refreshLayout, emptyMsg)
