/*
 * Receives what a WeChat login returned (a WxLoginBean for WxLoginHelper).
 */
package app.wechat.login

interface LoginCallback<T> {
    fun onResult(result: T)
}
