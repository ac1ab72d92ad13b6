/*
 * The activity WeChat opens with the result of a payment (the SDK finds it by this package and
 * name). A paid order goes to CommonGlobalViewModel.vipLiveData, a cancelled one to vipCancelData
 * and any other answer to vipErrorData, which PayController and the pay screens watch.
 */
package com.obroria.likes.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import app.callback4.WechatPay
import com.torlaren.maskproject.viewmodels.global.CommonGlobalViewModel

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WechatPay.createApi(this).handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        WechatPay.createApi(this).handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> CommonGlobalViewModel.vipLiveData.postValue(true)
                BaseResp.ErrCode.ERR_USER_CANCEL -> CommonGlobalViewModel.vipCancelData.postValue(resp.errCode)
                else -> CommonGlobalViewModel.vipErrorData.postValue(resp.errStr ?: resp.errCode)
            }
        }
        finish()
    }
}
