/*
 * A picture selector bottom navigation bar that, once attached to a window, applies bottom insets
 * through its own BottomInsetsApplier; the constructors only forward to BottomNavBar.
 */
package com.obroria.likes.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.widget.BottomNavBar;

import app.insets.BottomInsetsApplier;

public class PictureSelectorInsetBottomNavBar extends BottomNavBar {

    public final BottomInsetsApplier insetHelper = new BottomInsetsApplier();

    public PictureSelectorInsetBottomNavBar(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This runs on every attach, so a bar that is detached and then reattached registers the
        // inset listener again.
        insetHelper.attachInsetListener(this);
    }

    public PictureSelectorInsetBottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PictureSelectorInsetBottomNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
