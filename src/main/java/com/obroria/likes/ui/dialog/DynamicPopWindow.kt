/*
 * Partial-shadow popup from the XPopup library for choosing which dynamics list to show: 0 all, 1
 * dynamic, 2 video, 3 city. The current choice is read from DynamicsPageFragment's filter type to
 * highlight rows and labels. A tap posts the new number to dynamicFilterLiveData, stores it back
 * in DynamicsPageFragment and calls dismiss. The city choice needs is_vip != 0; otherwise a VIP
 * prompt is shown through DialogHelper.
 */
package com.obroria.likes.ui.dialog

import android.view.View
import android.widget.RelativeLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.common.lib.kit.view.ChangeTextView
import com.torlaren.maskproject.viewmodels.global.DynamicGlobalViewModel
import com.lxj.xpopup.impl.PartShadowPopupView
import com.obroria.likes.R
import com.obroria.likes.model.AccountBean
import com.obroria.likes.ui.fragment.DynamicsPageFragment
import app.callback5.DialogHelper

@StabilityInferred(parameters = 0)
class DynamicPopWindow(private val activity: FragmentActivity) : PartShadowPopupView(activity), View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.popwindow_daynmic
    }
    /**
     * Runs the base onCreate first, then syncs highlight state with the stored filter type and makes
     * this popup the click listener for each row.
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<ChangeTextView>(R.id.item_all).isSelected = DynamicsPageFragment.getFilterType() == 0
        findViewById<ChangeTextView>(R.id.item_dynamic).isSelected = DynamicsPageFragment.getFilterType() == 1
        findViewById<ChangeTextView>(R.id.item_video).isSelected = DynamicsPageFragment.getFilterType() == 2
        findViewById<ChangeTextView>(R.id.item_city).isSelected = DynamicsPageFragment.getFilterType() == 3
        // Both city labels light up for type 3.
        findViewById<ChangeTextView>(R.id.item_city2).isSelected = DynamicsPageFragment.getFilterType() == 3
        val llAll = DynamicsPageFragment.getFilterType()
        findViewById<RelativeLayout>(R.id.ll_all).isSelected = llAll == 0
        findViewById<RelativeLayout>(R.id.ll_all).setOnClickListener(this)
        val llDynamic = DynamicsPageFragment.getFilterType()
        findViewById<RelativeLayout>(R.id.ll_dynamic).isSelected = llDynamic == 1
        findViewById<RelativeLayout>(R.id.ll_dynamic).setOnClickListener(this)
        val llVideo = DynamicsPageFragment.getFilterType()
        findViewById<RelativeLayout>(R.id.ll_video).isSelected = llVideo == 2
        findViewById<RelativeLayout>(R.id.ll_video).setOnClickListener(this)
        // is_mjh == 1 hides the city row. Its selection and listener are still set below, but a
        // GONE view receives no taps.
        if (AccountBean.getInstance().is_mjh == 1) {
            findViewById<RelativeLayout>(R.id.ll_city).visibility = GONE
        } else {
            findViewById<RelativeLayout>(R.id.ll_city).visibility = VISIBLE
        }
        val llCity = DynamicsPageFragment.getFilterType()
        findViewById<RelativeLayout>(R.id.ll_city).isSelected = llCity == 3
        findViewById<RelativeLayout>(R.id.ll_city).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_all -> {
                // postValue delivers on the main thread later, so by the time observers run,
                // setFilterType below has already stored the same value.
                DynamicGlobalViewModel.dynamicFilterLiveData.postValue(0)
                DynamicsPageFragment.setFilterType(0)
                dismiss()

            }
            R.id.ll_dynamic -> {
                DynamicGlobalViewModel.dynamicFilterLiveData.postValue(1)
                DynamicsPageFragment.setFilterType(1)
                dismiss()
            }
            R.id.ll_video -> {
                DynamicGlobalViewModel.dynamicFilterLiveData.postValue(2)
                DynamicsPageFragment.setFilterType(2)
                dismiss()
            }
            R.id.ll_city -> {
                // Non-VIP taps leave the filter unchanged and skip dismiss, showing only the
                // membership prompt.
                if (AccountBean.getInstance().is_vip != 0) {
                    DynamicGlobalViewModel.dynamicFilterLiveData.postValue(3)
                    DynamicsPageFragment.setFilterType(3)
                    dismiss()
                } else {
                    DialogHelper.showVipTip(activity,"加入会员后即可查看同城动态")
                }
            }
        }
    }

}
