/*
 * The offer and pay-way part that the VIP, gold, chat-card and super-top pages share: one list of
 * packages, of which a tap chooses one (the first is chosen when the list comes), the pay ways
 * that came with it, and a PayController that orders the chosen package. The order the view model
 * creates goes on to WeChat or Alipay, and a paid order calls onPaid. The owner (the activity, or a
 * dialog's view) bounds how long the pay results are watched.
 */
package app.imstatus

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.common.lib.ui.recyclerview.adapter.BaseListAdpater
import com.obroria.likes.model.PayTypeBean
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.viewmodels.request.PayRequesrViewModel
import kotlin.reflect.KMutableProperty1

class PayOffers<T>(
    activity: FragmentActivity,
    payViewModel: PayRequesrViewModel,
    private val adapter: BaseListAdpater<T>,
    private val chosen: KMutableProperty1<T, Boolean>,
    private val productId: (T) -> Int,
    owner: LifecycleOwner = activity,
    onPaid: () -> Unit
) {
    val payController = PayController(owner, activity, payViewModel)

    init {
        payController.setPayCallback(object : PayController.PayCallback {
            override fun onConfirm() = onPaid()
            override fun onDismiss() {}
        })
        payViewModel.handlerAll(activity)
        payViewModel.recharge.observe(owner) { payController.handlePayBean(it) }
        adapter.setOnItemClickListener { _, position, _ ->
            adapter.dataList.forEachIndexed { index, item -> chosen.set(item, index == position) }
            adapter.notifyDataSetChanged()
        }
    }

    fun show(offers: List<T>, payWays: List<PayTypeBean.PayListBean>) {
        offers.firstOrNull()?.let { chosen.set(it, true) }
        adapter.setData(offers)
        payController.setPayWayList(payWays)
    }

    fun payChosen() {
        adapter.dataList.firstOrNull { chosen.get(it) }?.let { payController.startPay(productId(it).toString()) }
    }
}
