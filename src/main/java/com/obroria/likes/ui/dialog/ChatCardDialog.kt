/*
 * Shows a bottom sheet offering a chat card product. The serializable ChatCardDialogBean passed to
 * show fills the title, tip, product name, description, price and struck-through default price,
 * and three tap targets all open ChatCardActivity. If the bean is null, the text views keep their
 * layout contents, but the tap targets still work.
 */
package com.obroria.likes.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.common.lib.ui.BaseDialog
import com.obroria.likes.R
import com.obroria.likes.model.ChatCardDialogBean
import com.obroria.likes.ui.activity.ChatCardActivity
import app.launch.startFromFragment
import text.span.SpannableBuilder
import ui.click.setOnClickAction

@StabilityInferred(parameters = 0)
class ChatCardDialog : BaseDialog(){

    override fun getLayoutId(): Int {
        return R.layout.dialog_cahtcard
    }

    override fun initViewData(mView: View) {
        val bean = arguments?.getSerializable("data") as ChatCardDialogBean?
        bean?.let {
            mView.findViewById<TextView>(R.id.tv_title).text = it.name
            mView.findViewById<TextView>(R.id.tv_tip).text = it.sub
            mView.findViewById<TextView>(R.id.tv_goods_title).text = it.product.recharge_name
            mView.findViewById<TextView>(R.id.tv_goods_tip).text = "${it.product.des}>"
            // The price is built as a plain ￥ followed by the value at absolute size 18, so the
            // number is sized apart from the symbol.
            mView.findViewById<TextView>(R.id.tv_price).apply {
                text = SpannableBuilder()
                    .appendText("￥")
                    .appendAbsoluteSize(it.product.value, 18, true)
                    .text
            }
            // The default value is drawn struck through beside the current price.
            mView.findViewById<TextView>(R.id.tv_ori_price).apply {
                text = SpannableBuilder()
                    .appendStrikethrough("￥${it.product.default_value}")
                    .text
            }
        }
        // The description and both buy buttons all start ChatCardActivity from this fragment.
        mView.findViewById<View>(R.id.tv_goods_tip).setOnClickAction {
            startFromFragment(ChatCardActivity::class.java)
        }
        mView.findViewById<View>(R.id.btn_buy1).setOnClickAction {
            startFromFragment(ChatCardActivity::class.java)
        }
        mView.findViewById<View>(R.id.btn_buy2).setOnClickAction {
            startFromFragment(ChatCardActivity::class.java)
        }
    }

    override fun onStart() {
        super.onStart()
        // Spans the full width and sits at the bottom of the screen.
        setFullWidthDialogSize()
        setDialogLayoutParams(Gravity.BOTTOM)
    }
    companion object {
        /**
         * Stores the bean under "data", even when it is null, and shows the dialog with the tag
         * "ChatCardDialog".
         */
        fun show(context: FragmentActivity, bean: ChatCardDialogBean?) {
            val bundle = Bundle()
            bundle.putSerializable("data", bean)
            val dialog = ChatCardDialog()
            dialog.arguments = bundle
            dialog.show(context.supportFragmentManager, "ChatCardDialog")
        }
    }
}
