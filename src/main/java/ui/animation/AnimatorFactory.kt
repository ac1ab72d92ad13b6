package ui.animation

import android.animation.Animator
import android.view.View

/** Builds the animators that play on a list row when it first appears. */
interface AnimatorFactory {
    fun createAnimators(itemView: View): Array<Animator>
}
