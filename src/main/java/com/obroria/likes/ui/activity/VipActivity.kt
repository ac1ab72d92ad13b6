/*
 * The VIP centre: the VIP packages of pyed/type (type 1) with their pay ways. A tapped package is
 * chosen, and opening VIP orders the chosen one through PayController; a paid order closes the
 * page.
 */
package com.obroria.likes.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.imstatus.PayController
import com.obroria.likes.R
import com.obroria.likes.ui.adapter.VipPagerAdapter
import com.torlaren.maskproject.base.BaseViewActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.viewmodels.request.PayRequesrViewModel
import ui.click.setOnClickAction
import ui.recycler.setupLinearBaseAdapter

class VipActivity : BaseViewActivity() {

    private val payViewModel: PayRequesrViewModel by viewModels()
    private val adapter = VipPagerAdapter()
    private lateinit var payHelper: PayController

    override fun initVB() {
        setContentView(R.layout.activity_vip)
        initTitle("会员中心")
    }

    override fun initViewModels() {
        payHelper = PayController(this, this, payViewModel)
        payHelper.setPayCallback(object : PayController.PayCallback {
            override fun onConfirm() = finish()
            override fun onDismiss() {}
        })
        payViewModel.handlerAll(this)
        payViewModel.payType.observe(this) { bean ->
            bean.recharge_list.firstOrNull()?.isSelect = true
            adapter.setData(bean.recharge_list)
            payHelper.setPayWayList(bean.pyed_list)
        }
        payViewModel.recharge.observe(this) { payHelper.handlePayBean(it) }
    }

    override fun initLinester() {
        adapter.setOnItemClickListener { _, position, _ ->
            adapter.dataList.forEachIndexed { index, item -> item.isSelect = index == position }
            adapter.notifyDataSetChanged()
        }
        findViewById<View>(R.id.btn_pay).setOnClickAction {
            adapter.dataList.firstOrNull { it.isSelect }?.let { payHelper.startPay(it.id.toString()) }
        }
    }

    override fun initData() {
        adapter.setupLinearBaseAdapter(findViewById<RecyclerView>(R.id.rv_list))
        payViewModel.payType("1")
    }
}
