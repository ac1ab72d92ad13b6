/*
 * The activity WeChat opens with the answer to a login request (the SDK finds it by this package
 * and name). An authorised login goes to WxLoginEvents.wxLoginSuc with what the answer carries
 * (its code, sent as the access token, and the openid), a cancelled one to wxLoginCancel and any
 * other answer to wxLoginFail, which the login screens watch.
 */
package com.obroria.likes.wxapi

import android.app.Activity
import android.os.Bundle
import app.livebus.events.WxLoginEvents
import app.wechat.login.WxLoginHelper
import com.obroria.likes.model.WxLoginBean
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WxLoginHelper.createApi(this).handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp) {
        if (resp is SendAuth.Resp) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> WxLoginEvents.INSTANCE.wxLoginSuc.postValue(WxLoginBean(resp.code ?: "", resp.openId ?: ""))
                BaseResp.ErrCode.ERR_USER_CANCEL -> WxLoginEvents.INSTANCE.wxLoginCancel.postValue("已取消微信登录")
                else -> WxLoginEvents.INSTANCE.wxLoginFail.postValue(resp.errStr ?: "微信登录失败")
            }
        }
        finish()
    }
}
