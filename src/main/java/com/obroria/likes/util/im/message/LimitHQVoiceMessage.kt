package com.obroria.likes.util.im.message

import android.net.Uri
import io.rong.imlib.MessageTag
import io.rong.message.MediaMessageContent
import org.json.JSONObject

/**
 * A voice clip that the daily chat limit kept from being sent, inserted locally as FAILED and
 * drawn by LimitHQVoideMessageItemProvider, which can still play it.
 */
@MessageTag(value = "app:LimitHQVCMsg", flag = MessageTag.ISCOUNTED)
class LimitHQVoiceMessage : MediaMessageContent {
    val duration: Int

    private constructor(localPath: Uri?, duration: Int) : super(localPath) {
        this.duration = duration
    }

    constructor(data: ByteArray) : super(data) {
        duration = json.optInt("duration")
    }

    override fun encode(): ByteArray = encode(JSONObject().put("duration", duration))

    companion object {
        @JvmStatic
        fun obtain(localPath: Uri?, duration: Int) = LimitHQVoiceMessage(localPath, duration)
    }
}
