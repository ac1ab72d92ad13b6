package com.obroria.likes.util.im.message

import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import org.json.JSONObject

/**
 * Tells the peer that the sender pinned the chat for them; it is handed to the receive listeners and not stored.
 */
@MessageTag(value = "app:TopMsg", flag = MessageTag.NONE)
class TopMessage() : MessageContent() {
    constructor(data: ByteArray) : this() {
        fromBytes(data)
    }

    override fun encode(): ByteArray = toBytes(JSONObject())
}
