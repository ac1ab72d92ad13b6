/*
 * The VIP purchase that a VIP prompt opens: the VIP packages of pyed/type (type 1), of which a tap
 * chooses one, and the coupon row, which opens the usable coupons (PageNavigator.openCoupon). The
 * coupon used there comes back on CouponGlobalViewModel's coupon_recharge channel and shows with
 * its price and the chosen package's real price; paying orders the package with that coupon
 * (pyed/recgWithCoupon). A paid order closes the dialog.
 */
package com.obroria.likes.ui.dialog

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.callback5.PageNavigator
import app.imstatus.PayOffers
import com.obroria.likes.R
import com.obroria.likes.databinding.DialogVipBinding
import com.obroria.likes.model.CouponBean
import com.obroria.likes.model.PayTypeBean
import com.obroria.likes.ui.adapter.VipAdpater
import com.obroria.likes.viewmodel.global.CouponGlobalViewModel
import com.torlaren.libs.base.BaseDialog
import com.torlaren.libs.base.BaseDialogFragment
import com.torlaren.maskproject.viewmodels.request.PayRequesrViewModel
import java.math.BigDecimal
import ui.click.setOnClickAction
import ui.recycler.setupLinearBaseAdapter

class VipDialog : BaseDialogFragment() {

    private lateinit var binding: DialogVipBinding
    private val payViewModel: PayRequesrViewModel by viewModels()
    private val adapter = VipAdpater()
    private lateinit var offers: PayOffers<PayTypeBean.RechargeListBean>
    private var coupon: CouponBean? = null

    override fun getLayoutId(): Int = R.layout.dialog_vip

    override fun obtainDialog(): BaseDialog = VipDialog()

    override fun initView(view: View) {
        binding = DialogVipBinding.bind(view)
        setPosition(Position.BOTTOM)
        setWidthMode(WidthMode.FULL_WIDTH)
        offers = PayOffers(requireActivity(), payViewModel, adapter, PayTypeBean.RechargeListBean::isSelect, { it.id }, viewLifecycleOwner) { dismissDialog() }
        payViewModel.payType.observe(viewLifecycleOwner) { bean -> offers.show(bean.recharge_list, bean.pyed_list) }
        CouponGlobalViewModel.INSTANCE.couponRechargeLiveData.observe(viewLifecycleOwner) {
            coupon = it
            offers.payController.couponId = it.id.toString()
            showPrice()
        }
        // A package chosen or a list come changes the real price.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = showPrice()
        })
    }

    override fun initListener() {
        binding.btnClose.setOnClickAction { dismissDialog() }
        binding.rlCoupon.setOnClickAction { PageNavigator.openCoupon(requireActivity(), coupon?.id ?: -1) }
        binding.btnSure.setOnClickAction { offers.payChosen() }
    }

    override fun initData() {
        adapter.setupLinearBaseAdapter(binding.rvList)
        payViewModel.payType("1")
    }

    /** The coupon's title and price, and the chosen package's price less the coupon's. */
    private fun showPrice() {
        val chosen = adapter.dataList.firstOrNull { it.isSelect } ?: return
        val off = coupon?.preferential?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        coupon?.let {
            binding.tvCoupon.text = it.title
            binding.tvCouponPrice.text = "-¥" + off.stripTrailingZeros().toPlainString()
        }
        val real = (chosen.price.toBigDecimal() - off).max(BigDecimal.ZERO)
        binding.tvRealPrice.text = "¥" + real.stripTrailingZeros().toPlainString()
    }
}
