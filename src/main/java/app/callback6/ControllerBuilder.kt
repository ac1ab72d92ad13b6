/*
 * Hands the same three dependencies to every controller it applies, so one builder can set up
 * several controllers in a chain.
 */
package app.callback6

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.callback.IndexCallback

class ControllerBuilder(
    val viewLifecycleOwner: LifecycleOwner,
    val context: FragmentActivity,
    val listInterface: IndexCallback
) {
    fun <T : BaseController> apply(
        mIController: T,
        action: (T) -> Unit = {},
    ): ControllerBuilder {
        // init runs before action, so the action can already use the controller's fields.
        mIController.init(viewLifecycleOwner, context, listInterface)
        action.invoke(mIController)
        return this
    }
}
