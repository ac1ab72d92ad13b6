/*
 * Groups the three outcomes of a Wx login as separate LiveDataBus channels: cancel and failure
 * carry a String, and success carries a WxLoginBean. Each getter only resolves its own literal
 * key, so an observer receives only the outcome it subscribes to.
 */
package app.livebus.events;

import androidx.compose.runtime.internal.StabilityInferred;

import com.torlaren.commonlib.jectpack.livedata.LiveDataBus;
import com.torlaren.commonlib.jectpack.livedata.ResponseLiveData;
import com.obroria.likes.model.WxLoginBean;

import androidx.annotation.NonNull;

@StabilityInferred(parameters = 1)
public final class WxLoginEvents {
    public static final int $stable = 0;

    @NonNull
    public static final WxLoginEvents INSTANCE = new WxLoginEvents();

    @NonNull
    public final ResponseLiveData<String> getWxLoginCancel() {
        return LiveDataBus.INSTANCE.with("wxLoginCancel");
    }

    @NonNull
    public final ResponseLiveData<String> getWxLoginFail() {
        return LiveDataBus.INSTANCE.with("wxLoginFail");
    }

    @NonNull
    public final ResponseLiveData<WxLoginBean> getWxLoginSuc() {
        return LiveDataBus.INSTANCE.with("wxLoginSuc");
    }
}
