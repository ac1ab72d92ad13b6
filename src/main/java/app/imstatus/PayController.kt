/*
 * Runs a purchase for one product. startPay picks WeChat or Alipay from the configured pay ways
 * and the installed apps, then asks the view model to recharge. handlePayBean turns a returned
 * PayBean into a WeChat or Alipay SDK launch. Results come back through three global LiveData
 * streams observed at construction and through the Alipay task listener; a cancel or an error
 * opens a retry dialog that offers the other method, and it relies on payType remembering which
 * method was tried. setPayWayList has to be called before startPay, because an empty list only
 * shows a toast.
 */
package app.imstatus

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.alipay.AliPayTask
import app.blur.LoadDialog
import app.callback.ActionCallback
import app.callback4.WechatPay
import app.callback5.DialogHelper
import app.permission.ToastUtil
import app.wechat.login.WxLoginHelper
import com.torlaren.maskproject.viewmodels.global.CommonGlobalViewModel
import com.torlaren.maskproject.viewmodels.request.PayRequesrViewModel
import com.obroria.likes.model.PayBean
import com.obroria.likes.model.PayTypeBean

class PayController(val owner: LifecycleOwner, val context: FragmentActivity, val mVipViewModel: PayRequesrViewModel) : AliPayTask.PayTaskListener {

    private var payCallback: PayCallback? = null
    /**
     * Holds a private copy, so later changes to the caller's list have no effect; the entries'
     * order matters, because the first entry is the preferred method.
     */
    private val payWayList: MutableList<PayTypeBean.PayListBean> = ArrayList()
    private var loadingDialog: LoadDialog? = null
    private var productId = ""
    /** The coupon that the next order uses (its id), or null for none. */
    var couponId: String? = null
    /**
     * Only the two-way branches set this, and the retry dialog clears it; showRetryDialog shows
     * nothing unless it holds one of the two constants.
     */
    private var payType = ""

    /**
     * The observers are bound to the owner's lifecycle. Success hides the loading dialog and calls
     * onConfirm; cancel and error both call onDismiss and then offer a retry.
     */
    init {
        CommonGlobalViewModel.vipLiveData.observe(owner) {
            hideLoading()
            notifyPayCancelCallback()
        }
        CommonGlobalViewModel.vipCancelData.observe(owner) {
            payCallback?.onDismiss()
            showRetryDialog()
        }
        CommonGlobalViewModel.vipErrorData.observe(owner) {
            payCallback?.onDismiss()
            showRetryDialog()
        }
    }

    fun setPayCallback(callBack: PayCallback) {
        payCallback = callBack
    }

    fun setPayWayList(payWayList: List<PayTypeBean.PayListBean>) {
        this.payWayList.clear()
        this.payWayList.addAll(payWayList)
    }

    fun hideLoading() {
        if (loadingDialog != null) {
            loadingDialog!!.dismissIfShowing()
        }
    }

    fun notifyPayCancelCallback() {
        if (payCallback != null) {
            payCallback!!.onConfirm()
        }
    }

    /**
     * pay_way "1" sends pay_data to WeChat and "2" sends pay_url to Alipay; any other value is
     * silently ignored.
     */
    fun handlePayBean(payBean: PayBean) {
        if (payBean.pay_way == "1") {
            wxPay(payBean.pay_data)
        } else if (payBean.pay_way == "2") {
            runAlipayOrder(payBean.pay_url)
        }
    }

    /**
     * Sets payType as a side effect. Traced: empty list gives true; one type-1 entry gives false,
     * any other single entry true; two entries with neither app installed give true; first type 1
     * with WeChat installed gives false and payType WX_TYPE; first type 2 with Alipay installed
     * gives true and payType ALIPAY_TYPE.
     */
    fun chooseDefaultPayWay(): Boolean {
        val isWxInstalled: Boolean = WechatPay.isInstalled(WxLoginHelper.createApi(context))
        var isAlipayInstalled: Boolean = AuditPlatformManager.isAlipayInstalled()
        when (payWayList.size) {
            0 -> return true
            1 -> return if (payWayList[0].type == 1) false else true
            2 -> {
                if (!isWxInstalled && !isAlipayInstalled) {
                    return true
                }
                // After the check above, this clears payType only when exactly one of the two apps
                // is missing.
                if (!isWxInstalled || !isAlipayInstalled) {
                    payType = ""
                }
                if (payWayList[0].type == 1) {
                    if (isWxInstalled) {
                        payType = WX_TYPE
                        return false
                    } else {
                        return true
                    }
                } else if (payWayList[0].type == 2) {
                    if (isAlipayInstalled) {
                        payType = ALIPAY_TYPE
                        return true
                    } else {
                        return false
                    }
                }
                return true
            }
        }
        return true
    }

    // Offers to retry the payment with the other method
    fun showRetryDialog() {
        hideLoading()
        // Confirming clears payType and recharges with the other method. That path never sets
        // payType again, so if the retried payment also fails, no further retry is offered.
        if ((payType == WX_TYPE) || (payType == ALIPAY_TYPE)) {
            DialogHelper.showTipDialogWithTag(context.supportFragmentManager, "温馨提示", "您是否支付遇到了问题，如遇到问题可联系客服", "取消", if (payType == WX_TYPE) "支付宝支付" else"微信支付", object : ActionCallback() {
                override fun onHide() {
                    super.onHide()
                    if (payType == WX_TYPE) {
                        payType = ""
                        rechargeAlipay()
                    } else {
                        payType = ""
                        rechargeWx()
                    }
                }

                override fun onShow() {
                    super.onShow()
                }
            })
        }
    }

    fun wxPay(bean: PayBean.PayDataBean) {
        // A non-null return is an error message, and it is shown as a toast.
        val errorMessage: String? = WechatPay.pay(context.applicationContext, bean)
        if (errorMessage != null) {
            ToastUtil.showShortToast(errorMessage)
        }
    }

    fun rechargeAlipay() {
        // "2" and "1" are the same codes that handlePayBean reads back as pay_way; the callback
        // hides the loading dialog once the request finishes.
        mVipViewModel.recharge(productId, "2", couponId) { hideLoading() }
    }

    fun rechargeWx() {
        mVipViewModel.recharge(productId, "1", couponId) { hideLoading() }
    }

    fun runAlipayOrder(orderInfo: String) {
        // A new task is made for each order with this controller as listener, so onPayError and
        // onPayResult come back here.
        AliPayTask(this, context).execute(orderInfo)
    }

    fun startPay(product_id: String) {
        this.productId = product_id
        // The dialog is shown before branching; each recharge path hides it through its callback,
        // and the else branch hides it directly.
        ensureLoadingDialog()
        val isWxInstalled: Boolean = WechatPay.isInstalled(WxLoginHelper.createApi(context))
        val isAlipayInstalled: Boolean = AuditPlatformManager.isAlipayInstalled()
        when (payWayList.size) {
            1 -> if (payWayList[0].type == 1) {
                payType = ""
                rechargeWx()
            } else {
                payType = ""
                rechargeAlipay()
            }

            2 -> {
                // With neither app installed, the request falls back to Alipay.
                if (!isWxInstalled && !isAlipayInstalled) {
                    rechargeAlipay()
                    return
                }
                if (!isWxInstalled || !isAlipayInstalled) {
                    payType = ""
                }
                // The first entry is tried first. If its app is missing, the other method is used
                // without setting payType, so a failure there offers no retry.
                if (payWayList[0].type == 1) {
                    if (isWxInstalled) {
                        payType = WX_TYPE
                        rechargeWx()
                    } else {
                        rechargeAlipay()
                    }
                } else if (payWayList[0].type == 2) {
                    if (isAlipayInstalled) {
                        payType = ALIPAY_TYPE
                        rechargeAlipay()
                    } else {
                        rechargeWx()
                    }
                }
            }

            else -> {
                ToastUtil.showShortToast("支付方式暂时关闭，请联系客服")
                hideLoading()
            }
        }
    }

    /**
     * One LoadDialog instance is reused and shown on every call.
     */
    fun ensureLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadDialog()
        }
        loadingDialog!!.showDialog(context)
    }

    override fun onPayError(error: String) {
        ToastUtil.showShortToast(error)
        payCallback?.onDismiss()
        hideLoading()
        showRetryDialog()
    }

    override fun onPayResult(resultInfo: String) {
        // Success is routed through the global vipLiveData, which the init observer turns into
        // hideLoading and onConfirm. postValue lets this run off the main thread.
        CommonGlobalViewModel.vipLiveData.postValue(true)
    }

    interface PayCallback {
        fun onDismiss()
        fun onConfirm()
    }

    companion object {
        const val ALIPAY_TYPE: String = "PAY_ALIPAY"
        const val WX_TYPE: String = "PAY_WX"
        const val TWO_WAY_TYPE: String = "TWO_WAY"
    }
}
