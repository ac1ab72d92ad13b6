/*
 * Asks for runtime permissions in fixed groups through PermissionRequester and reports the outcome
 * through success and error callbacks, showing a toast first on most denials. The requested sets
 * come from the get*Permissions methods. The storage set is empty from Android 10 on, and
 * requestStorage treats that as already granted. The check methods read the current grant state
 * through the requester or the Context.
 */
package app.permission

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import requester.PermissionRequester

/**
 * 权限管理
 */
object PermissionHelper {

    private val TAG = "PermissionHelper"

    fun requestCameraAndAudio(
        activity: FragmentActivity? = null,
        success: () -> Unit = {},
        error: () -> Unit = {},
    ) {
        // When activity is null the let block is skipped, so neither success nor error is ever
        // called.
        activity?.let {
            // A new requester is built for every call, and the granted flag delivered to subscribe
            // picks the callback.
            PermissionRequester(it)
                .request(*getCameraAndAudioPermissions())
                .subscribe { granted ->
                    if (granted) {
                        success()
                    } else {
                        showToast("\u8bf7\u524d\u5f80\u8bbe\u7f6e\u4e2d\u6253\u5f00\u76f8\u673a\u3001\u5f55\u97f3\u548c\u5b58\u50a8\u6743\u9650")
                        error()
                    }
                }
        }
    }

    fun requestCamera(
        activity: FragmentActivity? = null,
        success: () -> Unit = {},
        error: () -> Unit = {},
    ) {
        activity?.let {
            PermissionRequester(it)
                .request(*getCameraPermissions())
                .subscribe { granted ->
                    if (granted) {
                        success()
                    } else {
                        showToast("\u8bf7\u524d\u5f80\u8bbe\u7f6e\u4e2d\u6253\u5f00\u76f8\u673a\u548c\u5b58\u50a8\u6743\u9650")
                        error()
                    }
                }
        }
    }

    fun requestLocation(
        activity: FragmentActivity? = null,
        success: () -> Unit = {},
        error: () -> Unit = {},
    ) {
        activity?.let {
            PermissionRequester(it)
                .request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .subscribe { granted ->
                    if (granted) {
                        success()
                    } else {
                        showToast("\u8bf7\u524d\u5f80\u8bbe\u7f6e\u4e2d\u6253\u5f00\u5b9a\u4f4d\u6743\u9650")
                        error()
                    }
                }
        }
    }


    @SuppressLint("CheckResult")
    fun requestPhoneState(
        activity: FragmentActivity? = null,
        success: () -> Unit = {},
        error: () -> Unit = {},
    ) {
        activity?.let {
            PermissionRequester(
                it
            )
                .request(Manifest.permission.READ_PHONE_STATE)
                ?.subscribe { granted ->
                    if (granted) {
                        success()
                    } else {
                        // Unlike the other request methods, a denial here shows no toast and only
                        // calls error.
                        error()
                    }
                }
        }
    }

    fun requestStorage(
        activity: FragmentActivity? = null,
        success: () -> Unit = {},
        error: () -> Unit = {},
    ) {
        activity?.let {
            // Nothing to request on Android 10 and above
            if (getStoragePermissions().isEmpty()) {
                // success runs at once, and the return leaves requestStorage itself because let is
                // inline, so no requester is built.
                success()
                return
            }
            PermissionRequester(it)
                .request(*getStoragePermissions())
                .subscribe { granted ->
                    if (granted) {
                        success()
                    } else {
                        showToast("\u8bf7\u524d\u5f80\u8bbe\u7f6e\u4e2d\u6253\u5f00\u5b58\u50a8\u6743\u9650")
                        error()
                    }
                }
        }
    }

    fun getCameraAndAudioPermissions(): Array<String> {
        return arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
        )
    }

    fun getCameraPermissions(): Array<String> {
        return arrayOf(Manifest.permission.CAMERA)
    }

    fun getStoragePermissions(): Array<String> {
        // Q is API 29. On API 30 this returns an empty array, and on API 28 it returns
        // WRITE_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return arrayOf()
        }
        return arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    fun hasFragmentPermission(fragment: Fragment, permission: String): Boolean {
        return PermissionRequester(fragment).isGranted(permission)
    }

    fun hasActivityPermission(activity: FragmentActivity, permission: String): Boolean {
        return PermissionRequester(activity).isGranted(permission)
    }

    fun checkPermission(context: Context, permission: String): Boolean {
        // checkCallingOrSelfPermission also counts this app's own grant when no IPC call is in
        // progress.
        return PackageManager.PERMISSION_GRANTED ==
                context.checkCallingOrSelfPermission(permission)
    }

    fun checkAllPermissions(context: Context, permissions: Array<String>): Boolean {
        // Stops at the first permission not granted. An empty array returns true.
        for (permission in permissions) {
            if (!checkPermission(context, permission)) {
                return false
            }
        }
        return true
    }


    fun showToast(content: String) {
        // Goes through ToastUtil's short, centred, custom-layout toast.
        ToastUtil.showShortToast(content)
    }


}
