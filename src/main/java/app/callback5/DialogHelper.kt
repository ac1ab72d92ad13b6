/*
 * Shows the app's prompts, permission explanations, option menus and share sheets, so screens call
 * one function instead of building each dialog themselves. Most functions fill fixed text into one
 * of two shared prompts: showTipDialog, which needs an Activity and has a single confirm button,
 * or showTipDialogWithTag, which needs a FragmentManager and has cancel and confirm texts plus a
 * fragment tag. The nested adapter classes convert the callers' ActionCallback, IndexCallback and
 * lambdas into the listener interfaces each dialog expects. A null activity or manager makes the
 * call do nothing.
 */
package app.callback5

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.blur.CommonTipDialog
import app.blur.CompleteCallback
import app.blur.ValueListener
import app.callback.ActionCallback
import app.callback.IndexCallback
import app.launch.startFragmentActivity
import com.torlaren.maskproject.dialog.VipTipDialog
import com.lxj.xpopup.XPopup
import com.obroria.likes.R
import com.obroria.likes.model.AccountBean
import com.obroria.likes.model.BannedStatusBean
import com.obroria.likes.model.ImpressionBean
import com.obroria.likes.model.ShareBean
import com.obroria.likes.model.ShareItem
import com.obroria.likes.ui.activity.CoverPublishActivity
import com.obroria.likes.ui.activity.CoverVideoActivity
import com.obroria.likes.ui.dialog.BannedTimerDialog
import com.obroria.likes.ui.dialog.CommonDialog
import com.obroria.likes.ui.dialog.IdentityCertificationDialog
import com.obroria.likes.ui.dialog.ImpressionDialog
import com.obroria.likes.ui.dialog.LogoutAppDialog
import com.obroria.likes.ui.dialog.PermissionTipDialog
import com.obroria.likes.ui.dialog.SharedAddNumberDialog
import com.obroria.likes.ui.dialog.SharedDialog
import com.obroria.likes.ui.dialog.TipDialog

/**
 * Holds no state apart from mediaTypes, and every function creates a new dialog instance on each
 * call.
 */
object DialogHelper {

    /**
     * 审核状态提示
     */
    fun showAuthRejected(activity: Activity?, listener: ActionCallback? = null) {
        // Goes through showTipDialog, so nothing appears when activity is null, and a given
        // listener hears the confirm press through ConfirmListener.
        showTipDialog(activity, "认证已驳回", "您提交的认证审核未通过，请重新提交", "确定", listener)
    }

    fun showReviewing(activity: Activity?, listener: ActionCallback? = null) {
        // Uses the same single-button path as showAuthRejected; only the title and body text
        // differ.
        showTipDialog(activity, "审核中，请耐心等待", "审核将在提交审核后的48小时内完成，节假日延迟，请耐心等待", "确定", listener)
    }

    fun showVerifySuccess(activity: Activity?, listener: ActionCallback? = null) {
        showTipDialog(activity, "温馨提示", "认证成功", "确定", listener)
    }


    /**
     * 进行视频认证检查
     * 0未开始 1审核通过 2审核中，其他状态不处理
     * @param context FragmentActivity 上下文
     */
    fun checkVideoAuth(
        context: FragmentActivity,
        isCard: Boolean = false,
    ) {
        // The status is read from the AccountBean instance at call time. Values other than 0, 1
        // and 2 match no branch, so a status of 3 shows no dialog and starts no screen.
        when (AccountBean.getInstance().is_video_authentication) {
            0 -> { // 未提交真人认证
                IdentityCertificationDialog.show5(context.supportFragmentManager)
            }

            1 -> { // 审核通过
                // isCard picks the destination: false, the default, opens CoverPublishActivity,
                // and true opens CoverVideoActivity.
                if (!isCard) {
                    context.startFragmentActivity(CoverPublishActivity::class.java)
                } else {
                    context.startFragmentActivity(CoverVideoActivity::class.java)
                }
            }

            2 -> {// 审核中
                // A DefaultCallback is passed instead of null, so the confirm press still reaches
                // an ActionCallback whose onHide runs only the base behaviour.
                showTipDialog(
                    context,
                    "温馨提示",
                    "您提交的真人认证正在审核中，请耐心等待审核",
                    "确定",
                    DefaultCallback()
                )
            }
        }
    }

    fun showBannedTimer(context: FragmentActivity, timer: BannedStatusBean) {
        // The ban data is handed over through newInstance, and the dialog is shown under the fixed
        // tag "BannedTimerDialog".
        BannedTimerDialog.newInstance(timer).show(context.supportFragmentManager, "BannedTimerDialog")
    }

    /**
     * 相机弹框
     */
    fun requestCameraPermission(context: FragmentActivity, listener: ActionCallback? = null, isForce: Boolean = false) {
        // The app name comes from string resources and is put at the start of the title. listener
        // and isForce are passed to PermissionTipDialog unchanged.
        val appName = context.resources.getString(R.string.app_name)
        PermissionTipDialog.show(
            context.supportFragmentManager,
            "${appName}需要获取您的“相机权限”和“存储权限”",
            "为了您能实现拍照功能，需要您允许相机权限；特别说明在上传照片时为完成图片正常裁剪和照片保存的功能，还需要您允许存储权限。您可以通过系统“设置” 进行权限的管理。",
            listener,
            isForce
        )
    }

    /**
     * 显示删除选项
     * @param context FragmentActivity
     * @param listener IndexCallback?
     */
    fun showDeleteMenu(context: FragmentActivity, listener: IndexCallback? = null) {
        // The menu has a single entry, so the only index the listener can receive is 0.
        showCommonMenu(context, listOf("删除"), listener)
    }

    /**
     * 印象解锁提示
     * @param context FragmentActivity
     * @param listener ActionCallback?
     */
    fun showUnlockByWechat(context: FragmentActivity, listener: ActionCallback? = null) {
        // Cancel text is given before confirm text, following showTipDialogWithTag's parameter
        // order. The tag "Impression2Wx" names this dialog instance in the fragment manager.
        showTipDialogWithTag(context.supportFragmentManager,  "温馨提示", "获取对方微信号后解锁此功能", "取消", "解锁", listener, "Impression2Wx")
    }

    /**
     * 印象弹框
     */
    fun showImpressionDialog(
        context: Context,
        title2: String?,
        content: String?,
        bean: List<ImpressionBean>? = null,
        isEdit: Boolean = false
    ) {
        // Built through XPopup, dismissed neither by Back nor by a tap outside. bean and isEdit go straight to
        // ImpressionDialog, and bean defaults to null.
        XPopup.Builder(context)
            .dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(ImpressionDialog(context, title2, content, bean, isEdit))
            .show()
    }

    /**
     * 定位弹框
     * @param context FragmentActivity 上下文
     * @param listener ActionCallback? 监听点击
     */
    fun requestLocationPermission(context: FragmentActivity, listener: ActionCallback? = null, isForce: Boolean = false) {
        val appName = context.resources.getString(R.string.app_name)
        // Same structure as requestCameraPermission; the body explains that the location is used
        // for distance and nearby users.
        PermissionTipDialog.show(
            context.supportFragmentManager,
            "${appName}需要获取您的“定位权限”",
            "为了能显示用户的距离和附近的人，需要您允许定位权限。您可以通过系统“设置” 进行权限的管理。",
            listener,
            isForce
        )
    }

    fun showLogoutDialog(context: FragmentActivity) {
        // A new LogoutAppDialog is created on each call and attached under the tag "LogoutDialog".
        LogoutAppDialog().show(context.supportFragmentManager, "LogoutDialog")
    }

    /**
     * 城市定位弹框
     * @param context FragmentActivity 上下文
     * @param listener ActionCallback? 监听点击
     */
    fun requestCityLocationPermission(
        context: FragmentActivity,
        listener: ActionCallback? = null,
        isForce: Boolean = false,
        isReplace: Boolean = false
    ) {
        val appName = context.resources.getString(R.string.app_name)
        // Has the same title as requestLocationPermission; only the body differs, explaining that
        // the current city is looked up.
        PermissionTipDialog.show(
            context.supportFragmentManager,
            "${appName}需要获取您的“定位权限”",
            "为了获取您当前所在城市，需要您允许定位权限。您可以通过系统“设置” 进行权限的管理。",
            listener,
            isForce
        )
    }

    fun requestSameCityPermission(
        context: FragmentActivity,
        listener: ActionCallback? = null,
        isForce: Boolean = false,
        isReplace: Boolean = false
    ) {
        val appName = context.resources.getString(R.string.app_name)
        // Has the same title again; the body ties the permission to same-city sorting.
        PermissionTipDialog.show(
            context.supportFragmentManager,
            "${appName}需要获取您的“定位权限”",
            "同城排序功能需要您允许定位权限。您可以通过系统“设置” 进行权限的管理。",
            listener,
            isForce
        )
    }

    fun showLogoutConfirm(activity: FragmentActivity?, listener: ActionCallback? = null) {
        // Without an activity there is no FragmentManager to attach to, so nothing is shown.
        if (activity != null) {
            // The confirm text is "注销" and the cancel text is "我在想想". The listener is passed to
            // TipDialog without a wrapper.
            showTipDialogWithTag(
                activity.supportFragmentManager,
                "温馨提示",
                "注销账号后将无法登录，账号内所有资料将被永久删除",
                "我在想想",
                "注销",
                listener,
                "logoutTip"
            )
        }
    }

    fun showCommonMenu(
        activity: FragmentActivity? = null,
        list: List<String>? = null,
        listener: IndexCallback? = null
    ) {
        // A null activity skips the menu, while a null list is forwarded as it is.
        // ItemSelectAdapter turns the dialog's integer value into onIndexChanged.
        activity?.let {
            CommonDialog.show(it, list, ItemSelectAdapter(listener))
        }
    }

    /**
     * 显示举报拉黑选项
     * @param context FragmentActivity
     * @param listener IndexCallback?
     */
    fun showReportMenu(context: FragmentActivity, listener: IndexCallback? = null) {
        // Indices follow list order: choosing "举报" reports 0 and "拉黑" reports 1.
        showCommonMenu(context, listOf("举报", "拉黑"), listener)
    }

    fun showBlacklistConfirm(context: FragmentActivity, listener: ActionCallback? = null) {
        // No tag argument is given, so the dialog is shown with a null tag.
        showTipDialogWithTag(context.supportFragmentManager, "是否拉黑", "真的要拉黑对方吗？", "取消", "确定", listener)
    }

    /**
     * 发布页存在数据提醒弹窗
     */
    fun showUnsavedExitTip(fragmentActivity: FragmentActivity,mCommonDialogTipClickListener: CompleteCallback) {
        // The caller's CompleteCallback is passed directly, without ConfirmListener, and no button
        // text is set.
        CommonTipDialog.getInstance().configure(
            "温馨提示", "相片还没保存，是否退出",mCommonDialogTipClickListener,
        ).show(fragmentActivity)
    }

    /**
     * 通用样式提示框
     * @param activity Activity?
     * @param title String?
     * @param content String?
     * @param sure String?
     * @param listener ActionCallback?
     */
    fun showTipDialog(
        activity: Activity? = null,
        title: String? = null,
        content: String? = null,
        sure: String? = null,
        listener: ActionCallback? = null
    ) {
        if (activity != null) {
            // Wrapping the listener turns the dialog's completion into ActionCallback.onHide. A
            // null listener still gets a wrapper, and its completion then does nothing.
            val dialog = CommonTipDialog.getInstance().configure(title, content, ConfirmListener(listener))
            // The center text is changed only when sure is given; otherwise the dialog's center
            // text is left as it is.
            if (sure != null) {
                dialog.setCenterText(true, sure)
            }
            dialog.show(activity as FragmentActivity)
        }
    }

    /**
     * 相机、录音和存储权限弹框
     * @param context FragmentActivity 上下文
     * @param listener ActionCallback? 监听点击
     */
    fun requestMediaPermission(context: FragmentActivity, listener: ActionCallback? = null, isForce: Boolean = false) {
        val appName = context.resources.getString(R.string.app_name)
        // One prompt covers camera, audio recording and storage together.
        PermissionTipDialog.show(
            context.supportFragmentManager,
            "${appName}需要获取您的“相机权限”、“录音权限”和“存储权限”",
            "为了您能实现上传和保存您的视频或图片的功能，需要您允许相机、录音和存储权限。您可以通过系统“设置” 进行权限的管理。",
            listener,
            isForce
        )
    }

    /**
     * A fixed, read-only list of labels: position 0 is the image option and position 1 is the
     * video option.
     */
    val mediaTypes = listOf("图片", "视频(5~30s)")

    fun showExitConfirm(context: FragmentActivity, listener: ActionCallback? = null) {
        // No tag argument is given, so this prompt is also shown with a null tag.
        showTipDialogWithTag(context.supportFragmentManager,"确认要退出吗","你还没有填写完成资料,确定要退出吗?", "取消", "确定", listener)
    }

    /**
     * 存储权限弹框
     * @param context FragmentActivity 上下文
     * @param listener ActionCallback? 监听点击
     */
    fun requestStoragePermission(context: FragmentActivity, listener: ActionCallback? = null, isForce: Boolean = false) {
        val appName = context.resources.getString(R.string.app_name)
        // Storage-only variant of the shared permission prompt.
        PermissionTipDialog.show(
            context.supportFragmentManager,
            "${appName}需要获取您的“存储权限”",
            "为了您能实现上传图片和上传视频的功能，需要您允许存储权限。您可以通过系统“设置” 进行权限的管理。",
            listener,
            isForce
        )
    }

    /**
     * 通用封装的专区分享弹框
     */
    fun showShareDialog(
        context: FragmentActivity,
        mShareBean: ShareBean,
        onResult: (shareType: ShareItem, bitmap: Bitmap) -> Unit
    ) {
        val dialog = SharedDialog()
        // The share data is stored in the fragment arguments under the key "data", and arguments
        // are kept when the fragment is recreated. putSerializable requires ShareBean to be
        // Serializable.
        dialog.arguments = Bundle().apply { putSerializable("data", mShareBean) }
        // ShareResultAdapter forwards the chosen ShareItem and the captured Bitmap to onResult.
        dialog.withCaptureListener(ShareResultAdapter(onResult))
            .show(context.supportFragmentManager, "SharedDialog")
    }

    fun showShareAddNumber(
        context: FragmentActivity,
        onResult: (shareType: ShareItem) -> Unit,
    ) {
        // Unlike showShareDialog, onResult here receives only the chosen ShareItem and no bitmap.
        SharedAddNumberDialog().setListener(AddNumberAdapter(onResult))
            .show(context.supportFragmentManager, "SharedAddNumberDialog")
    }

    /**
     * 显示VIP类型提示框
     * @param context FragmentActivity
     * @param tipContent String
     */
    fun showVipTip(context: FragmentActivity, tipContent: String) {
        // Passes the activity and text straight to VipTipDialog.showDialog.
        VipTipDialog.showDialog(context, tipContent)
    }

    fun showTipDialogWithTag(
        manager: FragmentManager? = null,
        title: String? = null,
        content: String? = null,
        cancel: String? = null,
        sure: String? = null,
        listener: ActionCallback? = null,
        tag: String? = null
    ) {
        // A null manager means nothing is shown. A null tag is allowed and is passed to show as it
        // is.
        if (manager != null) {
            TipDialog().setup(title, content, cancel, sure, listener).show(manager, tag)
        }
    }

    /**
     * 提示框按钮确认接口适配器
     * @property callback ActionCallback?
     */
    class ConfirmListener(private val callback: ActionCallback?) : CompleteCallback {
        /**
         * Converts the tip dialog's completion into onHide. A null callback makes the completion
         * do nothing.
         */
        override fun onComplete() {
            callback?.onHide()
        }
    }

    class DefaultCallback : ActionCallback() {
        /**
         * Only calls the base onHide, so it behaves exactly like a plain ActionCallback.
         */
        override fun onHide() {
            super.onHide()
        }
    }

    /**
     * 通用选项适配器
     * @property callback IndexCallback?
     */
    class ItemSelectAdapter(private val callback: IndexCallback?) : ValueListener {
        override fun onValueChanged(value: Int) {
            // The dialog's value is taken as the selected position and passed on unchanged. A null
            // callback ignores the selection.
            callback?.onIndexChanged(value)
        }
    }

    /**
     * 分享结果截图处理
     * @property onResult Function2<ShareItem, Bitmap, Unit>
     */
    class ShareResultAdapter(private val onResult: (shareType: ShareItem, bitmap: Bitmap) -> Unit) :
        SharedDialog.ShareCaptureListener {
        override fun onCapture(data: ShareItem, bitmap: Bitmap) {
            // Passes both arguments to the lambda in the same order.
            onResult.invoke(data, bitmap)
        }
    }

    /**
     * 分享数字处理
     * @property onResult Function1<ShareItem, Unit>
     */
    class AddNumberAdapter(private val onResult: (data: ShareItem) -> Unit) :
        SharedAddNumberDialog.OnShareListener {
        override fun onShareSelected(data: ShareItem) {
            // Passes the selected item straight to the lambda.
            onResult.invoke(data)
        }
    }

}
