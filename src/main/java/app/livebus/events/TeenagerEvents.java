/*
 * Provides a refresh channel on LiveDataBus under the key "teenagerRefresh"; it is typed to
 * Object, so a value of any type may be posted on it.
 */
package app.livebus.events;

import androidx.compose.runtime.internal.StabilityInferred;

import com.torlaren.commonlib.jectpack.livedata.LiveDataBus;
import com.torlaren.commonlib.jectpack.livedata.ResponseLiveData;

import androidx.annotation.NonNull;

@StabilityInferred(parameters = 1)
public final class TeenagerEvents {
    public static final int $stable = 0;

    @NonNull
    public static final TeenagerEvents INSTANCE = new TeenagerEvents();

    @NonNull
    public final ResponseLiveData<Object> getTeenagerRefresh() {
        return LiveDataBus.INSTANCE.with("teenagerRefresh");
    }
}
