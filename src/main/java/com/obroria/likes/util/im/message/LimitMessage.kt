package com.obroria.likes.util.im.message

import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import org.json.JSONObject

/**
 * A text that the daily chat limit kept from being sent, inserted locally as FAILED and drawn by
 * LimitTextMessageItemProvider with a resend button.
 */
@MessageTag(value = "app:LimitTxtMsg", flag = MessageTag.ISCOUNTED)
class LimitMessage : MessageContent {
    val content: String

    private constructor(content: String) {
        this.content = content
    }

    constructor(data: ByteArray) {
        content = fromBytes(data).optString("content")
    }

    override fun encode(): ByteArray = toBytes(JSONObject().put("content", content))

    companion object {
        @JvmStatic
        fun obtain(content: String) = LimitMessage(content)
    }
}
