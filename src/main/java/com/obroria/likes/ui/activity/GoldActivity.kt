/*
 * The gold page: the balance and the gold packages of pyed/goldInfo. A tapped package is chosen,
 * and paying orders the chosen one through PayController; a paid order reloads the balance.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.imstatus.PayController
import com.obroria.likes.databinding.ActivityGoldBinding
import com.obroria.likes.ui.adapter.GoldGoodsAdapter
import com.obroria.likes.viewmodel.request.GoldRequestViewModel
import com.torlaren.maskproject.base.BaseViewActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.viewmodels.request.PayRequesrViewModel
import ui.click.setOnClickAction
import ui.recycler.setupBaseAdapter

class GoldActivity : BaseViewActivity() {

    private lateinit var binding: ActivityGoldBinding
    private val goldViewModel: GoldRequestViewModel by viewModels()
    private val payViewModel: PayRequesrViewModel by viewModels()
    private val adapter = GoldGoodsAdapter()
    private lateinit var payHelper: PayController

    override fun initVB() {
        binding = ActivityGoldBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModels() {
        payHelper = PayController(this, this, payViewModel)
        payHelper.setPayCallback(object : PayController.PayCallback {
            override fun onConfirm() = goldViewModel.loadGoldInfo()
            override fun onDismiss() {}
        })
        goldViewModel.handlerAll(this)
        payViewModel.handlerAll(this)
        goldViewModel.goldLiveData.observe(this) { bean ->
            binding.tvGold.text = bean.gold.toString()
            bean.recharge_list.firstOrNull()?.isSelect = true
            adapter.setData(bean.recharge_list)
            payHelper.setPayWayList(bean.pyed_list)
        }
        payViewModel.recharge.observe(this) { payHelper.handlePayBean(it) }
    }

    override fun initLinester() {
        binding.btnBack.setOnClickAction { finish() }
        adapter.setOnItemClickListener { _, position, _ ->
            adapter.dataList.forEachIndexed { index, item -> item.isSelect = index == position }
            adapter.notifyDataSetChanged()
        }
        binding.btnPay.setOnClickAction {
            adapter.dataList.firstOrNull { it.isSelect }?.let { payHelper.startPay(it.id.toString()) }
        }
    }

    override fun initData() {
        adapter.setupBaseAdapter(binding.rvGold, GridLayoutManager(this, 3))
        goldViewModel.loadGoldInfo()
    }
}
