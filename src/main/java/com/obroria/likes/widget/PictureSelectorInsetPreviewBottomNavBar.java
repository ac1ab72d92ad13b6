/*
 * The preview variant of the inset-aware bar. It extends PreviewBottomNavBar and hands itself to a
 * per-instance BottomInsetsApplier when attached to a window. Its three constructors add nothing
 * beyond the superclass.
 */
package com.obroria.likes.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.luck.picture.lib.widget.PreviewBottomNavBar;

import app.insets.BottomInsetsApplier;

public class PictureSelectorInsetPreviewBottomNavBar extends PreviewBottomNavBar {

    public final BottomInsetsApplier insetHelper = new BottomInsetsApplier();

    public PictureSelectorInsetPreviewBottomNavBar(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Called after the superclass attach has run. Like the attach hook itself, it repeats on
        // each reattach of the same view.
        insetHelper.attachInsetListener(this);
    }

    public PictureSelectorInsetPreviewBottomNavBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PictureSelectorInsetPreviewBottomNavBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
