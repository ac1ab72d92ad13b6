/* Stand-in for MagicIndicator (com.github.hackware1993:MagicIndicator, JitPack only, not served): only layouts hold it, and the app calls none of its members. */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {
    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
