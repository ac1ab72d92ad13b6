/*
 * Carries out the clear-all confirmed from the message settings tip dialog. onHide clears every
 * conversation, and on completion it shows a toast and posts an empty string to
 * conversationClearLiveData so its observers can refresh.
 */
package com.obroria.likes.ui.activity

import app.callback.ActionCallback
import app.permission.ToastUtil
import com.torlaren.maskproject.viewmodels.global.ImGlobalViewModel
import com.obroria.likes.util.im.ImConversationManager

class ClearConfirmListener : ActionCallback() {

    override fun onShow() {
        super.onShow()
    }

    override fun onHide() {
        super.onHide()
        ImConversationManager.clearAllConversation { showClearSuccess() }
    }

    companion object {
        private fun showClearSuccess() {
            ToastUtil.showShortToast("删除成功")
            ImGlobalViewModel.conversationClearLiveData.postValue("")
        }
    }
}
