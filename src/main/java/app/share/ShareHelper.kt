/*
 * Drives the app's share flows: a dialog picks a target, and the choice is sent to WeChat friends,
 * Moments, the clipboard or ImageSaver. Link sharing goes through MobManager, which first fetches
 * a mob id for the current user and appends it to the configured share URL. Image sharing takes
 * the bitmap rendered in DialogHelper's share dialog and sends it through WxShareManager. A
 * ShareItem whose media is null always means the non-WeChat path.
 */
package app.share

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import app.callback5.DialogHelper
import app.common.ClipType
import app.common.ImageSaver
import app.permission.ToastUtil
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.torlaren.maskproject.base.BaseViewActivity
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.obroria.likes.model.AccountBean
import com.obroria.likes.model.BaseConfig
import com.obroria.likes.model.SHARE_MEDIA
import com.obroria.likes.model.ShareBean
import com.obroria.likes.model.ShareItem
import mob.MobManager

object ShareHelper {

    /**
     * 分享自己
     */
    fun shareAccount(context: FragmentActivity) {
        // The mob id is requested for the user id and this fixed section path. If that lookup
        // fails, no dialog is shown, only a toast.
        MobManager.getMobId(AccountBean.getInstance().user_id.toString(),"/Section/Account",{shareApp(context, it)},{ onShareFailedDefault(it)})
    }

    /**
     * 分享App
     */
    fun shareApp(activity: FragmentActivity, mobid: String) {
        val url = BaseConfig.getInstance().share_info.share_url +"?mobid=${mobid}"
        DialogHelper.showShareAddNumber(activity) {
         // Null media copies the link rather than sharing it. Moments goes to WechatMoments, and
         // any other media falls through to the WeChat friends channel.
         if (it.media == null) {
             ClipType.copyToClipboard(ClipType.text, url,activity)
         }else if (it.media == SHARE_MEDIA.WEIXIN_CIRCLE) {
             MobManager.share(WechatMoments.NAME, url, { onShareFailedMoments(it)})
         }else {
             MobManager.share(Wechat.NAME, url, { onShareFailed(it)})
         }
     }
    }

    private fun onShareFailed(message:String) {
        ToastUtil.showShortToast("分享失败,请稍后重试")
    }
    private fun onShareFailedMoments(message:String) {
        ToastUtil.showShortToast("分享失败,请稍后重试")
    }
    private fun onShareFailedDefault(message:String) {
        ToastUtil.showShortToast("分享失败,请稍后重试")
    }



    /**
     * 分享模板
     */
    fun shareBean(context: BaseViewActivity, bean: ShareBean?) {
        bean?.let {
            DialogHelper.showShareDialog(context, it) { shareItem, bitmap ->
                shareImage(context, shareItem, bitmap)
            }
        }
    }

    private fun shareImage(
        activity: BaseViewActivity,
        it: ShareItem,
        bitmap: Bitmap
    ) {
        when {
            it.media == null -> {
                ImageSaver.save(bitmap, activity)
            }
            else -> {
                // The loading dialog is dismissed in both callbacks, so every outcome of the
                // WeChat send closes it.
                activity.showLoadDialog()
                WxShareManager.shareImage(activity, bitmap, getShareType(it), { activity.dismissLoadDialog() }, { activity.dismissLoadDialog();ToastUtil.showShortToast("分享失败") })
            }
        }
    }

    private fun getShareType(it: ShareItem): Int = if (it.media == SHARE_MEDIA.WEIXIN_CIRCLE) {
        SendMessageToWX.Req.WXSceneTimeline
    } else {
        SendMessageToWX.Req.WXSceneSession
    }

}
