/* Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview, not served): only a layout holds it, and the app calls none of its members. */
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class WheelView extends View {
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
