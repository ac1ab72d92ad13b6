/*
 * Builds WeChat share requests and mini-program launch requests with the Tencent open SDK. Each
 * public share method wraps its content in a media object and passes it to sendToWeChat. That
 * method attaches an optional title, description and JPEG thumbnail, then sends a SendMessageToWX
 * request to the chosen scene. The success and error callbacks are chosen only from the Boolean
 * that sendReq returns, so they report whether the request was accepted for sending, not what the
 * user did in WeChat. The callbacks default to no-op functions, so callers pass only the ones they
 * need.
 */
package app.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import app.wechat.login.WxLoginHelper
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream

object WxShareManager {
    private const val TAG = "UmShareManager"

    private fun onSuccessDefault() = Unit

    private fun onErrorDefault() = Unit

    private fun onSuccessStub() = Unit

    private fun onErrorStub() = Unit/**
     * 分享图片
     */
    fun shareImage(context: Context, thumb: Bitmap, scene: Int, shareSuc: () -> Unit = {onSuccessDefault()}, shareError: () -> Unit = {onErrorDefault()}) {

        // The full bitmap is the shared image. A 100x120 scaled copy serves only as the thumbnail,
        // and compressThumb then crops it to a 100x100 square.
        val mediaObject = WXImageObject(thumb)
        val r = Bitmap.createScaledBitmap(thumb, 100, 120, true)
        if (sendToWeChat(context, mediaObject,bitmap = r,scene = scene)) {
            shareSuc.invoke()
        }else {
            shareError.invoke()
        }
    }

    fun onSuccessNoop(): Unit = Unit

    fun onErrorNoop(): Unit = Unit

    /**
     * 分享网页
     */
    fun shareWebpage(context: Context, url: String, title: String, description:String,
                     bitmap: Bitmap? = null,
                     scene: Int, shareSuc: () -> Unit = {onSuccessNoop()}, shareError: () -> Unit = {onErrorNoop()}): Unit {
        val mediaObject = WXWebpageObject()

        mediaObject.webpageUrl = url
        if (sendToWeChat(context, mediaObject,title = title,bitmap = bitmap,description = description,scene = scene)) {
            shareSuc.invoke()
        }else {
            shareError.invoke()
        }
    }

    fun shareMiniProgram(context: Context, url: String, title: String, description: String,
                         bitmap: Bitmap? = null,
                         scene: Int, shareSuc: () -> Unit = {onSuccessStub()}, shareError: () -> Unit = {onErrorStub()}): Unit {
        val mediaObject = WXMiniProgramObject()

        mediaObject.webpageUrl = ""

        mediaObject.userName = "YOUR_MINI_PROGRAM_ID"
        // The caller's url is used as the mini-program page path, not as a web link.
        mediaObject.path = url
        if (sendToWeChat(context, mediaObject,title = title,bitmap = bitmap,description = description,scene = scene)) {
            shareSuc.invoke()
        }else {
            shareError.invoke()
        }
    }

    /**
     * 向微信发送消息
     */
    fun sendToWeChat(
        context: Context, mediaObject: WXMediaMessage.IMediaObject,
        title: String? = null,
        bitmap: Bitmap? = null,
        description: String? = null,
        scene: Int
    ): Boolean {

        val msg = WXMediaMessage(mediaObject)
        // A fresh API instance is created and registered on every send; nothing is cached between
        // calls.
        val api: IWXAPI = WxLoginHelper.createApi(context)
        api.registerApp("YOUR_WECHAT_APP_ID")
        title?.let {
            msg.title = it
        }
        bitmap?.let {
            // Passing true means the bitmap given as the thumbnail is recycled during compression,
            // so the caller must not use it afterwards.
            msg.thumbData = compressThumb(it, true)
        }

        description?.let {
            msg.description = it
        }
        return api.sendReq(SendMessageToWX.Req().apply {
            // The current time in milliseconds serves as the transaction id, so two requests sent
            // in the same millisecond share one id.
            transaction = System.currentTimeMillis().toString()
            message = msg
            this.scene = scene
        })
    }

    //微信压缩图
    private fun compressThumb(thumb: Bitmap, recycle: Boolean): ByteArray {
        // Both sides take the shorter edge, so the top-left square of the thumb is copied. For a
        // 100x120 bitmap, that is the 100x100 region starting at the origin.
        var size1 = if (thumb.height > thumb.width) thumb.width else thumb.height
        var size2 = if (thumb.height > thumb.width) thumb.width else thumb.height
        val bmp: Bitmap = Bitmap.createBitmap(size1, size2, Bitmap.Config.RGB_565)
        val canvas = Canvas(bmp)
        while (true) {
            val rect1 = Rect(0, 0, size1, size2)
            val rect = Rect(0, 0, size1, size2)
            canvas.drawBitmap(thumb, rect, rect1, null)
            if (recycle) {
                thumb.recycle()
            }
            val os = ByteArrayOutputStream()
            // The bitmap is encoded as JPEG at quality 100 from an RGB_565 buffer, which drops any
            // alpha. The first pass returns its bytes as soon as the stream closes.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, os)
            bmp.recycle()
            val result = os.toByteArray()
            try {
                os.close()
                return result
            } catch (e: Exception) {
                size1 = thumb.height
                size2 = thumb.height
            }
        }
    }

    /**
     * 微信启动小程序
     */
    fun launchMiniProgram(context: Context, userName: String, path: String) {
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
        api.registerApp("YOUR_WECHAT_APP_ID")
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName // 填小程序原始id
        req.path = path //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
        api.sendReq(req)
    }
}
