/*
 * The black-card page: the card's privileges and price from user/blackCard; paying orders the
 * card through PayController, and a paid order reloads the page.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import app.imstatus.PayController
import com.obroria.likes.databinding.ActivityBlackVipBinding
import com.obroria.likes.model.BlackCardBean
import com.obroria.likes.ui.adapter.BlackCardAdapter
import com.obroria.likes.viewmodel.request.BlackCardRequestViewModel
import com.torlaren.maskproject.base.BaseViewActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.viewmodels.request.PayRequesrViewModel
import ui.click.setOnClickAction
import ui.recycler.setupLinearBaseAdapter

class BlackVipActivity : BaseViewActivity() {

    private lateinit var binding: ActivityBlackVipBinding
    private val blackCardViewModel: BlackCardRequestViewModel by viewModels()
    private val payViewModel: PayRequesrViewModel by viewModels()
    private val adapter = BlackCardAdapter()
    private lateinit var payHelper: PayController
    /**
     * The first product of the latest reply; it is null until data arrives or when the list is
     * empty, and then the pay button does nothing.
     */
    private var card: BlackCardBean.BlackCardProductBean? = null

    override fun initVB() {
        binding = ActivityBlackVipBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModels() {
        payHelper = PayController(this, this, payViewModel)
        payHelper.setPayCallback(object : PayController.PayCallback {
            // After a confirmed payment the card data is requested again; dismissing the payment
            // does nothing.
            override fun onConfirm() = blackCardViewModel.blackCard()
            override fun onDismiss() {}
        })
        payViewModel.handlerAll(this)
        blackCardViewModel.blackCardLiveData.observe(this) { bean ->
            adapter.setData(bean.list)
            // Only the first product can be bought from this page, and its price fills the price
            // label.
            card = bean.list.firstOrNull()
            binding.tvPrice.text = card?.price
            payHelper.setPayWayList(bean.pyed_list)
        }
        // Each recharge reply of payViewModel is handed back to payHelper, which handles the
        // payment step.
        payViewModel.recharge.observe(this) { payHelper.handlePayBean(it) }
    }

    override fun initLinester() {
        binding.toolbarBack.setOnClickAction { finish() }
        // The product id is sent as text; the tap is ignored while no card has been loaded.
        binding.btnPay.setOnClickAction { card?.let { payHelper.startPay(it.id.toString()) } }
    }

    override fun initData() {
        adapter.setupLinearBaseAdapter(binding.rvList)
        blackCardViewModel.blackCard()
    }
}
