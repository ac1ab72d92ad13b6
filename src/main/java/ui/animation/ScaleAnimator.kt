/*
 * Supplies two animators that grow an item view's scaleX and scaleY together from startScale to
 * full size over 300 ms, slowing toward the end. By default the view starts at half size.
 */
package ui.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleAnimator @JvmOverloads constructor(@JvmField val startScale: Float = INITIAL_SCALE) :
    AnimatorFactory {

    companion object {

        const val INITIAL_SCALE = 0.5f
    }

    override fun createAnimators(itemView: View): Array<Animator> {
        val scaleX: Animator = ObjectAnimator.ofFloat(itemView, "scaleX", startScale, 1f)
        // Both axes share this duration, so they stay in step; with the default 0.5 start, both
        // reach 1.0 at 300 ms.
        val scaleXduration = 300
        scaleX.duration = scaleXduration.toLong()
        scaleX.interpolator = DecelerateInterpolator()

        val scaleY: Animator = ObjectAnimator.ofFloat(itemView, "scaleY", startScale, 1f)
        scaleY.duration = scaleXduration.toLong()
        scaleY.interpolator = DecelerateInterpolator()

        // Both animators are returned for the caller to run together.
        return arrayOf(scaleX, scaleY)
    }

}
