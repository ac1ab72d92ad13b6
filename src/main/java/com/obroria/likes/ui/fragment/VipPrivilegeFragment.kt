/*
 * Shows one VIP privilege card, chosen by an index passed in through newInstance. The four lists
 * are read with the same index, so entry i in each list describes the same privilege, and the
 * lists must keep the same length and order.
 */
package com.obroria.likes.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.torlaren.libs.base.BaseXFragment
import com.obroria.likes.R
import com.obroria.likes.databinding.FragmentVipPrivilegeBinding

class VipPrivilegeFragment : BaseXFragment() {

    private val iconResIds = listOf(
        R.drawable.vip_page_icon1,
        R.drawable.vip_page_icon2,
        R.drawable.vip_page_icon3,
        R.drawable.vip_page_icon4,
        R.drawable.vip_page_icon5,
        R.drawable.vip_page_icon6,
    )
    private val titles = listOf(
        "消息畅聊",
        "高级筛选",
        "来访记录",
        "查看心动",
        "查看微信",
        "同城活动",
    )

    private val descriptions = listOf(
        "高级会员可与更多异性进行互动",
        "筛选心仪的异性，高效匹配",
        "访客来访，一目了然",
        "一见倾心，邂逅缘分",
        "与TA更深入接触",
        "线下活动，一起旅行"
    )

    private val details = listOf(
        "想聊就聊，高级会员最多每天可聊50人",
        "根据城市、排序等多维度条件进行筛选",
        "查看所有的访客记录，了解看过你的人",
        "这里有偷偷喜欢你的人，快去跟TA聊天吧",
        "高级会员每天可查看2人微信号，永久会员每天可查看10人微信号",
        "【发布活动】高级会员每月可发布3次，永久会员最高15次\n【报名活动】高级会员每月可报名5次、永久会员最高30次"
    )
    private var _binding: FragmentVipPrivilegeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    companion object Factory {
        fun newInstance(postion: Int): VipPrivilegeFragment {
            val vipPrivilegeFragment = VipPrivilegeFragment()
            val bundle = Bundle()
            // This key must be spelled the same as the one read in initData, or the lookup falls
            // back to its default.
            bundle.putInt("postion", postion)
            vipPrivilegeFragment.arguments = bundle
            return vipPrivilegeFragment
        }
    }

    override fun initData() {
        // With no arguments the index is 0; an index outside 0..5 makes the list lookups below
        // throw.
        val position = arguments?.getInt("postion") ?: 0
        binding.title.text = titles[position]
        binding.tip.text = details[position]
        binding.line.text = descriptions[position]
        binding.icon.setImageDrawable(resources.getDrawable(iconResIds[position]))

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVipPrivilegeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

}
