/*
 * Shows a per-user action menu and routes the chosen entry. showMineMenu picks the report menu for
 * other users and the delete menu for the current user, each with a callback that reacts to the
 * tapped index. On the report path, a tap can open the report screen or a blacklist confirmation
 * whose hide callback then runs the caller's action.
 */
package app.callback5

import androidx.fragment.app.FragmentActivity
import app.callback.ActionCallback
import app.callback.IndexCallback

object FollowHelper {
    fun showMineMenu(
        context: FragmentActivity,
        mUserId: String,
        unMineAction: () -> Unit = {},
        mineAction: () -> Unit = {}
    ) {
        if (!UserHelper.isCurrentUser(mUserId)) {
            DialogHelper.showReportMenu(
                context,
                FollowDialogCallback(context, mUserId, unMineAction)
            )
        } else {
            DialogHelper.showDeleteMenu(
                context,
                MineActionCallback(mineAction)
            )
        }
    }

    class FollowDialogCallback(
        private val activity: FragmentActivity,
        private val mUserId: String,
        private val unMineAction: () -> Unit
    ) : IndexCallback() {
        /**
         * Index 0 opens the report screen and index 1 opens the blacklist confirmation. Any other
         * index only runs the base handler.
         */
        override fun onIndexChanged(index: Int) {
            super.onIndexChanged(index)
            when (index) {
                0 -> PageNavigator.openReport(activity, mUserId)
                1 -> DialogHelper.showBlacklistConfirm(
                    activity,
                    UnMineActionWrapper(unMineAction)
                )
            }
        }

        class UnMineActionWrapper(private val unMineAction: () -> Unit) : ActionCallback() {
            /**
             * unMineAction runs after the base onHide, so the caller's action fires when the
             * confirmation is hidden.
             */
            override fun onHide() {
                super.onHide()
                unMineAction()
            }
        }
    }

    class MineActionCallback(private val mineAction: () -> Unit) : IndexCallback() {
        /**
         * Runs mineAction for every index, so each entry of the delete menu triggers the same
         * action.
         */
        override fun onIndexChanged(index: Int) {
            super.onIndexChanged(index)
            mineAction()
        }
    }
}
