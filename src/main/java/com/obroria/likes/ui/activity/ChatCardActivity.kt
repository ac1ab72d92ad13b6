/*
 * The chat-card page: the cards left and the card packages of user/chat. A tapped package is
 * chosen and buying orders it through PayController; a super-exposure package is bought from its
 * own button. A paid order reloads the page.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.imstatus.PayOffers
import com.obroria.likes.databinding.AcChatCardBinding
import com.obroria.likes.model.ChatCardBean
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
    /**
     * Links the goods list to payment, finding the chosen goods through isSelect and paying for it
     * by its id.
     */
    private lateinit var offers: PayOffers<ChatCardBean.ChatCardGoodsItem>

    override fun initVB() {
        binding = AcChatCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModels() {
        // The arguments are the adapter to fill, how to see whether an item is selected, how to
        // get an item's id, and the reload to run after payment.
        offers = PayOffers(this, payViewModel, goodsAdapter, ChatCardBean.ChatCardGoodsItem::isSelect, { it.id }) { propsViewModel.requestChatCard() }
        propsViewModel.handlerAll(this)
        propsViewModel.getChatCard().observe(this) { bean ->
            binding.tvChatNum.text = bean.num.toString()
            // Goods and payment ways go through offers, while the super-exposure packages go
            // straight to their own adapter.
            offers.show(bean.list, bean.pyed_list)
            superAdapter.setData(bean.top)
        }
    }

    override fun initLinester() {
        binding.toolbarBack.setOnClickAction { finish() }
        // A super package is paid for directly by its id, bypassing the selection used for the
        // normal goods.
        superAdapter.setOnItemClickListener { _, _, item -> offers.payController.startPay(item.id.toString()) }
        binding.btnBuy.setOnClickAction { offers.payChosen() }
    }

    override fun initData() {
        // The goods are laid out three per row.
        goodsAdapter.setupBaseAdapter(binding.rvGoods, GridLayoutManager(this, 3))
        superAdapter.setupLinearBaseAdapter(binding.rvSuper)
        propsViewModel.requestChatCard()
    }
}
