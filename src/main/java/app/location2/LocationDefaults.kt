/*
 * Lets callers of LocationCallback2.getLocation leave out either callback, which is then replaced
 * by a function that silently drops the location or the error message.
 */
package app.location2

import com.obroria.likes.model.LocationMapBean

/**
 * 提供默认的 回调占位
 */

/**
 * 默认参数用占位函数
 */
fun LocationCallback2.getLocation(success: (LocationMapBean) -> Unit = ::ignoreLocation, error: (String) -> Unit = ::ignoreError) {
    return getLocation(success, error)
}

/**
 * 直接忽略的获取位置成功回调
 */
fun ignoreLocation(it: LocationMapBean) {

}

/**
 * 直接忽略的获取位置失败回调
 */
fun ignoreError(it: String) {

}
