/*
 * The VIP centre: the VIP packages of pyed/type (type 1) with their pay ways. A tapped package is
 * chosen, and opening VIP orders the chosen one through PayController; a paid order closes the
 * page.
 */
package com.obroria.likes.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.imstatus.PayOffers
import com.obroria.likes.R
import com.obroria.likes.model.PayTypeBean
import com.obroria.likes.ui.adapter.VipPagerAdapter
import com.torlaren.maskproject.base.BaseViewActivity
import com.torlaren.maskproject.viewmodels.request.PayRequesrViewModel
import ui.click.setOnClickAction
import ui.recycler.setupLinearBaseAdapter

class VipActivity : BaseViewActivity() {

    private val payViewModel: PayRequesrViewModel by viewModels()
    private val adapter = VipPagerAdapter()
    private lateinit var offers: PayOffers<PayTypeBean.RechargeListBean>

    override fun initVB() {
        setContentView(R.layout.activity_vip)
        initTitle("会员中心")
    }

    override fun initViewModels() {
        offers = PayOffers(this, payViewModel, adapter, PayTypeBean.RechargeListBean::isSelect, { it.id }) { finish() }
        payViewModel.payType.observe(this) { bean -> offers.show(bean.recharge_list, bean.pyed_list) }
    }

    override fun initLinester() {
        findViewById<View>(R.id.btn_pay).setOnClickAction { offers.payChosen() }
    }

    override fun initData() {
        adapter.setupLinearBaseAdapter(findViewById<RecyclerView>(R.id.rv_list))
        payViewModel.payType("1")
    }
}
