/*
 * Hands the Application to ImManager.init during init, and its release does nothing.
 */
package action.im

import android.app.Application
import action.Initializer
import com.obroria.likes.util.im.ImManager

class ImInitAction(private val context: Application) : Initializer {

    override fun init() {
        ImManager.init(context)
    }

    override fun release() {

    }

    companion object {
        const val TAG = "IMInitAction"
    }
}
