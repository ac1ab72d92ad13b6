package com.obroria.likes.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.callback5.PageNavigator
import app.launch.launchActivity
import com.obroria.likes.R
import com.obroria.likes.model.ReportTypeBean
import com.obroria.likes.ui.dialog.TipDialog
import com.obroria.likes.ui.dialog.LogoutAppDialog
import com.obroria.likes.ui.dialog.WxLockDialog
import com.obroria.likes.databinding.ItemBlackBinding
import com.obroria.likes.model.AccountBean
import com.obroria.likes.util.im.ImManager
import com.common.lib.ui.recyclerview.adapter.BaseListBindingAdpater
import app.blur.ComplainDialog
import app.callback5.DialogHelper
import app.share.ShareHelper
import com.obroria.likes.model.BaseConfig
import mob.MobManager
import com.torlaren.maskproject.ex.RecordingApplication
import com.torlaren.maskproject.ex.waitFor
import com.torlaren.maskproject.helper.SharedPreHelper
import com.torlaren.maskproject.http.manager.ApiRepository
import config.StandInServerRule
import kotlinx.coroutines.runBlocking
import stubs.server.giveVip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import ui.click.lastClickTime

/** Builds the screen that [from] started last, from the intent it started it with. */
fun <T : Activity> next(from: Activity): T {
    // nextStartedActivity removes the intent from the queue, so a second call would see the
    // following start instead.
    val intent = shadowOf(from).nextStartedActivity
    // The class comes from the intent, not from T. The cast is unchecked, so a mismatch only
    // surfaces where the caller uses the result as T.
    @Suppress("UNCHECKED_CAST")
    val screen = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(screen, intent).setup().get()
}

fun tap(view: View) {
    // Zeroes the shared last-click timestamp before every click, so back-to-back taps in one test
    // do not depend on the time since the previous click.
    lastClickTime = 0L
    view.performClick()
}

/**
 * Against the server stand-in, each screen opened the way its caller
 * opens it: following from another's profile, reporting and blocking, feedback, the settings
 * switches and logging out, and copying the share link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RecordingApplication::class)
class ProfileJobsTest {
    @get:Rule
    val server = StandInServerRule()

    /**
     * A bare FragmentActivity stands in for a caller, and the screens it starts are then built
     * with next.
     */
    private fun host(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** Taps the view with [id] in the shown dialog fragment of class [type]. */
    private fun tapInDialog(activity: FragmentActivity, id: Int, type: Class<out DialogFragment>) {
        // Waits for a fragment of the given type whose view has been created, since a shown dialog
        // fragment has no view until its transaction runs. The tap below takes the first such
        // fragment.
        waitFor { activity.supportFragmentManager.fragments.any { type.isInstance(it) && it.view != null } }
        tap(activity.supportFragmentManager.fragments.first { type.isInstance(it) && it.view != null }.requireView().findViewById(id))
    }

    /** Signs in Bo and then Ann, and opens Bo's profile as the home list does, once it has loaded. */
    private fun annOpensTheProfileOfBo(): Pair<Int, PersonDetailXActivity> {
        // Bo signs in first so that his id exists. Ann signs in last, which makes her the viewer.
        val bo = signIn("Bo", null)
        signIn("Ann", null)
        val from = host()
        PageNavigator.openPersonDetail(from, bo.toString())
        val profile = next<PersonDetailXActivity>(from)
        // The unfollowed label showing means the profile has loaded.
        waitFor { profile.findViewById<TextView>(R.id.tv_follow).text.toString() == "关注" }
        return bo to profile
    }

    @Test
    fun followingFromTheProfileCountsOnBothSides() {
        val (_, profile) = annOpensTheProfileOfBo()
        val label = profile.findViewById<TextView>(R.id.tv_follow)
        // The label empties once Ann follows. The top button follows and the bottom one toggles
        // back, so Ann's follow count goes 1, then 0, then 1 again.
        tap(profile.findViewById(R.id.follow_btn))
        waitFor { label.text.isEmpty() }
        assertEquals(1, runBlocking { ApiRepository().getUserInfo().data.follow })
        tap(profile.findViewById(R.id.follow_btn_bottom))
        waitFor { label.text.toString() == "关注" }
        assertEquals(0, runBlocking { ApiRepository().getUserInfo().data.follow })
        tap(profile.findViewById(R.id.follow_btn))
        waitFor { label.text.isEmpty() }
        // Switching to Bo checks the other side: he now has one follower.
        signIn("Bo", null)
        assertEquals(1, runBlocking { ApiRepository().getUserInfo().data.follower })
    }

    @Test
    fun ownProfileShowsTheSavedNameAndOpensTheEditor() {
        val me = signIn("Fay", null)
        val from = host()
        from.launchActivity(MyPersonDetailXActivity::class.java) { putExtra("id", me.toString()) }
        val profile = next<MyPersonDetailXActivity>(from)
        waitFor { profile.findViewById<TextView>(R.id.nick_name_tv).text.toString() == "Fay" }
        tap(profile.findViewById(R.id.edit_btn))
        assertEquals(EditActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
    }

    @Test
    fun aReportNeedsTypeAndTextAndBlockingClosesTheProfile() {
        val (bo, profile) = annOpensTheProfileOfBo()

        tap(profile.findViewById(R.id.iv_more))
        // Row 0 of the more menu opens the report screen, and row 1, used below, blocks the user.
        tapMenuRow(profile, 0)
        val report = next<ReportActivity>(profile)
        val submit = report.findViewById<TextView>(R.id.toolbar_right_tv)
        tap(submit)
        // Submitting with nothing chosen is refused with a toast, and the screen stays open.
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast())
        tap(report.findViewById(R.id.reprot_rl))
        // The type picker is never built. Its result, with a chosen type, is handed back directly.
        val pick = shadowOf(report).nextStartedActivityForResult
        shadowOf(report).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("data", ReportTypeBean("骚扰谩骂", 2)))
        assertEquals("骚扰谩骂", report.findViewById<TextView>(R.id.reprot_type).text.toString())
        tap(submit)
        assertEquals("请输入举报内容", ShadowToast.getTextOfLatestToast())
        // With both type and text set, the third submit is accepted and the report screen
        // finishes.
        report.findViewById<EditText>(R.id.report_content).setText("rude words")
        tap(submit)
        waitFor { report.isFinishing }
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast())

        tap(profile.findViewById(R.id.iv_more))
        tapMenuRow(profile, 1)
        // Blocking first asks for confirmation in a TipDialog.
        tapInDialog(profile, R.id.dialog_sure, TipDialog::class.java)
        waitFor { profile.isFinishing }
        // Blocking is checked on the server: a follow call for Bo now fails, and the exception's
        // message carries the refusal text.
        val refused = runCatching { runBlocking { ApiRepository().careUser(bo.toString()) } }.exceptionOrNull()
        assertEquals("你们之间存在拉黑关系", refused?.message)
    }

    private fun tapMenuRow(activity: FragmentActivity, index: Int) {
        waitFor { activity.supportFragmentManager.findFragmentByTag("CommonDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("CommonDialog") as DialogFragment
        val rows = dialog.requireView().findViewById<RecyclerView>(R.id.dialog_common_rv)
        // An exact width with a zero, that is unspecified, height lets the list grow to hold all
        // its rows. Laying it out at that measured height creates each row's view holder.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0)
        rows.layout(0, 0, 480, rows.measuredHeight)
        // The !! fails the test if the index is beyond the menu's rows.
        tap(rows.findViewHolderForAdapterPosition(index)!!.itemView)
    }

    @Test
    fun feedbackWithTextIsSentAndEmptyFeedbackIsRefused() {
        signIn("Cy", null)
        val from = host()
        // Started through the screen's own start method, the way callers open it, and then built
        // from the queued intent.
        FeedbackActivity.start(from, "feedback")
        val feedback = next<FeedbackActivity>(from)
        val submit = feedback.findViewById<TextView>(R.id.toolbar_right_tv)
        assertEquals("提交", submit.text.toString())
        // Empty feedback is refused with a toast and the page stays open. With text, the feedback
        // is sent and the page finishes.
        tap(submit)
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        assertFalse(feedback.isFinishing)
        feedback.findViewById<EditText>(R.id.feedback_content).setText("the list is slow")
        tap(submit)
        waitFor { feedback.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun settingsSwitchesReachTheServerAndLogoutSignsOut() {
        signIn("Dee", null)
        val app = RuntimeEnvironment.getApplication()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val cloaking = settings.findViewById<com.common.lib.kit.view.SwitchButton>(R.id.setting_cloaking_switch)
        // The cloaking switch reaches the server as privacy_access 1.
        tap(cloaking)
        waitFor { cloaking.isChecked }
        assertEquals(1, runBlocking { ApiRepository().getUserInfo().data.privacy_access })
        // The switch is set directly rather than tapped, and the server's distance_show is then
        // polled until it reads 0.
        settings.findViewById<com.suke.widget.SwitchButton>(R.id.setting_location_switch).isChecked = false
        waitFor { runBlocking { ApiRepository().getUserInfo().data.distance_show } == 0 }

        tap(settings.findViewById(R.id.setting_logout_rl))
        // Logout is confirmed in a TipDialog. Afterwards the login chooser is started and the
        // saved token is empty.
        tapInDialog(settings, R.id.dialog_sure, TipDialog::class.java)
        waitFor { settings.isFinishing }
        assertEquals(ChooseLoginActivity2::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        assertEquals("", SharedPreHelper.getToken(app))
    }

    private fun rows(activity: Activity, id: Int): RecyclerView {
        val rv = activity.findViewById<RecyclerView>(id)
        // Unlike the rows helpers in the other classes, the height here is unspecified, so the
        // list takes its full content height and every row gets a view.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return rv
    }

    @Test
    fun theRealNameCheckSendsThePickedCardAndTheCentreShowsItsState() {
        signIn("Eva", null)
        val centre = Robolectric.buildActivity(AuthCenterActivity::class.java).setup().get()
        waitFor { rows(centre, R.id.rv_base).childCount == 2 }
        // Re-read on each call, so it reflects the row after any refresh.
        val state = { rows(centre, R.id.rv_base).getChildAt(1).findViewById<TextView>(R.id.tv_identity_state).text.toString() }
        assertEquals("去上传认证", state())
        // The second row holds the identity state and opens the real-name check.
        tap(rows(centre, R.id.rv_base).getChildAt(1))
        val check = next<RealIdentityActivity>(centre)

        check.findViewById<EditText>(R.id.et_name).setText("Eva Li")
        check.findViewById<EditText>(R.id.et_id_card).setText("110101199001011234")
        // A name and number alone are refused until a card photo is picked.
        tap(check.findViewById(R.id.btn_submit))
        assertEquals("请上传身份证照片", ShadowToast.getTextOfLatestToast())
        tap(check.findViewById(R.id.iv_card))
        // The photo source is picked from the menu's first row. The picker itself is not run, and
        // its result is supplied below.
        tapMenuRow(check, 0)
        val card = java.io.File(check.cacheDir, "card.png")
        // A 400x300 PNG in the cache dir serves as the picked card photo and is returned as a file
        // Uri.
        card.outputStream().use { android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val pick = shadowOf(check).nextStartedActivityForResult
        shadowOf(check).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(card)))
        // The photo loads after a delay, so submitting waits until the image view holds it.
        waitFor { (check.findViewById<android.widget.ImageView>(R.id.iv_card)).drawable != null }
        tap(check.findViewById(R.id.btn_submit))
        waitFor { check.isFinishing }

        // A freshly built centre reads the state again, now showing the identity as done.
        Robolectric.buildActivity(AuthCenterActivity::class.java).setup().get().let { again ->
            waitFor { rows(again, R.id.rv_base).childCount == 2 }
            assertEquals("已认证", rows(again, R.id.rv_base).getChildAt(1).findViewById<TextView>(R.id.tv_identity_state).text.toString())
        }
        val audit = Robolectric.buildActivity(AuditProcessActivity::class.java).setup().get()
        // The audit page's time label is checked separately after the submit.
        waitFor { audit.findViewById<TextView>(R.id.tv_auth_time).text.toString() == "还没有认证" }
    }

    @Test
    fun theBlacklistShowsTheBlockedUserAndTakesHimOff() {
        config.joinIm(server.server)
        val bo = signIn("Bo", null)
        signIn("Ann", null)
        runBlocking { ApiRepository().addToBlacklist(bo.toString()) }
        // signIn gives only the id, so Ann logs in again through the repository to get the account
        // with its IM token. The saved token stays hers.
        val ann = runBlocking { ApiRepository().loginByFast("Ann").data }
        SharedPreHelper.saveToken(RuntimeEnvironment.getApplication(), ann.token!!)
        var connected = false
        // The connect callback sets the flag, and the blacklist is opened only once the connection
        // is made.
        ImManager.connect(ann.user_id.toString(), ann.im_token, RuntimeEnvironment.getApplication(), { connected = true })
        waitFor { connected }

        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        tap(settings.findViewById(R.id.setting_black_rl))
        val black = next<BlackActivity>(settings)
        val list = { rows(black.findViewById<RecyclerView>(R.id.rv_list)) }
        waitFor { list().childCount == 1 }
        // The row's binding is read straight from the holder to reach its nickname and its remove
        // button.
        val row = (list().findViewHolderForAdapterPosition(0) as BaseListBindingAdpater.Holder<*>).binding as ItemBlackBinding
        assertEquals("Bo", row.tvNickname.text.toString())
        tap(row.btnRemove)
        // Removing Bo empties the list. Following him then succeeds with flag 100 instead of the
        // refusal seen after blocking.
        waitFor { list().childCount == 0 }
        assertEquals(100, runBlocking { ApiRepository().careUser(bo.toString()).flag })
    }

    @Test
    fun clearingTheCacheEmptiesIt() {
        signIn("Kim", null)
        val app = RuntimeEnvironment.getApplication()
        // 8192 bytes in the cache dir make the shown size something other than 0K before clearing.
        java.io.File(app.cacheDir, "old.bin").writeBytes(ByteArray(8192))
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val size = settings.findViewById<TextView>(R.id.setting_cache)
        assertFalse(size.text.toString() == "0K")
        tap(settings.findViewById(R.id.setting_cache_rl))
        // Clearing updates the label at once and leaves the cache dir empty.
        assertEquals("0K", size.text.toString())
        assertEquals(0, app.cacheDir.listFiles()!!.size)
    }

    @Test
    fun accountDeletionNeedsAReasonAndAConfirmThenSignsOut() {
        signIn("Lu", null)
        val app = RuntimeEnvironment.getApplication()
        val from = host()
        DialogHelper.showLogoutDialog(from)
        // Confirming without a reason is refused with a toast, and the second reason row is then
        // chosen.
        tapInDialog(from, R.id.dialog_sure, LogoutAppDialog::class.java)
        assertEquals("请选择注销原因", ShadowToast.getTextOfLatestToast())
        val dialog = from.supportFragmentManager.fragments.first { it is LogoutAppDialog }
        tap(rows(dialog.requireView().findViewById<RecyclerView>(R.id.rv_reason)).getChildAt(1))
        // Confirming again opens a TipDialog. Its confirmation deletes the account, starts the
        // login chooser and clears the token.
        tapInDialog(from, R.id.dialog_sure, LogoutAppDialog::class.java)
        tapInDialog(from, R.id.dialog_sure, TipDialog::class.java)
        waitFor { from.isFinishing }
        assertEquals(ChooseLoginActivity2::class.java.name, shadowOf(from).nextStartedActivity.component!!.className)
        assertEquals("", SharedPreHelper.getToken(app))
        signIn("Mo", null)
        val gone = runCatching { runBlocking { ApiRepository().getUserSimpleInfo(AccountBean.getInstance().user_id.minus(1).toString()) } }.exceptionOrNull()
        assertEquals("用户不存在", gone?.message)
    }

    @Test
    fun theCopiedShareLinkIsOneAddressWithTheInviteCode() {
        val ann = signIn("Ann", null)
        BaseConfig.writeToCache(runBlocking { ApiRepository().getBaseConfig().data })
        MobManager.mobIdSubmit(true) // the privacy policy was accepted
        val from = host()
        ShareHelper.shareAccount(from)
        waitFor { from.supportFragmentManager.findFragmentByTag("SharedAddNumberDialog")?.view != null }
        val items = rows(from.supportFragmentManager.findFragmentByTag("SharedAddNumberDialog")!!.requireView().findViewById(R.id.rv_share))
        // Rows are matched by their label rather than by position, and first fails the test if no
        // copy-link row is present.
        tap((0 until items.childCount).map { items.getChildAt(it) }.first { it.findViewById<TextView>(R.id.binder_content).text == "复制链接" })
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)
        // Parsed as a URI so that path and query are checked separately. The path ends with Ann's
        // id, and the query holds only a hex mobid.
        val link = java.net.URI(clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("/invite/$ann", link.path)
        assertTrue(link.query, link.query.matches(Regex("mobid=[0-9a-f]+")))
    }

    @Test
    fun aBlockedAccountAppealsFromTheComplaintDialog() {
        signIn("Nia", null)
        val from = host()
        // The one shared dialog may still sit on a screen of an earlier test.
        ComplainDialog.getInstance().takeIf { it.isAdded }?.dismissAllowingStateLoss()
        // Idling lets the dismissal finish before the same instance is shown again.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        ComplainDialog.getInstance().showBlockedAccount(from)
        // The complaint button leads to the feedback screen, where the appeal is sent like
        // ordinary feedback.
        tapInDialog(from, R.id.dialog_complain, ComplainDialog::class.java)
        val appeal = next<FeedbackActivity>(from)
        appeal.findViewById<EditText>(R.id.feedback_content).setText("I did nothing wrong")
        tap(appeal.findViewById(R.id.toolbar_right_tv))
        waitFor { appeal.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anAcceptedDatingShowsTheOwnersWechatAndAProfileKeepsItLocked() {
        val ann = signIn("Ann", null)
        runBlocking { ApiRepository().updateUserInfo(wechat = "ann_wx") }
        // Ann publishes a dating entry with her WeChat id, and its id is taken from the first
        // entry of her own list.
        val id = runBlocking {
            ApiRepository().datingPublish("Park", "不限", "2027-01-01", null, null, "1", null, "ann_wx", "walk", listOf())
            ApiRepository().datingMyList(1).data.first().id
        }
        signIn("Bea", null)
        // Bea sets her sex and enrolls, and Ann then agrees to the single enrollment.
        runBlocking { ApiRepository().updateUserSex("2"); ApiRepository().datingEnrolls(id.toString()) }
        signIn("Ann", null)
        runBlocking { ApiRepository().datingAudit(id, ApiRepository().datingEnrollsList(1, id).data.single().id, "agree") }

        signIn("Bea", null)
        val intent = Intent(RuntimeEnvironment.getApplication(), DatingDetailActivity::class.java).putExtra("id", id.toString())
        val detail = Robolectric.buildActivity(DatingDetailActivity::class.java, intent).setup().get()
        // The owner's nickname showing means the detail has loaded.
        waitFor { detail.findViewById<TextView>(R.id.tv_nickname).text.toString() == "Ann" }
        tap(detail.findViewById(R.id.btn_action))
        // Unlocking in the dialog copies the owner's WeChat id to the clipboard.
        tapInDialog(detail, R.id.btn_lock, WxLockDialog::class.java)
        val clip = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java).primaryClip
        assertEquals("ann_wx", clip!!.getItemAt(0).text.toString())

        PageNavigator.openPersonDetail(detail, ann.toString())
        val profile = next<PersonDetailXActivity>(detail)
        waitFor { profile.findViewById<TextView>(R.id.tv_follow).text.toString() == "关注" }
        // The profile's WeChat button instead ends in an item recorded with flag 67, found by
        // polling the app's list.
        tap(profile.findViewById(R.id.wechat_btn))
        waitFor { (RuntimeEnvironment.getApplication() as RecordingApplication).special.any { it.flag == 67 } }
    }

    @Test
    fun anImpressionIsGivenAfterUnlockingTheWechatFromTheImpressions() {
        val bo = signIn("Bo", null)
        runBlocking { ApiRepository().updateUserInfo(wechat = "bo_wx") }
        server.server.giveVip(signIn("Ann", null), 86_400_000L)
        val from = host()
        PageNavigator.openPersonDetail(from, bo.toString())
        val profile = next<PersonDetailXActivity>(from)
        // The impressions block shows once the profile has loaded.
        waitFor { profile.findViewById<View>(R.id.impression_layout).visibility == View.VISIBLE }
        tap(profile.findViewById(R.id.add_impression_btn))
        // Adding an impression first asks for confirmation in a TipDialog, after which the tag
        // list and the save button appear in the window.
        tapInDialog(profile, R.id.dialog_sure, TipDialog::class.java)
        // Looked up from the window's decor view and re-read on each call; it is null until the
        // tags appear.
        val tags = { profile.window.decorView.findViewById<ViewGroup>(R.id.rv_impression) }
        // Elvis binds tighter than >, so a missing list counts as 0 rows and the wait keeps
        // polling.
        waitFor { tags()?.childCount ?: 0 > 0 }
        tap(tags().getChildAt(0))
        tap(profile.window.decorView.findViewById(R.id.btn_save))
        waitFor { ShadowToast.getTextOfLatestToast() == "评论成功" }
        // Bo's detail then lists one impression, given once.
        assertEquals(1, runBlocking { ApiRepository().getPersionDeatil(bo.toString()).data.impression_list.single().times })
    }
}
