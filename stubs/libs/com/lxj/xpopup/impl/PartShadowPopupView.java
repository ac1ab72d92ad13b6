/* Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only, not served): the members the app calls. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.core.BasePopupView;

/** A popup hanging from the top of the content, the rest shaded. */
public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context, Gravity.TOP);
    }
}
