/*
 * Keeps a dynamics list adapter in step with global events: block-list additions, praise changes,
 * new posts, scroll-to-top requests, deletions, person-like changes and freshly loaded pages. Each
 * observe method registers LiveData observers tied to viewLifecycleOwner and returns this for
 * chaining, so BaseController.init must have run first. Calling a method twice registers its
 * observers twice.
 */
package observer

import androidx.recyclerview.widget.RecyclerView
import app.callback6.BaseController
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.viewmodels.global.CommonGlobalViewModel
import com.torlaren.maskproject.viewmodels.global.DynamicGlobalViewModel
import com.torlaren.maskproject.viewmodels.request.DynamicRequestViewModel
import com.torlaren.viewlib.statelayout.StateLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obroria.likes.model.DynamicsBean
import com.obroria.likes.ui.adapter.DynamicAdpater
import java.util.concurrent.CopyOnWriteArrayList

class DynamicObserverController(val mDynamicAdpater: DynamicAdpater) : BaseController() {
    fun observeBlackList(): DynamicObserverController {
        CommonGlobalViewModel.blackAddLiveData.observe(viewLifecycleOwner) {
            if (it.status) {
                // Iterates over a snapshot copy of the adapter's list, so the loop is not
                // disturbed if removeData changes that list. Every item by the blocked user is
                // removed, not only the first.
                CopyOnWriteArrayList(mDynamicAdpater.getDataList()).forEachIndexed { index, any ->
                    any as DynamicsBean
                    if (any.user_id.toString() == it.userId) {
                        listInterface.removeData(mDynamicAdpater, any)
                    }
                }
            }
        }
        return this
    }

    fun observeDynamics(rv_list: RecyclerView): DynamicObserverController {
        DynamicGlobalViewModel.run {
            dyanmicPraiseLiveData.observe(viewLifecycleOwner) {
                // Ids are compared as strings. The index comes from the snapshot and is passed to
                // updateItem as the item's position.
                CopyOnWriteArrayList(mDynamicAdpater.getDataList()).forEachIndexed { index, any ->
                    any as DynamicsBean
                    if (any.id.toString() == it) {
                        any.is_praise = 1
                        mDynamicAdpater.updateItem(any, index)
                    }
                }
            }
            // Mirrors the praise observer and sets is_praise to 0 on the matching item.
            dyanmicPraiseUnLiveData.observe(viewLifecycleOwner) {
                CopyOnWriteArrayList(mDynamicAdpater.getDataList()).forEachIndexed { index, any ->
                    any as DynamicsBean
                    if (any.id.toString() == it) {
                        any.is_praise = 0
                        mDynamicAdpater.updateItem(any, index)
                    }
                }
            }
            dyanmicPublishLiveData.observe(viewLifecycleOwner) {
                listInterface.refresh()
            }
            // Scrolling is skipped when the list is empty.
            dynamicTopLiveData.observe(viewLifecycleOwner) {
                if (mDynamicAdpater.getDataList().size > 0)
                    rv_list.scrollToPosition(0)

            }
            dyanmicDeleteLiveData.observe(viewLifecycleOwner) {
                CopyOnWriteArrayList(mDynamicAdpater.getDataList()).forEachIndexed { index, any ->
                    any as DynamicsBean
                    if (any.id.toString() == it) {
                        any.is_praise = 0
                        listInterface.removeData(mDynamicAdpater, any)
                    }
                }
            }
        }
        return this
    }

    fun observePersonLike(isPerson: Boolean): DynamicObserverController {
        // Without isPerson no observer is registered at all. A true state reloads the list through
        // refresh. A false state removes every item by that user, in the same way as a block-list
        // addition.
        if (isPerson)
            CommonGlobalViewModel.personLikeLiveData.observe(viewLifecycleOwner) {
                if (it.state) {
                    listInterface.refresh()
                } else {
                    CopyOnWriteArrayList(mDynamicAdpater.getDataList()).forEachIndexed { index, any ->
                        any as DynamicsBean
                        if (any.user_id.toString() == it.userId) {
                            listInterface.removeData(mDynamicAdpater, any)
                        }
                    }
                }
            }
        return this
    }

    fun bindDynamicList(
        mDynamicRequestViewModel: DynamicRequestViewModel,
        rv_statelayout: StateLayout,
        rv_refreshlayout: SmartRefreshLayout
    ): DynamicObserverController {
        // Each loaded page goes to setMultipleData, which decides how it joins the adapter's data.
        // handlerAll then receives the view model together with the state and refresh layouts.
        mDynamicRequestViewModel.getDynamicsList.observe(viewLifecycleOwner) {
            listInterface.setMultipleData(mDynamicAdpater, it)
        }
        handlerAll(
            mDynamicRequestViewModel,
            context, null, null, null,
            rv_statelayout, rv_refreshlayout
        )
        return this
    }
}
