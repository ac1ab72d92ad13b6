/*
 * The super-top page: the boosts left and the packages of user/top. Using one puts the profile on
 * top (PUT user/top); a tapped package is chosen and buying orders it through PayController. A
 * use or a paid order reloads the page.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.imstatus.PayOffers
import com.obroria.likes.databinding.AcSuperTopBinding
import com.obroria.likes.model.SuperTopBean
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
    private lateinit var offers: PayOffers<SuperTopBean.SuperGoodsItem>

    override fun initVB() {
        binding = AcSuperTopBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("超级置顶")
    }

    override fun initViewModels() {
        offers = PayOffers(this, payViewModel, adapter, SuperTopBean.SuperGoodsItem::isSelect, { it.id }) { propsViewModel.requestSuperTopInfo() }
        propsViewModel.handlerAll(this)
        propsViewModel.getSuperTopInfo().observe(this) { bean ->
            binding.tvNum.text = bean.num.toString()
            offers.show(bean.list, bean.pyed_list)
        }
        propsViewModel.getSuperTop().observe(this) { propsViewModel.requestSuperTopInfo() }
    }

    override fun initLinester() {
        binding.btnUse.setOnClickAction { propsViewModel.requestSuperTop() }
        binding.btnBuy.setOnClickAction { offers.payChosen() }
    }

    override fun initData() {
        adapter.setupBaseAdapter(binding.rvGoods, GridLayoutManager(this, 3))
        propsViewModel.requestSuperTopInfo()
    }
}
