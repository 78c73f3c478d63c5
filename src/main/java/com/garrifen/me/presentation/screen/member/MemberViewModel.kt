/*
 * Loads the family list through meUseCase.getFamilyList inside BaseViewModel.request. It puts an
 * entry for the logged-in user at the front of the list, then publishes the result to
 * AppManager.familyList, which MemberActivity observes.
 */
package com.garrifen.me.presentation.screen.member

import com.garrifen.base.common.ext.request
import com.garrifen.base.common.viewmodel.BaseViewModel
import com.garrifen.base.otherlib.AppManager
import com.garrifen.base.otherlib.ResponseFamilyListInfo
import com.garrifen.me.domain.usecase.MeUseCase

class MemberViewModel(private val meUseCase: MeUseCase) : BaseViewModel() {
    fun refreshFamily() {

        request(
            { meUseCase.getFamilyList() },
            { data ->
                val userInfo = AppManager.userInfo.value
                // With no user, the list is published as fetched, with no self entry.
                userInfo?.let {
                    // the current user is shown as the first entry of the family list
                    val filing = ResponseFamilyListInfo.Filing(
                        userInfo.member.filing.birth ?: "",
                        true,
                        userInfo.member.filing.gender,
                        userInfo.member.id,
                        userInfo.member.mobile,
                        userInfo.member.filing.name,
                        1,
                        userInfo.member?.idc?.idno,
                        0
                    )
                    // Index 0 puts the user first and changes the fetched list in place. The
                    // activity's limit check counts this entry.
                    data.filings.add(0, filing)
                }
                // Setting the value triggers MemberActivity's observer, which resubmits the list
                // and rebuilds the limit text.
                AppManager.familyList.value = data
            },
        )

    }

}
