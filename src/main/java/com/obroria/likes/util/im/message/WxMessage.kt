/*
 * Carries a WxMessageBean through the chat SDK: the byte constructor parses the received JSON into
 * the bean with Gson, and encode serialises the bean back into JSON bytes.
 */
package com.obroria.likes.util.im.message

import com.google.gson.Gson

import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import org.json.JSONObject

/**
 * The WeChat-exchange card, drawn by WxMessageItemProvider. Its content is the bean's JSON.
 */
@MessageTag(value = "app:WxMsg", flag = MessageTag.ISCOUNTED)
class WxMessage() : MessageContent() {
    var wxMessageBean: WxMessageBean = WxMessageBean()

    constructor(data: ByteArray) : this() {
        wxMessageBean = Gson().fromJson(fromBytes(data).toString(), WxMessageBean::class.java)
    }

    override fun encode(): ByteArray = toBytes(JSONObject(Gson().toJson(wxMessageBean)))
}
