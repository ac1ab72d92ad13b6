/*
 * The props centre: the chat cards and super-top boosts left, from user/prop, with the props on
 * sale. The chat-card row opens the chat-card page and the super-top row the super-top page,
 * where they are used and bought.
 */
package com.obroria.likes.ui.activity

import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.launch.startFragmentActivity
import com.obroria.likes.R
import com.obroria.likes.ui.adapter.SuperTopAdapater
import com.obroria.likes.viewmodel.request.PropsRequestViewModel
import com.torlaren.maskproject.base.BaseViewActivity
import com.torlaren.maskproject.ex.handlerAll
import ui.click.setOnClickAction
import ui.recycler.setupLinearBaseAdapter

class MyPropsActivity : BaseViewActivity() {

    private val viewModel: PropsRequestViewModel by viewModels()
    private val adapter = SuperTopAdapater()
    private lateinit var tvChatCardNum: TextView
    private lateinit var tvSuperTopNum: TextView

    override fun initVB() {
        setContentView(R.layout.activity_my_props)
        initTitle("我的道具")
        tvChatCardNum = findViewById(R.id.tv_chat_card_num)
        tvSuperTopNum = findViewById(R.id.tv_super_top_num)
    }

    override fun initViewModels() {
        viewModel.handlerAll(this)
        viewModel.getProp().observe(this) { bean ->
            tvChatCardNum.text = "聊天卡 ${bean.chat_card_num}张"
            tvSuperTopNum.text = "超级置顶 ${bean.super_top_num}次"
            adapter.setData(bean.list)
        }
    }

    override fun initLinester() {
        tvChatCardNum.setOnClickAction { startFragmentActivity(ChatCardActivity::class.java) }
        tvSuperTopNum.setOnClickAction { startFragmentActivity(SuperTopActivity::class.java) }
    }

    override fun initData() {
        adapter.setupLinearBaseAdapter(findViewById<RecyclerView>(R.id.rv_list))
    }

    override fun onResume() {
        super.onResume()
        viewModel.requestProp()
    }
}
