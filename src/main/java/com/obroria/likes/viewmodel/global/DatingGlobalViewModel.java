/*
 * Exposes one shared instance whose getters each look up a named channel on the shared LiveDataBus
 * for dating and engagement events: filter and city changes, cancel, delete, publish, enrolment
 * and counter updates. Senders and observers meet only through the key string, so both sides must
 * call the same getter.
 */
package com.obroria.likes.viewmodel.global;

import com.torlaren.commonlib.jectpack.livedata.LiveDataBus;
import com.torlaren.commonlib.jectpack.livedata.ResponseLiveData;
import com.torlaren.commonlib.jectpack.viewmodel.GlobalViewModel;
import com.obroria.likes.model.DatingBean;
import com.obroria.likes.model.DatingEnrollBean;

import androidx.annotation.NonNull;

/**
 * 动态全局viewModel
 */
public final class DatingGlobalViewModel extends GlobalViewModel {


    /**
     * The private constructor below makes this field the only instance.
     */
    @NonNull
    public static final DatingGlobalViewModel INSTANCE = new DatingGlobalViewModel();

    private DatingGlobalViewModel() {

    }

    public @NonNull
    ResponseLiveData<String> getEngagmentFilterCityLiveData() {
        // Each key here is the literal name of its getter. Renaming a getter does not change its
        // key, and two getters given the same key would share one channel.
        return LiveDataBus.INSTANCE.with("getEngagmentFilterCityLiveData");
    }

    public @NonNull
    ResponseLiveData<String> getEngagmentFilterLiveData() {
        return LiveDataBus.INSTANCE.with("getEngagmentFilterLiveData");
    }

    public @NonNull
    ResponseLiveData<String> getEngagmentCancelLiveData() {
        return LiveDataBus.INSTANCE.with("getEngagmentCancelLiveData");
    }

    public @NonNull
    ResponseLiveData<String> getEngagmentDeleteLiveData() {
        return LiveDataBus.INSTANCE.with("getEngagmentDeleteLiveData");
    }

    public @NonNull
    ResponseLiveData<String>  getDatingFilterIndexLocationLiveData() {
        return LiveDataBus.INSTANCE.with("getDatingFilterIndexLocationLiveData");
    }

    public @NonNull
    ResponseLiveData<String> getDatingPublishLiveData() {
        return LiveDataBus.INSTANCE.with("getDatingPublishLiveData");
    }

    /**
     * This getter and the ones after it carry a DatingBean or a DatingEnrollBean instead of a
     * plain string.
     */
    public @NonNull
    ResponseLiveData<DatingBean> getDatingDotCancelLiveData() {
        return LiveDataBus.INSTANCE.with("getDatingDotCancelLiveData");
    }

    public @NonNull
    ResponseLiveData<DatingEnrollBean> getDatingEnrollLiveData() {
        return LiveDataBus.INSTANCE.with("getDatingEnrollLiveData");
    }

    public @NonNull
    ResponseLiveData<DatingBean> getDatingEnrollDotCancelLiveData() {
        return LiveDataBus.INSTANCE.with("getDatingEnrollDotCancelLiveData");
    }

    public @NonNull
    ResponseLiveData<DatingBean> getDatingNewNumberLiveData() {
        return LiveDataBus.INSTANCE.with("getDatingNewNumberLiveData");
    }

}
