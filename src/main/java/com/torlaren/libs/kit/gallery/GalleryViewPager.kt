/*
 * A ViewPager whose touch interception catches IllegalArgumentException from the base class,
 * prints the stack trace and returns false, so the gesture is not intercepted instead of crashing
 * the app.
 */
package com.torlaren.libs.kit.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class GalleryViewPager : ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        try {

            return super.onInterceptTouchEvent(ev)

        } catch (e: IllegalArgumentException) {

            e.printStackTrace()

            return false

        }

    }
}
