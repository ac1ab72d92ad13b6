/*
 * Provides the one shared instance through which screens reach three LiveDataBus channels about
 * the message list's top view and its tip state. Each getter is only a keyed lookup and holds no
 * state of its own.
 */
package com.obroria.likes.viewmodel.global;

import com.torlaren.commonlib.jectpack.livedata.LiveDataBus;
import com.torlaren.commonlib.jectpack.livedata.ResponseLiveData;
import com.torlaren.commonlib.jectpack.viewmodel.GlobalViewModel;

import androidx.annotation.NonNull;

/**
 * 动态消息全局viewModel
 */
public final class MessageGlobalViewModel extends GlobalViewModel {

    @NonNull
    public static final MessageGlobalViewModel INSTANCE = new MessageGlobalViewModel();

    private MessageGlobalViewModel() {}

    public @NonNull
    ResponseLiveData<String> getMessageTopViewStatusLiveData() {
        return LiveDataBus.INSTANCE.with("messageTopViewStatus");
    }

    public @NonNull
    ResponseLiveData<String> getMessageTopLiveData() {
        return LiveDataBus.INSTANCE.with("messageTop");
    }

    /**
     * Unlike the other two channels, this one carries a Boolean.
     */
    public @NonNull
    ResponseLiveData<Boolean> getMessageTipLiveData() {
        return LiveDataBus.INSTANCE.with("messageTip");
    }

    public @NonNull
    ResponseLiveData<String> getSvipCheckedLiveData() {
        return LiveDataBus.INSTANCE.with("svipChecked");
    }

}
