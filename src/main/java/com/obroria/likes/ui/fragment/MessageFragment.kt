/*
 * The message tab: the conversation list (IConversationListFragment) under a toolbar, with a
 * "connection failed" bar while IM is not connected whose button connects again with the stored
 * account. Each time the tab shows, it loads the counters (follows, followers, footprints,
 * visitors) and hands them to the list's header. simpleUserList holds the online state of the
 * users in the conversations, by user id.
 */
package com.obroria.likes.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.imstatus.LoginAccountManager
import app.livebus.events.DataStatisticsEvents
import com.obroria.likes.databinding.FragmentMessageBinding
import com.obroria.likes.model.SimpleUserBean
import com.obroria.likes.ui.activity.MsgSettingActivity
import app.launch.startFromFragment
import com.obroria.likes.util.im.ImManager
import com.obroria.likes.viewmodel.request.RecordRequestViewModel
import com.torlaren.libs.base.BaseXFragment
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus

class MessageFragment : BaseXFragment() {

    private var _binding: FragmentMessageBinding? = null
    private val binding get() = _binding!!
    private val recordViewModel: RecordRequestViewModel by viewModels()
    private val connectionListener = RongIMClient.ConnectionStatusListener { showConnection(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData() {
        if (childFragmentManager.findFragmentById(binding.messageFragment.id) == null) {
            childFragmentManager.beginTransaction()
                .replace(binding.messageFragment.id, IConversationListFragment())
                .commit()
        }
        binding.baseToolbarRight.setOnClickListener { startFromFragment(MsgSettingActivity::class.java) }
        binding.btnConnect.setOnClickListener {
            val account = LoginAccountManager.getLoginAccount() ?: return@setOnClickListener
            ImManager.connect(account.user_id.toString(), account.im_token, requireContext())
        }
        RongIMClient.addConnectionStatusListener(connectionListener)
        showConnection(RongIMClient.getInstance().currentConnectionStatus)
    }

    override fun initViewModels() {
        DataStatisticsEvents.INSTANCE.dataStatistics.observe(viewLifecycleOwner) {
            (childFragmentManager.findFragmentById(binding.messageFragment.id) as? IConversationListFragment)?.updateStatistics(it)
        }
    }

    override fun onResume() {
        super.onResume()
        recordViewModel.dataStatistics()
    }

    private fun showConnection(status: ConnectionStatus) {
        _binding?.llConnectionFailed?.visibility =
            if (status == ConnectionStatus.CONNECTED || status == ConnectionStatus.CONNECTING) View.GONE else View.VISIBLE
    }

    override fun onDestroyView() {
        RongIMClient.removeConnectionStatusListener(connectionListener)
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /** Online state of the conversations' users, by user id. */
        val simpleUserList = HashMap<String, SimpleUserBean>()
    }
}
