/*
 * Holds the shared instance that exposes the withdraw binder account channel on the LiveDataBus
 * under the public key below. The channel is typed Object, so observers must know what payload
 * senders post.
 */
package com.obroria.likes.viewmodel.global;

import com.torlaren.commonlib.jectpack.livedata.LiveDataBus;
import com.torlaren.commonlib.jectpack.livedata.ResponseLiveData;
import com.torlaren.commonlib.jectpack.viewmodel.GlobalViewModel;

import androidx.annotation.NonNull;

/**
 * 邀请模块全局viewModel
 */
public final class ShareGlobalViewModel extends GlobalViewModel {

    @NonNull
    public static final ShareGlobalViewModel INSTANCE = new ShareGlobalViewModel();

    private ShareGlobalViewModel() {
    }

    @NonNull
    public final static String withdrawBinderAccountKey = "withdraw_binder_account";

    public @NonNull
    ResponseLiveData<Object> getWithdrawAccountLiveData() {
        return LiveDataBus.INSTANCE.with(withdrawBinderAccountKey);
    }

}
