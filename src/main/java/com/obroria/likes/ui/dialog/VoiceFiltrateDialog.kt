/*
 * Lets the user choose a sex and a type filter for voice items and save them. `initViewData` looks
 * up the views, fills them from `FiltrateBean`, then wires the clicks. That order matters, because
 * every later step uses null-safe calls that do nothing on views not yet found. Tapping a row
 * opens `CommonDialog` with that row's option list, and the picked index only changes the shown
 * text. Save copies the shown texts into `FiltrateBean`, caches it, posts `FILTRATE_VOICE` and
 * dismisses.
 */
package com.obroria.likes.ui.dialog

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.blur.ValueListener
import com.common.lib.ui.BaseDialog
import com.obroria.likes.R
import com.obroria.likes.model.FiltrateBean
import com.obroria.likes.model.MnoEvent
import org.greenrobot.eventbus.EventBus as EventDispatcher

class VoiceFiltrateDialog : BaseDialog(), View.OnClickListener {
    private var titleText: TextView? = null    //title
    private var cancelText: TextView? = null    //left
    private var saveText: TextView? = null     //right
    private var sexRl: RelativeLayout? = null        //性别
    private var typeRl: RelativeLayout? = null        //类型
    private var sexText: TextView? = null       //性别值
    private var typeText: TextView? = null       //类型值
    /**
     * Option lists for the pickers: the index `CommonDialog` returns is read straight from these,
     * so index 1 shows the second label.
     */
    private var sexString = listOf("全部", "男", "女")
    private var typeString = listOf("全部", "最新", "精选")

    companion object {
        // Every call returns the same object, created the first time `SingletonHolder` is touched,
        // so fields and lists live on between shows.
        fun getInstance(): VoiceFiltrateDialog {
            return SingletonHolder.sharedDialog
        }
    }

    object SingletonHolder {
        val sharedDialog = VoiceFiltrateDialog()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_voice_filtrate
    }

    override fun initViewData(mView: View) {
        titleText = mView.findViewById(R.id.base_toolbar_title)
        cancelText = mView.findViewById(R.id.base_toolbar_left_tv)
        saveText = mView.findViewById(R.id.base_toolbar_right_tv)
        sexText = mView.findViewById(R.id.filtrate_sex)
        typeText = mView.findViewById(R.id.filtrate_type)
        sexRl = mView.findViewById(R.id.filtrate_sex_rl)
        typeRl = mView.findViewById(R.id.filtrate_type_rl)
        initData()
        bindClickListeners()
    }

    private fun initData() {
        titleText?.text = "筛选"
        cancelText?.text = "取消"
        saveText?.text = "保存"
        cancelText?.setVisibility(View.VISIBLE)
        saveText?.setVisibility(View.VISIBLE)
        // Shows the stored filter values, so reopening starts from the last saved choice rather
        // than the first option.
        sexText?.text = FiltrateBean.getInstance().voice_sex
        typeText?.text = FiltrateBean.getInstance().voice_type
    }

    private fun bindClickListeners() {
        sexRl?.setOnClickListener(this)
        typeRl?.setOnClickListener(this)
        saveText?.setOnClickListener(this)
        cancelText?.setOnClickListener(this)
    }

    /**
     * `when` matches the clicked view against the stored references, so a view not among the four
     * falls through with no effect.
     */
    override fun onClick(v: View?) {
        when (v) {
            sexRl -> {
                // The picked label goes only to the text view; `FiltrateBean` is untouched until
                // save, so cancel discards the pick.
                var mOnValueChangedListener: ValueListener = ValueListener { index: Int ->
                    sexText?.text = sexString[index]
                }
                CommonDialog.show(requireActivity(), sexString, mOnValueChangedListener)
            }
            typeRl -> {
                var mOnValueChangedListener: ValueListener = ValueListener { index: Int ->
                    typeText?.text = typeString[index]
                }
                CommonDialog.show(requireActivity(), typeString, mOnValueChangedListener)
            }
            cancelText -> {
                dismiss()
            }
            saveText -> {
                // The stored values are whatever the two text views show, whether picked now or
                // loaded in `initData`.
                var book = FiltrateBean.getInstance()
                book.voice_sex = sexText?.text.toString()
                book.voice_type = typeText?.text.toString()
                // The cache is written before the event is posted, so the change is stored by the
                // time subscribers are notified.
                FiltrateBean.writeToCache(book)
                EventDispatcher.getDefault().post(MnoEvent(MnoEvent.FILTRATE_VOICE))
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

}
