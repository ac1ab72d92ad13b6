/*
 * Builds one 300 ms linear animation of a view's alpha, from startAlpha up to fully opaque. By
 * default it starts fully transparent.
 */
package ui.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeAnimator @JvmOverloads constructor(@JvmField val startAlpha: Float = INITIAL_ALPHA) :
    AnimatorFactory {

    companion object {
        const val INITIAL_ALPHA = 0f
    }

    /**
     * Each call creates a new animator bound to the given view.
     */
    override fun createAnimators(itemView: View): Array<Animator> {
        val animator: Animator = ObjectAnimator.ofFloat(itemView, "alpha", startAlpha, 1f)
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        return arrayOf(animator)
    }
}
