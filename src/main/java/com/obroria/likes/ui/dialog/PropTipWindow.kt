/*
 * Displays a partial-shadow popup whose layout shows the title and tip text given to its
 * constructor.
 */
package com.obroria.likes.ui.dialog

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.obroria.likes.R

class PropTipWindow(
    context: Context,
    val title: String,
    val tip: String
) : PartShadowPopupView(context) {

    /**
     * Sets the two texts only after the superclass step has run.
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_tip).text = tip
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_prop_tip
    }

}
