/*
 * Application subclass that reacts to server responses whose flag marks a special case. After the
 * base class has run its handling, it dispatches on the numeric flag to log out, post data to a
 * global LiveData, show dialogs or toasts, or open screens, using the calling activity as the
 * host. Logout requests are also forwarded to PageNavigator after the base class has handled them.
 * It also runs the main process's start-up, keeps the screens in ActivityStack and installs the
 * crash guard BrinoLix, whose caught crashes open the error page with their text.
 */
package com.obroria.likes

import android.app.Activity
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.brinolix.BrinoLix
import app.brinolix.ThrowableListener
import app.callback5.DialogHelper
import app.callback5.PageNavigator
import app.imstatus.AppInitializer
import app.launch.launchFromApplication
import app.launch.startFragmentActivity
import app.manager.ActivityStack
import app.permission.ToastUtil
import com.torlaren.maskproject.base.BaseXApplication
import com.obroria.likes.model.BannedStatusBean
import com.obroria.likes.model.BaseResponse
import com.obroria.likes.model.IdentityAvatarResultBean
import com.obroria.likes.model.LockTipBean
import com.obroria.likes.ui.activity.EditContentActivity
import com.obroria.likes.ui.activity.ErrorActivity
import com.obroria.likes.ui.activity.FaceAuthActivity
import com.obroria.likes.ui.activity.GoldActivity
import com.obroria.likes.ui.dialog.LockTipDialog
import com.obroria.likes.viewmodel.global.IdentificationGlobalVideModel

open class LikesApplication : BaseXApplication() {

    /**
     * The main process's start-up, and the screens kept in ActivityStack from creation to
     * destruction, so that a logout can close them.
     */
    override fun onCreate() {
        super.onCreate()
        BrinoLix.init(this, object : ThrowableListener {
            override fun onUncaughtException(thread: Thread, throwable: Throwable) = ErrorActivity.openErrorPage(throwable.stackTraceToString())
            override fun onSafeModeException(throwable: Throwable) = ErrorActivity.openErrorPage(throwable.stackTraceToString())
        })
        AppInitializer.initMainProcess()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = ActivityStack.getInstance().push(activity)
            override fun onActivityDestroyed(activity: Activity) = ActivityStack.getInstance().removeActivity(activity)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        })
    }

    /**
     * super.handleSpecial always runs first and the log line always follows, whatever the flag.
     * Flag 7 matches a branch and does nothing, which keeps it out of the else toast.
     */
    override fun <T> handleSpecial(response: BaseResponse<T>, activity: FragmentActivity) {
        super.handleSpecial(response, activity)
        Log.e("IApp", "handleSpecial:${response.flag}:${response.flagString}")
        when (response.flag) {
            7 -> {

            }
            // The type is posted only when data is non-null and is an IdentityAvatarResultBean.
            // postValue lets this run off the main thread.
            33 -> {
                response.data?.apply {
                    if (this is IdentityAvatarResultBean) {
                        IdentificationGlobalVideModel.identificationTypeLiveData.postValue(type)
                    }
                    return
                }
            }
            40001 -> {
                PageNavigator.logout(activity)
                return
            }
            // Data must be a BannedStatusBean. A null or any other type throws at the cast before
            // the dialog is shown.
            40002 -> {
                DialogHelper.showBannedTimer(
                    activity,
                    response.data as BannedStatusBean
                )
                return
            }
            // Started from the application itself rather than from the activity passed in.
            69 -> {
                launchFromApplication(FaceAuthActivity::class.java)
            }
            43 -> {
                ToastUtil.showShortToast(response.flagString)
                return
            }
            44 -> {
                EditContentActivity.start(activity, EditContentActivity.type, "")
            }
            // Two flags share one VIP prompt, with the server's flagString as its text.
            42, 45 -> {
                DialogHelper.showVipTip(activity, response.flagString)
            }

            66 -> {
                activity.startFragmentActivity(GoldActivity::class.java)
            }
            //锁定
            67 -> {
                // Data must be a LockTipBean for the cast to succeed. The dialog is attached to
                // the activity's fragment manager.
                LockTipDialog.show(activity.supportFragmentManager, response.data as LockTipBean)
            }
            else -> {
                ToastUtil.showShortToast(response.flagString)
            }
        }
    }

    /**
     * The base logout runs before navigation to the logged-out flow.
     */
    override fun loginOut(activity: FragmentActivity) {
        super.loginOut(activity)
        PageNavigator.logout(activity)
    }
}
