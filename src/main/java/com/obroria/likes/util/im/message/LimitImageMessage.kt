package com.obroria.likes.util.im.message

import android.net.Uri
import io.rong.imlib.MessageTag
import io.rong.message.MediaMessageContent
import org.json.JSONObject

/**
 * An image that the daily chat limit kept from being sent, inserted locally as FAILED and drawn by
 * LimitImageMessageItemProvider from its local file.
 */
@MessageTag(value = "app:LimitImgMsg", flag = MessageTag.ISCOUNTED)
class LimitImageMessage : MediaMessageContent {
    private constructor(localUri: Uri) : super(localUri)

    constructor(data: ByteArray) : super(data)

    val localUri: Uri get() = localPath

    val thumUri: Uri? get() = localPath

    override fun encode(): ByteArray = encode(JSONObject())

    companion object {
        @JvmStatic
        fun obtain(localUri: Uri) = LimitImageMessage(localUri)
    }
}
