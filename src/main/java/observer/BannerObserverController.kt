/*
 * Feeds banner lists from the request view model into the banner adapter whenever they arrive.
 */
package observer

import app.callback6.BaseController
import com.torlaren.maskproject.viewmodels.request.CommonRequestViewModel
import com.obroria.likes.ui.adapter.BannerAdoater

class BannerObserverController() : BaseController() {
    fun observeBannerList(
        mBannerAdoater: BannerAdoater,
        mCommonRequestViewModel: CommonRequestViewModel
    ): BannerObserverController {
        mCommonRequestViewModel.getBannerList.observe(viewLifecycleOwner) {
            // An empty list is ignored, which leaves the adapter's current items in place.
            if (it.isEmpty())
                return@observe
            // The whole list is handed over as a single entry
            mBannerAdoater.setData(mutableListOf(it))
        }
        return this
    }
}
