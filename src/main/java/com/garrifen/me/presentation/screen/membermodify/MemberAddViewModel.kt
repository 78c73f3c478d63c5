/*
 * Forwards family-member add and delete, user-info edits, and family-list and user-info fetches to
 * MeUseCase through the shared request helper. Each call publishes its ResultState into its own
 * LiveData, so screens must observe the field that matches the action. Only submit and delete pass
 * a true flag and a progress message.
 */
package com.garrifen.me.presentation.screen.membermodify

import androidx.lifecycle.MutableLiveData
import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.commonmodel.result.ResultState
import com.garrifen.base.otherlib.ResponseFamilyListInfo
import com.garrifen.base.otherlib.UserInfo
import com.garrifen.me.domain.model.RequestDeleteMemberParam
import com.garrifen.me.domain.model.RequestSaveFamilyMemberParam
import com.garrifen.me.domain.model.RequestUserInfoParam
import com.garrifen.me.domain.usecase.MeUseCase

class MemberAddViewModel(private val meUseCase: MeUseCase) : BaseViewModel() {
    //保存
    var saveResult: MutableLiveData<ResultState<Any?>> = MutableLiveData()

    /**
     * Typed as Void? so observers only learn success or failure, not a returned body; modifyResult
     * below follows the same rule.
     */
    var deleteResult: MutableLiveData<ResultState<Void?>> = MutableLiveData()

    var modifyResult: MutableLiveData<ResultState<Void?>> = MutableLiveData()

    //刷新用户信息
    var refreshResult: MutableLiveData<ResultState<UserInfo>> = MutableLiveData()

    /**
     * Filled by getFamilyList.
     */
    var backResult: MutableLiveData<ResultState<ResponseFamilyListInfo>> = MutableLiveData()

    //提交
    fun submit(submitParams: RequestSaveFamilyMemberParam) {
        request({ meUseCase.saveFamilyMemberInfo(submitParams) }, saveResult, true, "成员添加中")
    }

    //删除
    fun delete(submitParams: RequestDeleteMemberParam) {
        request({ meUseCase.deleteFamilyMemberInfo(submitParams) }, deleteResult, true, "成员删除中")
    }

    //修改用户信息
    fun modifyUserInfo(submitParams: RequestUserInfoParam) {
        // No flag or message is passed here, so the request helper's defaults apply.
        request({ meUseCase.modifyUserInfo(submitParams) }, modifyResult)
    }

    fun getFamilyList() {
        request({ meUseCase.getFamilyList() }, backResult)
    }

    fun refreshUserInfo() {
        request({ meUseCase.getUserInfo() }, refreshResult)
    }
}
