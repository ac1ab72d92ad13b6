/*
 * The user's usable coupons (coupon/getCouponList, status 0). Using one hands it to the coupon
 * recharge channel of CouponGlobalViewModel, where the purchase that asked for it picks it up,
 * and closes the list.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import com.obroria.likes.databinding.BaseListxBinding
import com.obroria.likes.ui.adapter.CouponAdapter
import com.obroria.likes.viewmodel.global.CouponGlobalViewModel
import com.torlaren.maskproject.base.BaseViewActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.viewmodels.request.CouponRequestViewModel
import ui.recycler.setupLinearBaseAdapter

class CouponActivity : BaseViewActivity() {

    private lateinit var binding: BaseListxBinding
    private val viewModel: CouponRequestViewModel by viewModels()
    private val adapter = CouponAdapter()

    override fun initVB() {
        binding = BaseListxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("优惠券")
    }

    override fun initViewModels() {
        viewModel.handlerAll(this)
        // Each reply replaces the whole list.
        viewModel.getCouponList.observe(this) {
            adapter.setData(it)
            // dataList is checked after setData, so an empty reply shows the empty view.
            if (adapter.dataList.isEmpty()) binding.rvStatelayout.showEmpty() else binding.rvStatelayout.showContent()
        }
    }

    override fun initLinester() {
        // Only taps on the use button act; any other tap on a row is ignored.
        adapter.setOnItemClickListener { view, _, coupon ->
            if (view.id == com.obroria.likes.R.id.btn_use) {
                // postValue hands the coupon over asynchronously, so it may reach its observers
                // after finish has run.
                CouponGlobalViewModel.INSTANCE.couponRechargeLiveData.postValue(coupon)
                finish()
            }
        }
    }

    override fun initData() {
        adapter.setupLinearBaseAdapter(binding.rvList)
        viewModel.getCouponList(0)
    }
}
