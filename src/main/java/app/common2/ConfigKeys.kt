/*
 * Keys the app tags its requests with: vipKey marks a WeChat payment request (PayReq.extData) as
 * a VIP/product purchase, so its answer can be told apart when it comes back.
 */
package app.common2

object ConfigKeys {
    const val vipKey = "vip"
}
