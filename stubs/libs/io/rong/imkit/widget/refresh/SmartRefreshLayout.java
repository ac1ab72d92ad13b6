/*
 * Stand-in for RongCloud's IMKit (not served; see README): the frame around the kit's lists; the
 * lists page by scrolling, so it adds nothing to a FrameLayout.
 */
package io.rong.imkit.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
