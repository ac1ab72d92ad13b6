/*
 * The invite centre's requests: the invite summary with its ranking, the poster templates to
 * share, and the paged income of the invited users.
 */
package com.obroria.likes.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.obroria.likes.model.InviteBean
import com.obroria.likes.model.InviteRecordBean
import com.obroria.likes.model.ShareBean
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.httpApi
import com.torlaren.maskproject.ex.launch
import com.torlaren.maskproject.ex.launchWithLoading
import com.torlaren.maskproject.ex.launchWithStateView

class InviteRequestViewModel : BaseViewModel() {

    val inviteLiveData = MutableLiveData<InviteBean>()
    val shareLiveData = MutableLiveData<ShareBean>()
    val incomeListLiveData = MutableLiveData<List<InviteRecordBean>>()

    fun invite() = launch({ httpApi().invite() }, liveData = inviteLiveData)

    fun shareInfo() = launchWithLoading({ httpApi().shareInfo() }, liveData = shareLiveData)

    fun inviteIncomeList(page: Int) = launchWithStateView({ httpApi().inviteIncomeList(page) }, liveData = incomeListLiveData)
}
