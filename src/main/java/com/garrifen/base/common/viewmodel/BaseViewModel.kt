/*
 * Every subclassed ViewModel gets a loading-dialog channel: posting to the nested LiveData lets
 * observers show or hide a dialog.
 */
package com.garrifen.base.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel: ViewModel() {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        // 显示对话框
        val showDialog by lazy { MutableLiveData<String>()}
        // 隐藏对话框
        val dismissDialog by lazy {MutableLiveData<Boolean>()}
    }

}
