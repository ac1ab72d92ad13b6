package com.obroria.likes.ui.activity

import android.content.Context
import android.view.View
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.maskproject.viewmodels.global.CommonGlobalViewModel
import com.obroria.likes.R
import com.obroria.likes.databinding.ActivityRecordListBinding
import com.obroria.likes.model.AccountBean
import com.obroria.likes.ui.fragment.RecordListFragment
import app.callback5.DialogHelper
import app.input.keyboard.SafeViewUtil
import app.launch.launchActivityNoFlags
import ui.click.setOnClickAction

class RecordListActivity : BaseViewXActivity() {

    private lateinit var binding: ActivityRecordListBinding

    override fun initVB() {
        binding = ActivityRecordListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        val window = window
        SafeViewUtil.setupEdgeToEdge(window, true)

        // A missing extra falls to the else branch of every when below, giving the title "列表", and
        // is denied access unless the account is a member or VIP.
        val type = intent.getStringExtra("type") ?: ""

        initTitle(getListTitle(type))

        // For allowed types, llTip and llVip are never touched here or in the observer below.
        if (!hasAccess(type)) {
            binding.llTip.visibility = View.VISIBLE
            binding.llVip.visibility = View.VISIBLE

            binding.tvVip.text = getUnlockTitle(type)
        }

        // The message is set for every type, though this code makes llTip visible only for denied
        // types.
        binding.tvTip.text = getUnlockMessage(type)

        // commitAllowingStateLoss lets the replace proceed even after state has been saved, at the
        // cost of that change being lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, RecordListFragment.newInstance(type))
            .commitAllowingStateLoss()

        // The observer is tied to this activity's lifecycle. Access is rechecked on each emission,
        // so once the account becomes member or VIP the views stop toggling but keep their last
        // visibility.
        CommonGlobalViewModel.recordStateLiveData.observe(this) { isShow ->
            if(!hasAccess(type)){
                binding.llTip.visibility = if(isShow) View.VISIBLE else View.GONE
                binding.llVip.visibility = if(isShow) View.VISIBLE else View.GONE
            }
        }

        // The click listener is set for every type, but for allowed types this code never makes
        // llVip visible.
        binding.llVip.setOnClickListener {
            DialogHelper.showVipTip(this@RecordListActivity, "解锁该功能需要开通VIP")
        }

        if (type == "RECORD_LOOK") {
            initRightTvBack {
                text = "清空足迹"
                setOnClickAction {
                    // postValue delivers on the main thread; listeners get the type string as the
                    // payload.
                    CommonGlobalViewModel.recordClearLiveData.postValue(type)
                }
            }
        } else if (type == "RECORD_VISTOR") {
            initRightTvBack {
                text = "清空访客"
                setOnClickAction {
                    CommonGlobalViewModel.visitorClearLiveData.postValue(type)
                }
            }
        }
    }

    /**
     * hasAccess depends only on the AccountBean singleton and the type, so it works without an
     * activity instance.
     */
    companion object {

        /**
         * 启动通用记录页面
         * @param type 标识
         */
        fun openPage(context: Context, type: String) {
            // The "type" key must match the one initData reads.
            context.launchActivityNoFlags(RecordListActivity::class.java) {
                putExtra("type", type)
            }
        }

        /**
         * 统一的权限判定入口
         * VIP 和 会员 都能看！
         */
        fun hasAccess(type: String): Boolean {
            // 逻辑：是会员 OR 是VIP OR 是我喜欢的 OR 是我看的
            return AccountBean.getInstance().is_mjh == 1 ||
                    AccountBean.getInstance().is_vip == 1 ||
                    (type == "RECORD_MY_CARE") || (type == "RECORD_LOOK")
        }

        /** The avatars of a list the account may not see are shown blurred. */
        fun isNeedBlur(type: String): Boolean = !hasAccess(type)
    }

    // 解锁标题
    private fun getUnlockTitle(type: String) = when(type) {
        "RECORD_LOOK" -> "解锁我的足迹"
        "RECORD_MY_CARE" -> "解锁我喜欢了谁"
        "RECORD_CARE_MY" -> "解锁谁喜欢了我"
        "RECORD_VISTOR" -> "解锁谁访问了我"
        else -> "列表"
    }

    // 解锁文案
    private fun getUnlockMessage(type: String) :String = when(type) {
        "RECORD_LOOK" -> "这里记录了你看过的人"
        "RECORD_MY_CARE" -> "喜欢的人不要犹豫，赶紧去聊天吧"
        "RECORD_CARE_MY" -> "Ta刚刚心动了我，赶紧去聊天吧"
        "RECORD_VISTOR" -> "过去有${AccountBean.getInstance().visitor}个人访问过你，赶紧看看吧"
        else -> "列表"
    }

    /**
     * 根据 type 返回对应的页面标题
     * @param type 记录类型
     * @return 列表标题字符串
     */
    private fun getListTitle(type: String) :String = when(type) {
        "RECORD_LOOK" -> "足迹列表"
        "RECORD_MY_CARE" -> "心动列表"
        "RECORD_CARE_MY" -> "被心动列表"
        "RECORD_VISTOR" -> "访客列表"
        else -> "列表"
    }
}
