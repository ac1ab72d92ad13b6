/*
 * A RecyclerView for horizontal scrolling inside a parent that scrolls another way and inside a
 * ViewPager. On each touch event it tells its parent whether it may intercept, going by the main
 * direction of movement. It then tells the nearest ViewPager ancestor, if there is one, not to
 * intercept.
 */
package com.torlaren.libs.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

class HorRecyclerView : RecyclerView {

    var lastX = 0
    var lastY = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        when (ev.action) {

            MotionEvent.ACTION_DOWN -> {
                // 一旦按下，立刻申请父 View 不要拦截任何触摸事件

                parent.requestDisallowInterceptTouchEvent(true)
                lastX = x
                lastY = y
            }

            MotionEvent.ACTION_MOVE -> {
                // 计算移动偏移量
                val dx = Math.abs(x - lastX)
                val dy = Math.abs(y - lastY)

                // dx and dy are measured from the raw screen position of the press or the
                // previous move. A mostly vertical step lets the parent intercept; otherwise the
                // parent is kept out.
                if (dx < dy) {
                    // 判定为上下滑动，申请父 View 拦截
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // 判定为左右滑动，不要父 View 拦截
                    parent.requestDisallowInterceptTouchEvent(true)
                }

                lastX = x
                lastY = y
            }
        }


        // 向上查找 ViewPager，并禁止其拦截触摸事件
        var p = parent;
        // Climbs from the direct parent until a ViewPager is found. If one is found, every event
        // ends with that ViewPager told not to intercept.
        while (p != null && p !is ViewPager) {
            p = p.parent;
        }
        p?.requestDisallowInterceptTouchEvent(true);


        return super.dispatchTouchEvent(ev)
    }
}
