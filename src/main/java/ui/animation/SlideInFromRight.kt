/*
 * Slides an item view in horizontally from beyond the right edge back to its resting position over
 * 400 ms, slowing sharply near the end.
 */
package ui.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInFromRight : AnimatorFactory {
    override fun createAnimators(itemView: View): Array<Animator> {
        // The start offset is the root view's width, for example 1080 px, so the item begins fully
        // off screen.
        val slideIn: Animator = ObjectAnimator.ofFloat(itemView, "translationX", itemView.rootView.width.toFloat(), 0f)
        slideIn.duration = 400
        slideIn.interpolator = DecelerateInterpolator(1.8f)
        return arrayOf(slideIn)
    }
}
