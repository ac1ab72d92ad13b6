/*
 * The chat-card page: the cards left and the card packages of user/chat. A tapped package is
 * chosen and buying orders it through PayController; a super-exposure package is bought from its
 * own button. A paid order reloads the page.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.imstatus.PayController
import com.obroria.likes.databinding.AcChatCardBinding
import com.obroria.likes.ui.adapter.ChatCardAdapter
import com.obroria.likes.ui.adapter.ChatCardSuperAdapter
import com.obroria.likes.viewmodel.request.PropsRequestViewModel
import com.torlaren.maskproject.base.BaseViewActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.viewmodels.request.PayRequesrViewModel
import ui.click.setOnClickAction
import ui.recycler.setupBaseAdapter
import ui.recycler.setupLinearBaseAdapter

class ChatCardActivity : BaseViewActivity() {

    private lateinit var binding: AcChatCardBinding
    private val propsViewModel: PropsRequestViewModel by viewModels()
    private val payViewModel: PayRequesrViewModel by viewModels()
    private val goodsAdapter = ChatCardAdapter()
    private val superAdapter = ChatCardSuperAdapter()
    private lateinit var payHelper: PayController

    override fun initVB() {
        binding = AcChatCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModels() {
        payHelper = PayController(this, this, payViewModel)
        payHelper.setPayCallback(object : PayController.PayCallback {
            override fun onConfirm() = propsViewModel.requestChatCard()
            override fun onDismiss() {}
        })
        propsViewModel.handlerAll(this)
        payViewModel.handlerAll(this)
        propsViewModel.getChatCard().observe(this) { bean ->
            binding.tvChatNum.text = bean.num.toString()
            bean.list.firstOrNull()?.isSelect = true
            goodsAdapter.setData(bean.list)
            superAdapter.setData(bean.top)
            payHelper.setPayWayList(bean.pyed_list)
        }
        payViewModel.recharge.observe(this) { payHelper.handlePayBean(it) }
    }

    override fun initLinester() {
        binding.toolbarBack.setOnClickAction { finish() }
        goodsAdapter.setOnItemClickListener { _, position, _ ->
            goodsAdapter.dataList.forEachIndexed { index, item -> item.isSelect = index == position }
            goodsAdapter.notifyDataSetChanged()
        }
        superAdapter.setOnItemClickListener { _, _, item -> payHelper.startPay(item.id.toString()) }
        binding.btnBuy.setOnClickAction {
            goodsAdapter.dataList.firstOrNull { it.isSelect }?.let { payHelper.startPay(it.id.toString()) }
        }
    }

    override fun initData() {
        goodsAdapter.setupBaseAdapter(binding.rvGoods, GridLayoutManager(this, 3))
        superAdapter.setupLinearBaseAdapter(binding.rvSuper)
        propsViewModel.requestChatCard()
    }
}
