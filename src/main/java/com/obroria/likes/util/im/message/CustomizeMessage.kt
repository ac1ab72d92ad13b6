package com.obroria.likes.util.im.message

import com.google.gson.Gson

import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import org.json.JSONObject

/**
 * A message with a title and options, drawn by CustomizeMessageItemProvider. Its content is the bean's JSON.
 */
@MessageTag(value = "app:CustomizeMsg", flag = MessageTag.ISCOUNTED)
class CustomizeMessage() : MessageContent() {
    var customizeBean: CustomizeBean = CustomizeBean()

    constructor(data: ByteArray) : this() {
        customizeBean = Gson().fromJson(fromBytes(data).toString(), CustomizeBean::class.java)
    }

    override fun encode(): ByteArray = toBytes(JSONObject(Gson().toJson(customizeBean)))
}
