/*
 * Reloads the signed-in account from the server into AccountBean: the main screen asks on start,
 * so that its tabs read the account before 我的 is opened, and the chat screen asks, so that the
 * SVIP state (pzp_state) its pin button reads is current.
 */
package privilege

import com.obroria.likes.model.AccountBean
import com.torlaren.maskproject.ex.httpApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ImPrivilegeManager {
    fun getImSvipPrivilege() {
        GlobalScope.launch(Dispatchers.IO) {
            val response = runCatching { httpApi().getUserInfo() }.getOrNull() ?: return@launch
            if (response.flag == 100) AccountBean.writeToCache(response.data)
        }
    }
}
