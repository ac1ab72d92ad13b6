/*
 * Exposes one observable photo path string; the public field and its getter hand out the same
 * MutableLiveData instance, which holds no value until a path is set.
 */
package com.obroria.likes.viewmodel.view;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.annotation.NonNull;

@StabilityInferred(parameters = 0)
public final class CameraxViewModel extends ViewModel {

    public static final int STABILITY_VERSION = 8;

    @NonNull
    public final MutableLiveData<String> photoPath = new MutableLiveData<>();

    @NonNull
    public final MutableLiveData<String> getPhotoPath() {
        return photoPath;
    }

}
