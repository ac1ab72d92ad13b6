/*
 * Wraps ModernPermissionRequester so a caller can ask for video recording, photo or location
 * permission in one call. Each function builds a requester from the given activity and passes on
 * its success and failure lambdas, which default to doing nothing. It then returns whatever
 * request returns.
 */
package com.obroria.likes.manager

import androidx.fragment.app.FragmentActivity

/**
 * 权限请求方法
 * 简化 ModernPermissionRequester 的调用
 */
object PermissionHelper {

    /**
     * Evaluates to 172,800,000, which fits in an Int.
     */
    const val TWO_DAYS_MILLIS = 2 * 24 * 60 * 60 * 1000

    fun requestRecordVideo(
        context: FragmentActivity,
        action: () -> Unit = { },
        error: () -> Unit = { }, ) = ModernPermissionRequester.from(context).request(ModernPermissionRequester.PermissionType.RECORD_VIDEO,action,error)

    fun requestTakePhoto(
        context: FragmentActivity,
        action: () -> Unit = { },
        error: () -> Unit = { }, ) = ModernPermissionRequester.from(context).request(ModernPermissionRequester.PermissionType.TAKE_PHOTO,action,error)


    fun requestLocation(context: FragmentActivity,
                        action: () -> Unit = { },
                        error: () -> Unit = { },showDialog:Boolean=true,
                        retry:Boolean=false) =
        ModernPermissionRequester.from(context).request(ModernPermissionRequester.PermissionType.LOCATION, action = action, errorAction = error)


    /**
     * Issues the same LOCATION request as requestLocation, with the same two callbacks.
     */
    fun requestLocationFallback(context: FragmentActivity,
                                action: () -> Unit = { },
                                error: () -> Unit = { },showDialog:Boolean=true,
                                retry:Boolean=false) =
        ModernPermissionRequester.from(context).request(ModernPermissionRequester.PermissionType.LOCATION, action = action, errorAction = error)

    fun requestSameCityPermission(context: FragmentActivity,
                                  action: () -> Unit = { },
                                  error: () -> Unit = { }, showDialog: Boolean = true) =
        ModernPermissionRequester.from(context).request(ModernPermissionRequester.PermissionType.SAME_CITY, action = action, errorAction = error)

}
