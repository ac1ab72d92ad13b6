/*
 * Reloads the signed-in account from the server, so that its SVIP state (pzp_state), which the
 * chat screen's pin button reads from AccountBean, is current.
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
