/*
 * Gathers activity-level UI helpers in a companion object, so callers use them without an
 * instance: resource strings, activity launches with slide transitions, centred toasts in a custom
 * layout, and reactions to server response flags. When no Context is passed, string lookup and
 * toasts fall back to the App singleton.
 */
package com.torlaren.libs.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.api.ResponseCodes
import app.callback5.DialogHelper
import app.callback5.PageNavigator
import com.obroria.likes.App
import com.obroria.likes.R
import com.obroria.likes.model.BannedStatusBean
import com.obroria.likes.model.BaseResponse
import androidx.fragment.app.FragmentActivity

class AppUiHelper {
    companion object {
        private fun relaunchActivity(activity: FragmentActivity) {
            // Only handleResponse calls this, after an expired-login flag.
            PageNavigator.logout(activity)
        }

        fun getStringResource(context: Context?, resourcesId: Int): String {
            // A null context falls back to the App singleton's resources, so the lookup works
            // without an activity.
            val res = if (context == null) {
                App.getInstance().getResources().getString(resourcesId)
            } else {
                context.resources.getString(resourcesId)
            }
            return res
        }

        fun startActivitySlideLeft(activity: Activity?, clazz: Class<*>, extras: Bundle?) {
            // A null activity makes the call a no-op: nothing is launched and no transition runs.
            if (activity == null) {
                return
            }
            val intent = Intent(activity, clazz)
            extras?.let {
                intent.putExtras(it)
            }
            // overridePendingTransition has to come right after startActivity so the slide
            // animations apply to this launch.
            activity.startActivity(intent)
            //切换动画
            activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }

        /**
         * Follows the same steps as startActivitySlideLeft, but with the bottom slide animations.
         */
        fun startActivitySlideBottom(activity: Activity?, clazz: Class<*>, extras: Bundle?) {
            if (activity == null) {
                return
            }
            val intent = Intent(activity, clazz)
            extras?.let {
                intent.putExtras(it)
            }
            activity.startActivity(intent)
            //切换动画
            activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
        }

        fun showShortToastById(context: Context?, id: Int) {
            // The string is always looked up through App.getInstance(); the passed context only
            // decides which context hosts the toast.
            showShortToast(context, getStringResource(App.getInstance(), id))
        }

        /**
         * 显示自定义Toast
         * @param mContext
         * @param mContent
         */
        fun showLongToast(mContext: Context?, mContent: String) {
            if (mContext == null) {
                // 没有传入 Context 时使用 Application
                val toast = Toast.makeText(App.getInstance(), mContent, Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER, 0, 0)

                // The default view from makeText is replaced by the inflated toast_style layout,
                // and its toast_content TextView shows the message.
                val toastView = LayoutInflater.from(App.getInstance()).inflate(R.layout.toast_style, null)
                val content = toastView.findViewById<TextView>(R.id.toast_content)
                content.text = mContent
                toast.view = toastView
                toast.show()

            } else {
                // Builds the toast the same way as the null branch, but inflates and shows it
                // through the caller's context.
                val toast = Toast.makeText(mContext, mContent, Toast.LENGTH_LONG)
                toast.setGravity(Gravity.CENTER, 0, 0)

                val toastView = LayoutInflater.from(mContext).inflate(R.layout.toast_style, null)
                val content = toastView.findViewById<TextView>(R.id.toast_content)
                content.text = mContent
                toast.view = toastView
                toast.show()
            }
        }

        /**
         * Short-duration counterpart of showLongToast, with the same centred custom layout and
         * Application fallback.
         */
        fun showShortToast(context: Context?, mContent: String) {
            if (context == null) {
                // 没有传入 Context 时使用 Application
                val toast = Toast.makeText(App.getInstance(), mContent, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)

                val toastView = LayoutInflater.from(App.getInstance()).inflate(R.layout.toast_style, null)
                val content = toastView.findViewById<TextView>(R.id.toast_content)
                content.text = mContent
                toast.view = toastView
                toast.show()
            } else {
                val toast = Toast.makeText(context, mContent, Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.CENTER, 0, 0)

                val toastView = LayoutInflater.from(context).inflate(R.layout.toast_style, null)
                val content = toastView.findViewById<TextView>(R.id.toast_content)
                content.text = mContent
                toast.view = toastView
                toast.show()
            }
        }


        /**
         * The branch is chosen from response.flag. For example, the login-expired flag schedules a
         * logout and still shows the flagString toast, while the banned flag shows a dialog and
         * returns with no toast.
         */
        fun handleResponse(mContext: FragmentActivity, code: Int, response: BaseResponse<Any>?) {
            val errorCode = response?.flag

            if (errorCode == ResponseCodes.loginExpiredCode) {
                //退出重新登录
                Handler().postDelayed({
                    relaunchActivity(mContext)
                }, 2000)

            } else if (errorCode == ResponseCodes.bannedCode) {
                //账号被禁用
                val bannedStatus = response?.data as BannedStatusBean
                DialogHelper.showBannedTimer(mContext, bannedStatus)
                return
            }

            // A null response makes flagString null, and toString() turns that into the text
            // "null".
            showShortToast(mContext, response?.flagString.toString())
        }
    }

}
