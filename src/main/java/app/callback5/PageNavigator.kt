/*
 * Collects the app's screen-opening calls in one object. Small builders at the top each return an
 * Intent receiver lambda that writes extras under the keys "id", "data", "falg" or "type". The
 * open methods pass those lambdas to launch helpers together with the target activity class. A few
 * methods choose the target from their arguments or from account state before launching. The two
 * logout methods clear session state in a fixed sequence and then replace the current screen with
 * the login chooser.
 */
package app.callback5

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.component.AppComponent
import app.imstatus.LoginAccountManager
import app.launch.launchActivityNoFlags
import app.launch.startAndFinish
import app.launch.startFragmentActivity
import app.manager.ActivityStack
import app.tracker.ActivityTracker
import com.torlaren.maskproject.helper.SharedPreHelper
import com.obroria.likes.model.AccountBean
import com.obroria.likes.model.AuthTemporaryBean
import com.obroria.likes.model.LoginAccountBean
import com.obroria.likes.model.ShareBean
import com.obroria.likes.ui.activity.ChooseLoginActivity2
import com.obroria.likes.ui.activity.CouponActivity
import com.obroria.likes.ui.activity.DatingDetailActivity
import com.obroria.likes.ui.activity.DynamicListActivity
import com.obroria.likes.ui.activity.DynamicReleaseXActivity
import com.obroria.likes.ui.activity.DynamicsDetailActivity
import com.obroria.likes.ui.activity.DynamicsVideoReleaseActivity
import com.obroria.likes.ui.activity.FaceAuthActivity
import com.obroria.likes.ui.activity.InviteRecordActivity
import com.obroria.likes.ui.activity.MainActivity
import com.obroria.likes.ui.activity.PersonDetailXActivity
import com.obroria.likes.ui.activity.PhoneLoginActivity
import com.obroria.likes.ui.activity.PromotionActivity
import com.obroria.likes.ui.activity.RegisterBirthdayActivity
import com.obroria.likes.ui.activity.RegisterCityActivity
import com.obroria.likes.ui.activity.RegisterIncomeActivity
import com.obroria.likes.ui.activity.ReportActivity
import com.obroria.likes.ui.activity.SexActivity
import com.obroria.likes.ui.activity.VipActivity
import com.obroria.likes.ui.activity.VistorActivity
import com.obroria.likes.ui.activity.VistorDetailXActivity
import com.obroria.likes.ui.activity.VistorSexActivity
import com.obroria.likes.ui.activity.WebActivity
import com.obroria.likes.util.im.ImManager

object PageNavigator {
    /**
     * Returns a deferred extra writer rather than an Intent. Nothing is stored until the lambda
     * runs with an Intent as receiver, so the same value can be applied to whichever Intent a
     * launch helper builds.
     */
    fun putIntData(i: Int): Intent.() -> Unit {
        return { putExtra("data", i) }
    }

    fun putIdExtra(id: String): Intent.() -> Unit {
        return { putExtra("id", id) }
    }

    fun putDynamicIdExtra(id: String): Intent.() -> Unit {
        return { putExtra("id", id) }
    }

    /**
     * A null id is still put, so the "id" key is present with a null value; openDynamicList passes
     * null here by default.
     */
    fun putIdAndFlag(id: String?, flag: Boolean): Intent.() -> Unit {
        return {
            putExtra("id", id)
            putExtra("data", flag)
        }
    }

    fun putStringData(text: String?): Intent.() -> Unit {
        return { putExtra("data", text) }
    }

    fun putShareBeanData(bean: ShareBean?): Intent.() -> Unit {
        return { putExtra("data", bean) }
    }

    fun putUserIdAndData(userId: String, data: Boolean): Intent.() -> Unit {
        return {
            putExtra("id", userId)
            putExtra("data", data)
        }
    }

    fun putTargetIdExtra(targetId: String): Intent.() -> Unit {
        return { putExtra("id", targetId) }
    }

    /**
     * Uses the key "falg", so the receiving screen gets this Boolean under a different key than
     * the "data" Boolean written by putIdAndFlag.
     */
    fun putFlagExtra(flag: Boolean): Intent.() -> Unit {
        return { putExtra("falg", flag) }
    }

    /**
     * The Int goes under "falg" and the Boolean under "type". openVistor passes its id as the Int,
     * so openVistor(ctx, 3, true) yields falg=3 and type=true.
     */
    fun putFlagAndType(flag: Int, type: Boolean): Intent.() -> Unit {
        return {
            putExtra("falg", flag)
            putExtra("type", type)
        }
    }

    fun putIdAndFlagExtra(id: String, flag: Boolean): Intent.() -> Unit {
        return {
            putExtra("id", id)
            putExtra("falg", flag)
        }
    }

    /**
     * Equivalent to putIdAndFlagExtra(id, true), with the flag fixed rather than passed in.
     */
    fun putIdWithTrueFlag(id: String): Intent.() -> Unit {
        return {
            putExtra("id", id)
            putExtra("falg", true)
        }
    }

    /**
     * Session data is cleared before any screen is closed or opened, so the stored token is
     * overwritten and the account caches are emptied before the login chooser starts. The caller's
     * own class is handed to both finishing calls, and the caller itself is finished only after
     * the chooser has been started.
     */
    fun logout(context: FragmentActivity) {
        ImManager.logout()
        MainActivity.setLoginState(false)
        LoginAccountManager.clearLogin()
        AccountBean.cleanCache()
        LoginAccountBean.cleanCache()
        SharedPreHelper.saveToken(context, "")
        AuthTemporaryBean.getInstance().authUrl = ""
        ActivityTracker.finishAllOfClass(context.javaClass)
        AppComponent.resetState(context, 0)
        ActivityStack.getInstance().finishAllExcept(context.javaClass)
        context.startActivity(Intent(context, ChooseLoginActivity2::class.java))
        context.finish()
    }

    /**
     * Performs the same teardown as logout for a plain Activity. The token is overwritten before
     * the caches are cleared, and AppComponent.resetState runs before the auth URL is emptied,
     * which is a different order from logout.
     */
    fun logoutFromActivity(context: Activity) {
        ImManager.logout()
        MainActivity.setLoginState(false)
        LoginAccountManager.clearLogin()
        SharedPreHelper.saveToken(context, "")
        AccountBean.cleanCache()
        LoginAccountBean.cleanCache()
        AppComponent.resetState(context, 0)
        AuthTemporaryBean.getInstance().authUrl = ""
        ActivityTracker.finishAllOfClass(context.javaClass)
        ActivityStack.getInstance().finishAllExcept(context.javaClass)
        context.startActivity(Intent(context, ChooseLoginActivity2::class.java))
        context.finish()
    }

    fun openPhoneLogin(context: FragmentActivity) {
        context.startAndFinish(PhoneLoginActivity::class.java)
    }

    fun openPrivateChat(context: FragmentActivity, targetId: String, targetName: String) {
        ImManager.startPrivateChat(context, targetId, targetName)
    }

    /**
     * A null activity makes this a no-op. Otherwise the default id of -1 is still written as the
     * "data" extra.
     */
    fun openCoupon(activity: FragmentActivity?, id: Int = -1) {
        activity?.startFragmentActivity(CouponActivity::class.java, putIntData(id))
    }

    fun openDynamicList(context: FragmentActivity, id: String? = null, data: Boolean = false) {
        context.startFragmentActivity(DynamicListActivity::class.java, putIdAndFlag(id, data))
    }

    /**
     * Takes a plain Context rather than a FragmentActivity, so callers without an activity
     * reference can use it.
     */
    fun openDatingDetail(context: Context, mDatingId: String) {
        context.launchActivityNoFlags(DatingDetailActivity::class.java, putIdExtra(mDatingId))
    }

    fun openDynamicsDetail(context: Context, mDynamicId: String) {
        context.launchActivityNoFlags(
            DynamicsDetailActivity::class.java,
            putDynamicIdExtra(mDynamicId)
        )
    }

    fun openDynamicRelease(context: FragmentActivity) {
        context.startFragmentActivity(DynamicReleaseXActivity::class.java)
    }

    fun openVideoRelease(context: FragmentActivity, text: String?) {
        context.startFragmentActivity(DynamicsVideoReleaseActivity::class.java, putStringData(text))
    }

    fun openInviteRecord(activity: FragmentActivity?) {
        activity?.startFragmentActivity(InviteRecordActivity::class.java)
    }

    /**
     * When the account's need_face is 1, the face check screen opens instead, and the user id and
     * flag are dropped. Any other need_face value goes straight to the detail screen.
     */
    fun openPersonDetail(context: Context, mUserId: String, data: Boolean = false) {
        if (AccountBean.getInstance().need_face == 1) {
            context.launchActivityNoFlags(FaceAuthActivity::class.java)
            return
        }
        context.launchActivityNoFlags(
            PersonDetailXActivity::class.java,
            putUserIdAndData(mUserId, data)
        )
    }

    /**
     * An in-app link, as the chat's link messages use them: app://vipcenter opens the VIP centre, a
     * web address opens in WebActivity, any other link opens nothing.
     */
    fun openLink(context: Context, link: String) {
        val scheme = Uri.parse(link).scheme
        if (link == "app://vipcenter") {
            context.launchActivityNoFlags(VipActivity::class.java)
        } else if (scheme == "http" || scheme == "https") {
            WebActivity.launch(context, link, "")
        }
    }

    fun openPromotion(activity: FragmentActivity?, bean: ShareBean?) {
        activity?.startFragmentActivity(PromotionActivity::class.java, putShareBeanData(bean))
    }

    /**
     * Only 1 and 2 are matched. The values 0, 3, negatives and any other number all open the
     * income step.
     */
    fun openRegisterStep(context: FragmentActivity, id: Int) {
        when (id) {
            1 -> context.startAndFinish(RegisterBirthdayActivity::class.java)
            2 -> context.startAndFinish(RegisterCityActivity::class.java)
            else -> context.startAndFinish(RegisterIncomeActivity::class.java)
        }
    }

    fun openReport(context: FragmentActivity, targetId: String) {
        context.startFragmentActivity(ReportActivity::class.java, putTargetIdExtra(targetId))
    }

    /**
     * When flag is true, the visitor screen opens with no extras. Otherwise SexActivity gets
     * "falg", which on this branch is always false.
     */
    fun openSexSelect(context: FragmentActivity, flag: Boolean) {
        if (flag) {
            context.startFragmentActivity(VistorSexActivity::class.java)
        } else {
            context.startFragmentActivity(SexActivity::class.java, putFlagExtra(flag))
        }
    }

    fun openVistorDetail(context: FragmentActivity, mUserId: String, data: Boolean = false) {
        context.startFragmentActivity(
            VistorDetailXActivity::class.java,
            putIdAndFlagExtra(mUserId, data)
        )
    }

    /**
     * The id ends up under "falg" and data under "type", through putFlagAndType.
     */
    fun openVistor(context: FragmentActivity, id: Int, data: Boolean = false) {
        context.startFragmentActivity(VistorActivity::class.java, putFlagAndType(id, data))
    }

    /**
     * Differs from openReport only by the extra "falg"=true it adds beside the id.
     */
    fun openReportForUser(context: FragmentActivity, targetId: String) {
        context.startFragmentActivity(ReportActivity::class.java, putIdWithTrueFlag(targetId))
    }
}
