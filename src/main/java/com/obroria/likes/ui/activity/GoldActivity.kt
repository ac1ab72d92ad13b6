/*
 * The gold page: the balance and the gold packages of pyed/goldInfo. A tapped package is chosen,
 * and paying orders the chosen one through PayController; a paid order reloads the balance. 明细
 * opens the gold records.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.imstatus.PayOffers
import app.launch.startFragmentActivity
import com.obroria.likes.databinding.ActivityGoldBinding
import com.obroria.likes.model.GoldBean
import com.obroria.likes.ui.adapter.GoldGoodsAdapter
import com.obroria.likes.viewmodel.request.GoldRequestViewModel
import com.torlaren.maskproject.base.BaseViewActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.viewmodels.request.PayRequesrViewModel
import ui.click.setOnClickAction
import ui.recycler.setupBaseAdapter

/**
 * Shows the gold balance and packages. initData starts goldViewModel.loadGoldInfo, and each
 * goldLiveData answer writes the balance and hands the packages to offers, a PayOffers built over
 * the same adapter that also holds that load request. The pay button goes only through offers, so
 * this screen keeps no chosen package of its own.
 */
class GoldActivity : BaseViewActivity() {

    private lateinit var binding: ActivityGoldBinding
    private val goldViewModel: GoldRequestViewModel by viewModels()
    private val payViewModel: PayRequesrViewModel by viewModels()
    private val adapter = GoldGoodsAdapter()
    private lateinit var offers: PayOffers<GoldBean.RechargeListBean>

    override fun initVB() {
        binding = ActivityGoldBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModels() {
        // Built from the package adapter, each bean's isSelect flag and id, with loadGoldInfo as
        // its last argument, the same request initData makes, so the one observer below serves
        // both the first load and every reload.
        offers = PayOffers(this, payViewModel, adapter, GoldBean.RechargeListBean::isSelect, { it.id }) { goldViewModel.loadGoldInfo() }
        goldViewModel.handlerAll(this)
        goldViewModel.goldLiveData.observe(this) { bean ->
            binding.tvGold.text = bean.gold.toString()
            offers.show(bean.recharge_list, bean.pyed_list)
        }
    }

    override fun initLinester() {
        binding.btnBack.setOnClickAction { finish() }
        binding.btnPay.setOnClickAction { offers.payChosen() }
        binding.btnDetail.setOnClickAction { startFragmentActivity(GoldUserRecordActivity::class.java) }
    }

    override fun initData() {
        // Three packages per row.
        adapter.setupBaseAdapter(binding.rvGold, GridLayoutManager(this, 3))
        goldViewModel.loadGoldInfo()
    }
}
