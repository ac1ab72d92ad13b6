/*
 * The verification centre that the Mine tab opens: GET user/authenticationCenter lists the base
 * verifications and the additional ones, each with its state. A row still to do opens its
 * verification: the real-person check (IdentityCertificationDialog picks the screen by sex), the
 * real-name check, or the profile video; a verified or pending row shows its state.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import app.callback5.DialogHelper
import app.launch.startFragmentActivity
import app.permission.ToastUtil
import com.common.lib.ui.recyclerview.adapter.OnItemClickListener
import com.obroria.likes.databinding.AcAuthCenterBinding
import com.obroria.likes.model.AuthCenterBean
import com.obroria.likes.ui.adapter.AuthCenterAdapter
import com.obroria.likes.ui.dialog.IdentityCertificationDialog
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.ex.launch
import com.torlaren.maskproject.http.manager.ApiRepository
import com.torlaren.maskproject.viewmodels.request.UserRequestViewModel
import ui.recycler.setupBaseAdapter

class AuthCenterActivity : BaseViewXActivity() {

    private lateinit var binding: AcAuthCenterBinding
    private val viewModel: UserRequestViewModel by viewModels()
    private val baseAdapter = AuthCenterAdapter()
    private val addAdapter = AuthCenterAdapter()

    override fun initVB() {
        binding = AcAuthCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { finish() }
    }

    override fun initViewModels() {
        viewModel.handlerAll(this)
    }

    override fun initData() {
        val click = OnItemClickListener<AuthCenterBean.AuthCenterItemBean> { _, _, item -> open(item) }
        baseAdapter.setupBaseAdapter(binding.rvBase, null).setOnItemClickListener(click)
        addAdapter.setupBaseAdapter(binding.rvAdd, null).setOnItemClickListener(click)
    }

    override fun onResume() {
        super.onResume()
        viewModel.launch({ ApiRepository().authenticationCenter() }, {
            baseAdapter.setData(it.base)
            addAdapter.setData(it.add)
        })
    }

    private fun open(item: AuthCenterBean.AuthCenterItemBean) {
        if (item.state != 0) {
            ToastUtil.showShortToast(if (item.state == 1) "已认证" else "审核中")
            return
        }
        when (item.type) {
            1 -> IdentityCertificationDialog.show5(supportFragmentManager)
            2 -> startFragmentActivity(RealIdentityActivity::class.java)
            3 -> DialogHelper.checkVideoAuth(this, true)
        }
    }
}
