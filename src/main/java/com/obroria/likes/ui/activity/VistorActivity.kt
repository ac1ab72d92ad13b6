/*
 * Guest mode: two columns of recommended profiles of the sex the guest chose ("falg", 1 or 2),
 * paged as the list is pulled or scrolled to its end. A card opens the guest profile page,
 * passing on "type". The back button logs out, as on the guest's sex screen.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.callback5.PageNavigator
import com.obroria.likes.model.PersonBean
import com.obroria.likes.ui.adapter.VistorAdaper
import com.obroria.likes.viewmodel.request.VistorRequestModelView
import com.torlaren.maskproject.base.BaseListXActivity
import com.torlaren.maskproject.ex.handlerAll
import ui.click.setOnClickAction
import ui.recycler.setupBaseAdapter

open class VistorActivity : BaseListXActivity() {

    private val adapter = VistorAdaper()
    protected val viewModel: VistorRequestModelView by viewModels()
    private var sex = 0
    private var type = false

    override fun initVB() {
        setListContent("推荐")
    }

    override fun initViewModels() {
        viewModel.handlerAll(this)
        viewModel.getVisitorHome().observe(this) { list: List<PersonBean> ->
            showListPage(adapter, list)
        }
    }

    override fun initLinester() {
        listBinding.baseToolbar2.toolbarBack.setOnClickAction { PageNavigator.logout(this) }
        adapter.setOnItemClickListener { _, _, data -> openPerson(data) }
    }

    override fun initData() {
        sex = intent.getIntExtra("falg", 0)
        type = intent.getBooleanExtra("type", false)
        adapter.setupBaseAdapter(listBinding.rvList, GridLayoutManager(this, 2))
        refresh()
    }

    protected open fun openPerson(person: PersonBean) {
        PageNavigator.openVistorDetail(this, person.user_id.toString(), type)
    }

    override fun onLoadData() {
        viewModel.visitorHome(sex, mPage)
    }
}
