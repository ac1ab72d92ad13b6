/*
 * Toolbar with three clickable titles, two star icons and a count badge. A title click only
 * reports index 0, 1 or 2 to the registered listener and does not change the highlight, so the
 * owner must call setCurrentItem to restyle the titles. setCurrentItem highlights one title and
 * shows star1 only with the first title and star2 only with the third; both stars are hidden for
 * the second title.
 */
package com.obroria.likes.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.obroria.likes.R

class DatingToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var title1: TextView? = null
    var title2: TextView? = null
    var title3: TextView? = null
    var star1: ImageView? = null
    var star2: ImageView? = null

    var numberView: TextView? = null
    /**
     * Null until setOnPageChangeListener is called, so clicks before that are ignored.
     */
    private var pageChangeListener: OnItemSelectListener? = null

    init {
        // The layout is inflated without a parent and then added as the only child of this
        // FrameLayout.
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_dating_toolbar, null)

        title1 = inflate.findViewById(R.id.tv_title1)
        title2 = inflate.findViewById(R.id.tv_title2)
        title3 = inflate.findViewById(R.id.tv_title3)
        numberView = inflate.findViewById(R.id.tv_number)
        star1 = inflate.findViewById(R.id.tv_star1)
        star2 = inflate.findViewById(R.id.tv_star2)
        title1?.setOnClickListener {
            pageChangeListener?.onItemSelected(0)
        }
        title2?.setOnClickListener {
            pageChangeListener?.onItemSelected(1)
        }
        title3?.setOnClickListener {
            pageChangeListener?.onItemSelected(2)
        }
        addView(inflate)
    }


    private fun setCurrentItemViews(textView: TextView?) {
        if (textView == title1) {
            highlightTitle(title1, true)
            highlightTitle(title2, false)
            highlightTitle(title3, false)
            star1?.visibility = View.VISIBLE
            star2?.visibility = View.GONE
        } else if (textView == title2) {
            highlightTitle(title1, false)
            highlightTitle(title2, true)
            highlightTitle(title3, false)
            star1?.visibility = View.GONE
            star2?.visibility = View.GONE
        } else if (textView == title3) {
            highlightTitle(title1, false)
            highlightTitle(title2, false)
            highlightTitle(title3, true)
            star1?.visibility = View.GONE
            star2?.visibility = View.VISIBLE
        }
    }

    fun highlightTitle(textView: TextView?, highlight: Boolean) {
        // The selected title is darker and 16sp, while the others are lighter and 14sp.
        textView?.setTextColor(Color.parseColor(if (highlight) "#232628" else "#959595"))
        textView?.textSize = if (highlight) 16f else 14f
    }

    fun setCurrentItem(position: Int) {
        // Any other position leaves the current styling unchanged.
        when (position) {
            0 -> setCurrentItemViews(title1)
            1 -> setCurrentItemViews(title2)
            2 -> setCurrentItemViews(title3)
        }
    }

    fun setDatingNumber(count: Int) {
        if (count > 0) {
            numberView?.visibility = View.VISIBLE
            // For example, 5 shows "5" and 150 shows "99+"; zero or a negative count hides the
            // badge.
            numberView?.text = if (count > 99) "99+" else count.toString()
        } else {
            numberView?.visibility = View.GONE
        }
    }

    interface OnItemSelectListener {
        fun onItemSelected(position: Int)
    }

    fun setOnPageChangeListener(pageChangeListener: OnItemSelectListener?) {
        this.pageChangeListener = pageChangeListener
    }
}
