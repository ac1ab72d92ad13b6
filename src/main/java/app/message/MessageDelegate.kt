/*
 * Connects IM user-info lookups to an ImUserInfoManager built from the view model. init registers
 * a provider that passes every requested id to addUserId, and release stops that manager's job, so
 * init must run before any ids can be collected.
 */
package app.message

import android.content.Context
import android.util.Log
import action.Initializer
import app.imstatus.ImUserInfoManager
import com.torlaren.maskproject.viewmodels.request.SimpleUserViewModel
import com.obroria.likes.util.im.ImHandlermanager
import com.obroria.likes.util.im.ImManager
import com.obroria.likes.util.im.message.TopMessage
import com.torlaren.maskproject.helper.SharedPreHelper
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class MessageDelegate (private val context: Context,private val simpleUserViewModel: SimpleUserViewModel):Initializer{
    companion object{
        const val TAG = "MessageDelegate"
    }
    /**
     * Assigned only in init, so reading it before init throws.
     */
    private lateinit var imHandlerManager:ImHandlermanager
    private val userHandler:ImUserInfoManager = ImUserInfoManager(simpleUserViewModel)

    /** A peer pinned their chat with this user (TopMessage): it stays on top of the list until opened. */
    private val topListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(message: Message?, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            if (message?.content is TopMessage) SharedPreHelper.addImTopId(message.senderUserId)
            return false
        }
    }

    override fun init() {
        imHandlerManager = ImHandlermanager()
        Log.e(TAG,"init")
        ImManager.setUserInfoProvider{id->
            Log.e(TAG,"添加数据${id}")
            userHandler.addUserId(id)
        }
        RongIM.addOnReceiveMessageListener(topListener)
    }

    override fun release() {
        userHandler.stopJob()
        ImManager.removeReceiveMeseageListener(topListener)
    }


}
