/*
 * Supplies the one shared instance for user-module channels on the LiveDataBus: avatar, user,
 * photo deletion, cover-video deletion and a picked cover-video list. Only the avatar and user
 * channels have public key constants; the rest use inline strings.
 */
package com.obroria.likes.viewmodel.global;

import com.torlaren.commonlib.jectpack.livedata.LiveDataBus;
import com.torlaren.commonlib.jectpack.livedata.ResponseLiveData;
import com.torlaren.commonlib.jectpack.viewmodel.GlobalViewModel;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import androidx.annotation.NonNull;

/**
 * 我的模块全局viewModel
 */
public final class UserGlobalVideModel extends GlobalViewModel {

    @NonNull
    public static final UserGlobalVideModel INSTANCE = new UserGlobalVideModel();

    private UserGlobalVideModel() {
    }

    @NonNull
    public final static String avatarKey = "avatar";
    @NonNull
    public final static String userKey = "user";


    public @NonNull
    ResponseLiveData<String> getAvatarLiveData() {
        return LiveDataBus.INSTANCE.with(avatarKey);
    }

    public @NonNull
    ResponseLiveData<Object> getUserLiveData() {
        // The literal matches userKey, so this getter and any code using userKey reach the same
        // channel.
        return LiveDataBus.INSTANCE.with("user");
    }

    public @NonNull
    ResponseLiveData<Integer> getDeletePhotoLiveData() {
        return LiveDataBus.INSTANCE.with("deletePhotoLiveData");
    }

    public @NonNull
    ResponseLiveData<String> getDeleteCoverVideoLiveData() {
        return LiveDataBus.INSTANCE.with("deleteCoverVideoLiveData");
    }

    /**
     * Carries the list of LocalMedia items from the picture library.
     */
    public @NonNull
    ResponseLiveData<List<LocalMedia>> getCoverVideoLiveData() {
        return LiveDataBus.INSTANCE.with("getCoverVideoLiveData");
    }


}
