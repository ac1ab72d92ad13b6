/*
 * The super-top page: the boosts left and the packages of user/top. Using one puts the profile on
 * top (PUT user/top); a tapped package is chosen and buying orders it through PayController. A
 * use or a paid order reloads the page.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.imstatus.PayController
import com.obroria.likes.databinding.AcSuperTopBinding
import com.obroria.likes.ui.adapter.SuperTopAdapter
import com.obroria.likes.viewmodel.request.PropsRequestViewModel
import com.torlaren.maskproject.base.BaseViewActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.viewmodels.request.PayRequesrViewModel
import ui.click.setOnClickAction
import ui.recycler.setupBaseAdapter

class SuperTopActivity : BaseViewActivity() {

    private lateinit var binding: AcSuperTopBinding
    private val propsViewModel: PropsRequestViewModel by viewModels()
    private val payViewModel: PayRequesrViewModel by viewModels()
    private val adapter = SuperTopAdapter()
    private lateinit var payHelper: PayController

    override fun initVB() {
        binding = AcSuperTopBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("超级置顶")
    }

    override fun initViewModels() {
        payHelper = PayController(this, this, payViewModel)
        payHelper.setPayCallback(object : PayController.PayCallback {
            override fun onConfirm() = propsViewModel.requestSuperTopInfo()
            override fun onDismiss() {}
        })
        propsViewModel.handlerAll(this)
        payViewModel.handlerAll(this)
        propsViewModel.getSuperTopInfo().observe(this) { bean ->
            binding.tvNum.text = bean.num.toString()
            bean.list.firstOrNull()?.isSelect = true
            adapter.setData(bean.list)
            payHelper.setPayWayList(bean.pyed_list)
        }
        propsViewModel.getSuperTop().observe(this) { propsViewModel.requestSuperTopInfo() }
        payViewModel.recharge.observe(this) { payHelper.handlePayBean(it) }
    }

    override fun initLinester() {
        adapter.setOnItemClickListener { _, position, _ ->
            adapter.dataList.forEachIndexed { index, item -> item.isSelect = index == position }
            adapter.notifyDataSetChanged()
        }
        binding.btnUse.setOnClickAction { propsViewModel.requestSuperTop() }
        binding.btnBuy.setOnClickAction {
            adapter.dataList.firstOrNull { it.isSelect }?.let { payHelper.startPay(it.id.toString()) }
        }
    }

    override fun initData() {
        adapter.setupBaseAdapter(binding.rvGoods, GridLayoutManager(this, 3))
        propsViewModel.requestSuperTopInfo()
    }
}
