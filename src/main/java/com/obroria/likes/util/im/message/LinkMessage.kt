package com.obroria.likes.util.im.message

import com.google.gson.Gson

import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import org.json.JSONObject

/**
 * A text whose marked words open links, drawn by LinkMessageItemProvider. Its content is the bean's JSON.
 */
@MessageTag(value = "app:LinkMsg", flag = MessageTag.ISCOUNTED)
class LinkMessage() : MessageContent() {
    var customizeBean: LinkBean = LinkBean()

    constructor(data: ByteArray) : this() {
        customizeBean = Gson().fromJson(fromBytes(data).toString(), LinkBean::class.java)
    }

    override fun encode(): ByteArray = toBytes(JSONObject(Gson().toJson(customizeBean)))
}
