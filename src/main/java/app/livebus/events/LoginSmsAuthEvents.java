/*
 * Exposes the login SMS verification result as a LiveDataBus channel; the key string is what
 * connects the code that posts SmsVerAuthBean values with the code that observes them.
 */
package app.livebus.events;

import androidx.compose.runtime.internal.StabilityInferred;

import com.torlaren.commonlib.jectpack.livedata.LiveDataBus;
import com.torlaren.commonlib.jectpack.livedata.ResponseLiveData;
import com.obroria.likes.model.SmsVerAuthBean;

import androidx.annotation.NonNull;

@StabilityInferred(parameters = 1)
public final class LoginSmsAuthEvents {
    public static final int $stable = 0;

    @NonNull
    public static final String LOGIN_SMS_AUTH_KEY = "login_sms_auth";

    @NonNull
    public static final LoginSmsAuthEvents INSTANCE = new LoginSmsAuthEvents();

    @NonNull
    public final ResponseLiveData<SmsVerAuthBean> getLoginSmsAuth() {
        // Uses the public constant, so any code that addresses the bus by that same name reaches
        // this channel.
        return LiveDataBus.INSTANCE.with(LOGIN_SMS_AUTH_KEY);
    }
}
