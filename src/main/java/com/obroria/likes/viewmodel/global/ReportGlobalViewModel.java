/*
 * Gives one shared instance for report-related channels on the LiveDataBus. Two Boolean channels
 * are keyed by the public constants below, and one string channel uses an inline key.
 */
package com.obroria.likes.viewmodel.global;

import com.torlaren.commonlib.jectpack.livedata.LiveDataBus;
import com.torlaren.commonlib.jectpack.livedata.ResponseLiveData;
import com.torlaren.commonlib.jectpack.viewmodel.GlobalViewModel;

import androidx.annotation.NonNull;

/**
 * 举报全局viewmodel
 */
public final class ReportGlobalViewModel extends GlobalViewModel {

    @NonNull
    public static final ReportGlobalViewModel INSTANCE = new ReportGlobalViewModel();

    private ReportGlobalViewModel() {
    }

    /**
     * The keys are public so other code can use these channels by key without going through the
     * getters.
     */
    @NonNull
    public final static String openSuggestionKey = "open_suggestion";
    @NonNull
    public final static String openSystemKey = "open_system";

    public @NonNull
    ResponseLiveData<Boolean> getOpenSuggestionLiveData() {
        return LiveDataBus.INSTANCE.with(openSuggestionKey);
    }

    public @NonNull
    ResponseLiveData<Boolean> getOpenSystemLiveData() {
        return LiveDataBus.INSTANCE.with(openSystemKey);
    }

    public @NonNull
    ResponseLiveData<String> getCloseWxTipDialogLiveData() {
        return LiveDataBus.INSTANCE.with("closeWxTipDialog");
    }


}
