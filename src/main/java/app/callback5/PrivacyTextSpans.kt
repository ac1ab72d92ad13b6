/*
 * Turns fixed Chinese agreement and privacy texts into clickable spans on a TextView. Each public
 * set…Text method builds a SpannableString, marks link ranges at hard-coded character offsets
 * through an apply…Span helper, and then assigns the text. Each helper attaches one of the
 * ClickableSpan classes plus a colour over the same range. On tap, a span opens PrivateWebActivity
 * with a page string or starts PrivateSpalshActivity. Any edit to a text must update its offsets,
 * or links will cover the wrong characters.
 */
package app.callback5

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.launch.launchActivityNoFlags
import com.obroria.likes.R
import com.obroria.likes.ui.activity.PrivateSpalshActivity
import com.obroria.likes.ui.activity.PrivateWebActivity

object PrivacyTextSpans {
    /**
     * A true pageFlag opens page "1", and false opens page "0".
     */
    class ConditionalWebLinkSpan(
        private val pageFlag: Boolean,
        private val activity: Activity
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (pageFlag) {
                PrivateWebActivity.openPage(activity, "1")
                return
            }
            val page = "0"
            PrivateWebActivity.openPage(activity, page)
        }
    }

    /**
     * A true pageFlag starts PrivateSpalshActivity instead of a web page, and false falls back to
     * web page "0", as ConditionalWebLinkSpan does.
     */
    class ConditionalSplashLinkSpan(
        private val pageFlag: Boolean,
        private val activity: Activity
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (pageFlag) {
                activity.launchActivityNoFlags(PrivateSpalshActivity::class.java)
                return
            }
            val page = "0"
            PrivateWebActivity.openPage(activity, page)
        }
    }

    /**
     * These always open one fixed page, "1" here and "4" in WebPage4LinkSpan.
     */
    class WebPage1LinkSpan(private val activity: Activity) : ClickableSpan() {
        override fun onClick(widget: View) {
            val page = "1"
            PrivateWebActivity.openPage(activity, page)
        }
    }

    class WebPage4LinkSpan(private val activity: Activity) : ClickableSpan() {
        override fun onClick(widget: View) {
            PrivateWebActivity.openPage(activity, "4")
        }
    }

    fun applyColorSpan(text: SpannableString, start: Int, end: Int, color: Int) {
        val colorSpan = ForegroundColorSpan(color)
        text.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun setUserAgreementText(activity: Activity, tv: TextView) {
        val infoText = "《用户协议》和《隐私政策》"
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        tv.movementMethod = LinkMovementMethod.getInstance()
        val text = SpannableString(infoText)
        // The first title covers characters 0 to 5, so end 6 is exclusive; 和 sits at 6, and the
        // second title runs from 7 to 12.
        applyConditionalLinkSpan(activity, text, 0, 6, pageFlag = false)
        applyConditionalLinkSpan(activity, text, 7, 13, pageFlag = true)
        tv.text = text
    }

    fun setUserAgreementTextWithPrefix(activity: Activity, tv: TextView, preContent: String) {
        val str = preContent + "《用户协议》和《隐私政策》"
        tv.movementMethod = LinkMovementMethod.getInstance()
        val text = SpannableString(str)
        // These use the same ranges as setUserAgreementText, shifted by the prefix length; a
        // 3-character prefix puts the links at 3 to 9 and 10 to 16.
        applyConditionalLinkSpan(activity, text, preContent.length, preContent.length + 6, pageFlag = false)
        applyConditionalLinkSpan(activity, text, preContent.length + 7, preContent.length + 13, pageFlag = true)
        tv.text = text
    }

    fun setWelcomeText(activity: Activity, appName: String, tv: TextView) {
        val infoText = "欢迎使用" + appName + "，我们非常重视您的个人信息和隐私信息，在您使用" + appName + "前，请认真阅读《用户协议》和《隐私政策》，您同意并接受全部条款后方可开始使用" + appName
        tv.movementMethod = LinkMovementMethod.getInstance()
        val text = SpannableString(infoText)
        val len = appName.length
        // appName occurs twice before the links, so each offset shifts by twice its length; a
        // 3-character name gives spans 40 to 46 and 47 to 53.
        applyConditionalLinkSpan(activity, text, len * 2 + 34, len * 2 + 32 + 8, pageFlag = false)
        applyConditionalLinkSpan(activity, text, len * 2 + 32 + 8 + 1, len * 2 + 32 + 8 + 7, pageFlag = true)
        tv.text = text
    }

    fun setPrivacyNoticeText(activity: Activity, tv: TextView) {
        val infoText = "请您充分阅读并理解《用户服务协议》及《用户隐私政策》。\n1、在您浏览使用时，我们会收集您的设备信息、操作日志等用于本机号码一键登录和平台安全风控。\n2、在您使用上传、聊天、浏览等服务时，我们需要获取您设备的相机权限(用于拍摄照片、头像、认证照片等)、麦克风权限(用于发送语音消息、录制视频)、定位(用于为您显示附近的人)、存储(用于上传手机相册的照片)等权限，但该等权限均需经您明示授权，您有权拒绝或取消授权。\n3、通过获取网络状态权限和用户WIFI信息权限,以保证您能够正常使用网络。\n4、未经您同意,我们不会从第三方处获取、共享或向其提供您的信息。\n5、您可以在相关页面访问、修改、删除您的个人信息或管理您的授权,同时我们也提供了账户注销功能。\n6、关于个人信息收集和使用请查看隐私协议中第二条(我们如何收集和使用您的个人信息)。\n7、与第三方SDK信息共享请查看隐私协议中附录三(第三方SDK信息共享清单)。\n\n特别提醒：在您同意隐私政策之后，SDK将进行初始化，会获取您的常用设备信息(IMEI/Mac/android ID/IDFA/OPENUDID/GUID、SIM卡、IMSI)用于对您进行匿名化标识，实现APP崩溃监测及数据分析功能。"
        tv.movementMethod = LinkMovementMethod.getInstance()
        val text = SpannableString(infoText)
        // The first range starts after the 9 characters before 《用户服务协议》 and the second after 及, at
        // 18; the false flag opens web page "0", and the true flag starts the splash activity.
        applyConditionalSplashLinkSpan(activity, text, 9, 17, pageFlag = false)
        applyConditionalSplashLinkSpan(activity, text, 18, 26, pageFlag = true)
        // These ranges only change colour and carry no click handler.
        applyDarkColorSpan(text, 39, 80)
        applyColorSpan(text, 409, 525, activity.resources.getColor(R.color.skin_colorAccent))
        tv.text = text
    }

    fun setDataUsageText(activity: Activity, tv: TextView) {
        val infoText = "我们需要您阅读并同意《用户隐私政策》，如您不同意隐私政策，我们仅能为您提供基础服务，基础服务不会收集您的个人信息。"
        tv.movementMethod = LinkMovementMethod.getInstance()
        val text = SpannableString(infoText)
        // Here the single link starts the splash activity, because its flag is true.
        applyConditionalSplashLinkSpan(activity, text, 10, 18, pageFlag = true)
        tv.text = text
    }

    fun setUpdateNoticeText(activity: Activity, tv: TextView) {
        val infoText = "您可以阅读《隐私政策更新内容》了解更新的内容。\n您也可以阅读《隐私政策》查看完整的内容。"
        tv.movementMethod = LinkMovementMethod.getInstance()
        val text = SpannableString(infoText)
        // The first range opens page "4" and the one on the second line opens page "1".
        applyWebPage4LinkSpan(activity, text, 5, 15)
        applyWebPage1LinkSpan(activity, text, 30, 36)
        tv.text = text
    }

    fun applyDarkColorSpan(text: SpannableString, start: Int, end: Int) {
        text.setSpan(
            ForegroundColorSpan(Color.parseColor("#131212")),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * EXCLUSIVE_EXCLUSIVE keeps both spans from growing over text inserted at either edge. The
     * same start and end go to the click span and the colour span, so the link and its colour
     * always cover the same characters.
     */
    fun applyConditionalLinkSpan(
        activity: Activity,
        text: SpannableString,
        start: Int,
        end: Int,
        pageFlag: Boolean
    ) {
        text.setSpan(ConditionalWebLinkSpan(pageFlag, activity), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(ForegroundColorSpan(Color.parseColor("#271000")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun applyConditionalSplashLinkSpan(
        activity: Activity,
        text: SpannableString,
        start: Int,
        end: Int,
        pageFlag: Boolean
    ) {
        text.setSpan(ConditionalSplashLinkSpan(pageFlag, activity), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(ForegroundColorSpan(Color.parseColor("#271000")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun applyWebPage1LinkSpan(activity: Activity, text: SpannableString, start: Int, end: Int) {
        text.setSpan(WebPage1LinkSpan(activity), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(ForegroundColorSpan(Color.parseColor("#271000")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun applyWebPage4LinkSpan(activity: Activity, text: SpannableString, start: Int, end: Int) {
        text.setSpan(WebPage4LinkSpan(activity), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(ForegroundColorSpan(Color.parseColor("#271000")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
