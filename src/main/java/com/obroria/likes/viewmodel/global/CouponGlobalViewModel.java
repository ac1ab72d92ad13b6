/*
 * Holds the single app-wide instance that hands out the coupon recharge channel from the shared
 * LiveDataBus. A CouponBean posted under that key is meant for every observer of the same key.
 */
package com.obroria.likes.viewmodel.global;

import com.torlaren.commonlib.jectpack.livedata.LiveDataBus;
import com.torlaren.commonlib.jectpack.livedata.ResponseLiveData;
import com.torlaren.commonlib.jectpack.viewmodel.GlobalViewModel;
import com.obroria.likes.model.CouponBean;

import androidx.annotation.NonNull;

/**
 * 优惠券全局viewModel
 */
public final class CouponGlobalViewModel extends GlobalViewModel {

    @NonNull
    public static final CouponGlobalViewModel INSTANCE = new CouponGlobalViewModel();

    private CouponGlobalViewModel() {
    }

    @NonNull
    public final static String couponRechargeKey = "coupon_recharge";

    public @NonNull
    ResponseLiveData<CouponBean> getCouponRechargeLiveData() {
        return LiveDataBus.INSTANCE.with(couponRechargeKey);
    }
}
