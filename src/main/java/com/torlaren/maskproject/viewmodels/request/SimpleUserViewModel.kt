/*
 * The short profiles of the users met in chat: names and avatars go into the IM kit's user cache
 * (one user, or a batch of ids), and online states into MessageFragment.simpleUserList, which the
 * conversation rows read when the list is redrawn.
 */
package com.torlaren.maskproject.viewmodels.request

import com.obroria.likes.model.SimpleUserBean
import com.obroria.likes.ui.fragment.MessageFragment
import com.obroria.likes.util.im.ImManager
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.httpApi
import com.torlaren.maskproject.ex.launch

class SimpleUserViewModel : BaseViewModel() {

    fun getSimpleUser(userId: String) = launch({ getUserSimpleInfo(userId) }, { ImManager.refreshUserInfoCache(it) })

    fun batchSimpleList(userIds: List<String>) =
        launch({ httpApi().userSimpleBatch(userIds) }, { ImManager.refreshUserInfoCacheList(it.toMutableList()) })

    fun userStatusBatch(userIds: List<String>) = launch({ httpApi().userStatusBatch(userIds) }, { list ->
        list.forEach { MessageFragment.simpleUserList[it.user_id] = SimpleUserBean(user_id = it.user_id, online_state = it.online_state) }
    })
}
