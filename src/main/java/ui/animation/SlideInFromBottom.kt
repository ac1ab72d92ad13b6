/*
 * Slides an item view up by its own measured height back to its resting position over 400 ms, with
 * a gentler slowdown.
 */
package ui.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInFromBottom : AnimatorFactory {
    override fun createAnimators(itemView: View): Array<Animator> {
        // This uses measuredHeight, so a view that has not been measured yet starts at offset 0
        // and does not move.
        val slideIn: Animator = ObjectAnimator.ofFloat(itemView, "translationY", itemView.measuredHeight.toFloat(), 0f)
        slideIn.duration = 400
        slideIn.interpolator = DecelerateInterpolator(1.3f)
        return arrayOf(slideIn)
    }

}
