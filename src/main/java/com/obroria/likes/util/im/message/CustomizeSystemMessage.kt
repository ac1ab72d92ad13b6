package com.obroria.likes.util.im.message

import com.google.gson.Gson
import com.obroria.likes.model.CustomizeSystemBean
import io.rong.imlib.MessageTag
import io.rong.imlib.model.MessageContent
import org.json.JSONObject

/**
 * The centred answer that a tapped CustomizeMessage option (mode 1) sends back. Its content is the bean's JSON.
 */
@MessageTag(value = "app:CustomizeSysMsg", flag = MessageTag.ISCOUNTED)
class CustomizeSystemMessage() : MessageContent() {
    var customizeSystemBean: CustomizeSystemBean = CustomizeSystemBean()

    constructor(data: ByteArray) : this() {
        customizeSystemBean = Gson().fromJson(fromBytes(data).toString(), CustomizeSystemBean::class.java)
    }

    override fun encode(): ByteArray = toBytes(JSONObject(Gson().toJson(customizeSystemBean)))
}
