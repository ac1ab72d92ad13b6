/*
 * Shows a lock tip built from a LockTipBean stored in the fragment arguments under "data": an
 * optional avatar, a title, a content block and an optional footer. vip_state decides which
 * content layout is placed in view_content. Both layouts lead to handleLockAction. That method
 * either posts an empty string to one of CommonGlobalViewModel's lock tip channels, chosen by the
 * operate code, or opens GoldActivity. The companion show is how the dialog gets its bean; without
 * it nothing is bound, not even the close button.
 */
package com.obroria.likes.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.common.lib.ui.BaseDialog
import com.torlaren.libs.widget.CircleImageView
import com.torlaren.maskproject.viewmodels.global.CommonGlobalViewModel
import com.obroria.likes.R
import com.obroria.likes.model.LockTipBean
import com.obroria.likes.ui.activity.ChatCardActivity
import com.obroria.likes.ui.activity.GoldActivity
import app.launch.startFromFragment
import app.glide.ImageLoader

class LockTipDialog : BaseDialog() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_lock_tip
    }

    override fun initViewData(mView: View) {
        // If the bundle or the bean is missing, every view stays as the layout defines it.
        val lockTipBean = arguments?.getParcelable<LockTipBean>("data")
        lockTipBean?.let {
            val rlAvatar = mView.findViewById<FrameLayout>(R.id.rl_avatar)
            val tvTitle = mView.findViewById<TextView>(R.id.tv_title)
            val viewContent = mView.findViewById<FrameLayout>(R.id.view_content)

            // The avatar container is shown only when there is a non-empty avatar URL.
            if (!lockTipBean.avatar.isNullOrEmpty()) {
                val imgAvatar = mView.findViewById<CircleImageView>(R.id.img_avatar)
                rlAvatar.visibility = View.VISIBLE
                ImageLoader.load(lockTipBean.avatar, imgAvatar, 25)
            }
            tvTitle.text = lockTipBean.title
            // vip_state 3 gets the two-button layout; any other value gets the single-button
            // layout.
            val contentView = if (lockTipBean.vip_state == 3) {
                createVipView(lockTipBean)
            } else {
                createNormalView(lockTipBean)
            }
            // Clearing first ensures the container holds only this content view.
            viewContent.removeAllViews()
            viewContent.addView(contentView)
            if (!lockTipBean.footer.isNullOrEmpty()) {
                val tvTip = mView.findViewById<TextView>(R.id.tv_tip)
                tvTip.text = lockTipBean.footer
                tvTip.visibility = View.VISIBLE
            }
            mView.findViewById<ImageView>(R.id.btn_close).setOnClickListener {
                dismiss()
            }
        }
    }

    private fun createNormalView(data: LockTipBean): View {
        // The view is inflated with a null parent, so the root's layout params are not applied
        // until it is added to view_content.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.view_lock_tip1, null)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val btnLock = view.findViewById<TextView>(R.id.btn_lock)
        tvContent.text = data.content
        btnLock.text = data.tip
        btnLock.setOnClickListener {
            handleLockAction(data)
        }
        return view
    }

    private fun createVipView(data: LockTipBean): View {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.view_lock_tip2, null)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val btnLock = view.findViewById<TextView>(R.id.btn_lock)
        val btnLock2 = view.findViewById<TextView>(R.id.btn_lock2)
        tvContent.text = data.content
        btnLock2.text = data.tip
        // In the VIP layout the first button opens ChatCardActivity without dismissing, while the
        // second, labelled with tip, runs the lock action.
        btnLock.setOnClickListener {
            startFromFragment(ChatCardActivity::class.java)
        }
        btnLock2.setOnClickListener {
            handleLockAction(data)
        }
        return view
    }

    // With enough gold, signals the locked action by its operate code; otherwise opens the gold page
    private fun handleLockAction(data: LockTipBean) {
        if (data.gold_state == 1) {
            // Operate codes other than 3, 4, 5, 6 and 11 post nothing, but the dialog still
            // dismisses.
            when (data.operate) {
                "3" -> CommonGlobalViewModel.lockTipChat().postValue("")
                "4" -> CommonGlobalViewModel.lockTipWx().postValue("")
                "5" -> CommonGlobalViewModel.lockTiplPubishDating().postValue("")
                "6" -> CommonGlobalViewModel.lockTipEnroll().postValue("")
                "11" -> CommonGlobalViewModel.lockTipChangeWx().postValue("")
            }
            dismiss()
        } else {
            startFromFragment(GoldActivity::class.java)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart, so BaseDialog's sizing is applied here.
        setCommonDialogSize()
    }

    companion object {
        fun show(fragmentManager: FragmentManager, tip: LockTipBean) {
            val dialog = LockTipDialog()
            val bundle = Bundle().apply {
                putParcelable("data", tip)
            }
            // Passing the bean through arguments lets it be restored when the fragment is
            // recreated.
            dialog.arguments = bundle
            dialog.show(fragmentManager, "LockTipDialog")
        }
    }
}
