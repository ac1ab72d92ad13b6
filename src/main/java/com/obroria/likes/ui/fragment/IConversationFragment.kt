/*
 * Customises the RongIM conversation screen with its own message adapter and a layout that depends
 * on the chat's `targetId`, read from the host activity's intent. For `typeCodeOne` the input
 * extension is hidden and a bottom bar offers system and report actions. A logout button is also
 * added when `MainActivity` is not in the foreground; other targets keep the normal input. The
 * companion handlers mostly post to global LiveData and leave the work to whoever observes it. A
 * read-tip LiveData toggles a label that leads to `VipActivity`.
 */
package com.obroria.likes.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.callback5.DialogHelper
import app.common2.AppConstants
import app.launch.startFromFragment
import com.torlaren.maskproject.viewmodels.global.ImGlobalViewModel
import com.obroria.likes.R
import com.obroria.likes.model.AccountBean
import com.obroria.likes.ui.activity.MainActivity
import com.obroria.likes.ui.activity.VipActivity
import com.obroria.likes.util.im.adapter.IMessageListAdapter
import com.obroria.likes.viewmodel.global.MessageGlobalViewModel
import com.obroria.likes.viewmodel.global.ReportGlobalViewModel
import io.rong.imkit.conversation.ConversationFragment
import io.rong.imkit.conversation.MessageListAdapter
import io.rong.imkit.conversation.extension.RongExtension
import ui.click.setOnClickAction

class IConversationFragment : ConversationFragment() {
    companion object {
        const val TAG = "IConversationFragment"
        /**
         * Posts `true` rather than opening a screen, so the action depends on an observer of
         * `openSystemLiveData`.
         */
        fun onSystemClick(v: View) {
            ReportGlobalViewModel.INSTANCE.openSystemLiveData.postValue(true)
        }

        fun onReportClick(v: View) {
            ReportGlobalViewModel.INSTANCE.openSuggestionLiveData.postValue(true)
        }

        fun onTopClick(v: View) {
            // The empty string carries no data; the post itself is the signal.
            MessageGlobalViewModel.INSTANCE.messageTopLiveData.postValue("")
        }

        fun onLogoutClick(fragment: IConversationFragment, view: View) {
            DialogHelper.showLogoutDialog(fragment.requireActivity())
        }

        /**
         * Runs on every `readTipLiveData` emission and sets the click handler again each time,
         * replacing the previous one.
         */
        fun updateReadState(view: View, fragment: IConversationFragment, isShow: Boolean) {
            val readTextView = view.findViewById<TextView>(R.id.tv_read_state)
            readTextView.setVisibility(if (isShow) View.VISIBLE else View.GONE)

            readTextView.setOnClickAction { readView: View ->
                navigateToVip(
                    fragment,
                    readView
                )
            }
        }

        fun navigateToVip(fragment: IConversationFragment, view: View) {
            fragment.startFromFragment(
                VipActivity::class.java
            )
        }
    }


    /**
     * RongIM builds its message list with the adapter returned here.
     */
    override fun onResolveAdapter(): MessageListAdapter {
        return IMessageListAdapter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e(TAG, "targetId=" + requireActivity().getIntent().getStringExtra("targetId"))
        // A missing extra gives null, which is compared as is in both checks below.
        val targetId: String? = requireActivity().getIntent().getStringExtra("targetId")
        val isCodeOne = targetId == AppConstants.typeCodeOne
        if (isCodeOne) {
            Log.e(TAG, "显示")
            // `INVISIBLE` hides the input but keeps its layout space, unlike `GONE` used
            // elsewhere.
            view.findViewById<RongExtension>(R.id.rc_extension).setVisibility(View.INVISIBLE)
            view.findViewById<LinearLayout>(R.id.rv_bottom).setVisibility(View.VISIBLE)
            view.findViewById<TextView>(R.id.rc_system).setOnClickListener { v ->
                onSystemClick(v)
            }
            view.findViewById<TextView>(R.id.rc_report).setOnClickListener { v ->
                onReportClick(v)
            }


            // Logout is offered only while `MainActivity` is not in the foreground.
            if (!MainActivity.isForeground()) {
                val btnLogout = view.findViewById<TextView>(R.id.btn_logout)
                btnLogout.setVisibility(View.VISIBLE)
                btnLogout.setOnClickListener { v -> onLogoutClick(this, v) }
            }
        } else {
            view.findViewById<RongExtension>(R.id.rc_extension).setVisibility(View.VISIBLE)
            view.findViewById<LinearLayout>(R.id.rv_bottom).setVisibility(View.GONE)
        }
        val btnTop = view.findViewById<ImageView>(R.id.btn_top)
        // For example, `pzp_state` 2 with a target that is neither code shows the button; any
        // other state, or either code, hides it.
        btnTop.visibility =
            if ((AccountBean.getInstance().pzp_state == 2 && targetId != AppConstants.typeCodeOne && targetId != AppConstants.typeCodeTwo)) View.VISIBLE else View.GONE
        btnTop.setOnClickAction { v -> onTopClick(v) }

        // Observing with `viewLifecycleOwner` stops delivery when the view is destroyed, so
        // updates never reach a stale view, and a recreated view gets a fresh observer.
        ImGlobalViewModel.readTipLiveData.observe(
            this.viewLifecycleOwner,
            Observer<Boolean> { isShow -> updateReadState(view, this, isShow) }
        )
    }
}
