/*
 * Exposes a single shared holder whose getService delegates to ApiRetrofitFactory's INSTANCE for
 * the UserApi.
 */
package app.http;

import app.api.UserApi;

import androidx.annotation.NonNull;

/**
 * Holder for the API service.
 */
public final class ApiHolder {
    @NonNull
    public static final ApiHolder instance = new ApiHolder();

    @NonNull
    public UserApi getService() {
        return ApiRetrofitFactory.INSTANCE.getService();
    }
}
