/*
 * Handles one batch of polled chat messages: it moves the activity's timestamp cursor, appends the
 * messages, stores the topic and queues the next "Next" load one second later, so each response
 * schedules the following poll. The first response swaps the loading animation for the list, and
 * every response ends any pull-to-refresh.
 */
package com.garrifen.consult.presentation.screen.liteav

import android.view.View
import com.garrifen.base.common.utils.DebounceHelper
import com.garrifen.consult.data.datasource.api.response.ResponseChatMessageList

class ChatDetailActivityMessagesCallback(private val activity: ChatDetailActivity) :
    (ResponseChatMessageList?, Long?) -> Unit {
    override fun invoke(response: ResponseChatMessageList?, m: Long?) {
        val messages = response?.msgs
        if (!messages.isNullOrEmpty()) {
            // The last message's tms becomes the cursor. With no messages, ms is seeded from
            // tempMs only while it is still 0.
            activity.ms = messages.last().tms
        } else {
            if (activity.ms == 0L) activity.ms = activity.tempMs
        }
        activity.mDatabind.llInputs.visibility = View.VISIBLE
        response?.msgs?.let {
            activity.adapter.addAll(it)
            if (it.isNotEmpty()) activity.showBottomDialog(it.last())
        }
        activity.topicMessage = response?.topic
        // This queues the next poll 1000 ms later.
        activity.handler.postDelayed({ activity.loadData("Next") }, 1000L)
        val size = response?.msgs?.size ?: 0
        if (size > 0) activity.scrollToBottom(activity.mDatabind.rvList)
        activity.loading = false
        if (!activity.init) {
            activity.init = true
            activity.mDatabind.animLoading.visibility = View.GONE
            activity.mDatabind.slList.visibility = View.VISIBLE
        }
        if (activity.mDatabind.slList.isRefreshing) activity.mDatabind.slList.isRefreshing = false
    }
}
