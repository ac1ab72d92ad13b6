package com.obroria.likes.util.im.message

import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import org.json.JSONObject

/**
 * The safety notice of a chat, drawn by SafeMessageItemProvider; it carries no fields.
 */
@MessageTag(value = "app:SafeMsg", flag = MessageTag.ISPERSISTED)
class MsgSafeMessage() : MessageContent() {
    constructor(data: ByteArray) : this() {
        fromBytes(data)
    }

    override fun encode(): ByteArray = toBytes(JSONObject())
}
