/*
 * Turns taps on a dynamic's action buttons into navigation or view-model requests for one
 * DynamicsBean. onMenuItemClick dispatches by view id to the other methods. Each of them either
 * opens a page through PageNavigator or sends a request keyed by the bean's id or user_id. The
 * view models are passed in on each call and never stored, so the menu holds only the activity,
 * the bean and the readOnly flag.
 */
package app.dynamic.action

import androidx.fragment.app.FragmentActivity
import app.callback5.FollowHelper
import app.callback5.PageNavigator
import com.torlaren.maskproject.viewmodels.request.CommonRequestViewModel
import com.torlaren.maskproject.viewmodels.request.DynamicRequestViewModel
import com.obroria.likes.R
import com.obroria.likes.model.DynamicsBean

class DynamicMoreMenu(
    val context: FragmentActivity,
    val data: DynamicsBean,
    // When set, opening the user home and the dynamic detail is skipped
    val readOnly: Boolean = false
) {
    fun openUserHome() {
        if (readOnly) return
        PageNavigator.openPersonDetail(context, data.user_id.toString())
    }

    fun openChat() {
        PageNavigator.openPrivateChat(context, data.user_id.toString(), data.nick_name)
    }

    fun showMoreDialog(
        mDynamicRequestViewModel: DynamicRequestViewModel,
        mCommonRequestViewModel: CommonRequestViewModel,
    ) {
        FollowHelper.showMineMenu(
            context,
            data.user_id.toString(),
            { mCommonRequestViewModel.addToBlacklist(data.user_id.toString()) },
            { mDynamicRequestViewModel.dynamicsDelete(data.id.toString()) }
        )
    }

    fun reportDynamic() {
        if (readOnly) return
        PageNavigator.openDynamicsDetail(context, data.id.toString())
    }

    fun updatePraise(praise: Boolean, mDynamicRequestViewModel: DynamicRequestViewModel) {
        if (praise) mDynamicRequestViewModel.dynamicsPraise(data.id.toString())
        else mDynamicRequestViewModel.dynamicsPraiseDel(data.id.toString())
    }

    fun onMenuItemClick(
        itemId: Int,
        mDynamicRequestViewModel: DynamicRequestViewModel,
        mCommonRequestViewModel: CommonRequestViewModel,
    ) {
        when (itemId) {
            // The like button toggles: an is_praise of 1 sends an unpraise request, and any other
            // value sends a praise request; is_praise itself is not changed here. Any view id not
            // listed falls through to reportDynamic.
            R.id.btn_like -> updatePraise(data.is_praise != 1, mDynamicRequestViewModel)
            R.id.btn_more -> showMoreDialog(mDynamicRequestViewModel, mCommonRequestViewModel)
            R.id.btn_detail -> openUserHome()
            R.id.btn_chat -> openChat()
            else -> reportDynamic()
        }
    }

}
