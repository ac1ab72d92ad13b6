/* Stand-in for VerificationCodeView (com.tuo.customview, JitPack only, not served): only layouts hold it, and the app calls none of its members. */
package com.tuo.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class VerificationCodeView extends LinearLayout {
    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
