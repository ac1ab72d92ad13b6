/*
 * Picks the own interest labels: GET user/label gives each group with its labels, the ones chosen
 * before marked; LabelBinder lets at most three be chosen per group. "保存" sends each group's
 * chosen labels, comma-separated, under "label[group]" (PUT user/label), tells the profile editor
 * (which reloads and shows them) and closes.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binders.LabelBinder
import com.obroria.likes.R
import com.obroria.likes.model.LabelBean
import com.obroria.likes.viewmodel.global.UserGlobalVideModel
import com.symelio.madapter.SimpleAdapter
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.ex.launch
import com.torlaren.maskproject.ex.launchWithLoading
import com.torlaren.maskproject.viewmodels.request.UserRequestViewModel
import com.torlaren.maskproject.viewmodels.request.getLabel
import com.torlaren.maskproject.viewmodels.request.updateLabel
import ui.click.setOnClickAction

class InterestLabelActivity : BaseViewXActivity() {

    private val viewModel: UserRequestViewModel by viewModels()
    private val adapter = SimpleAdapter().registerType(LabelBean::class.java, LabelBinder())
    private var groups: List<LabelBean> = emptyList()

    override fun initVB() {
        setContentView(R.layout.act_interest_label)
        initTitle("兴趣标签")
    }

    override fun initViewModels() {
        viewModel.handlerAll(this)
    }

    override fun initData() {
        findViewById<RecyclerView>(R.id.rv_label).apply {
            layoutManager = LinearLayoutManager(this@InterestLabelActivity)
            adapter = this@InterestLabelActivity.adapter
        }
        initRightTvBack {
            text = "保存"
            setOnClickAction { save() }
        }
        viewModel.launch({ getLabel() }, {
            groups = it
            adapter.setData(it)
        })
    }

    private fun save() {
        val labels = HashMap<String, String>()
        groups.forEach { group ->
            labels["label[${group.name}]"] = group.child.filter { it.is_select == 1 }.joinToString(",") { it.name }
        }
        viewModel.launchWithLoading({ updateLabel(labels) }, {
            UserGlobalVideModel.INSTANCE.userLiveData.value = labels
            finish()
        })
    }
}
