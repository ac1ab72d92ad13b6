/*
 * Describes a share poster: a poster string plus text and QR code items, each with a box given by
 * w, h, x and y, a color, a font size and a value.
 */
package com.obroria.likes.model

import java.io.Serializable

data class ShareExtra(
    var poster: String = "",
    var text: MutableList<ShareTextItem> = mutableListOf(),
    var qrcode: MutableList<ShareQrcodeItem> = mutableListOf()
) : Serializable {
    /**
     * Same fields as ShareTextItem but a distinct type, so a list of one cannot hold the other.
     */
    data class ShareQrcodeItem(
        var w: Int = 0,
        var h: Int = 0,
        var x: Int = 0,
        var y: Int = 0,
        var color: String = "",
        var font_size: Int = 0,
        var value: String = ""
    ) : Serializable

    data class ShareTextItem(
        var w: Int = 0,
        var h: Int = 0,
        var x: Int = 0,
        var y: Int = 0,
        var color: String = "",
        var font_size: Int = 0,
        var value: String = ""
    ) : Serializable
}
