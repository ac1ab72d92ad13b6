/*
 * Provides one String-typed LiveDataBus channel under the key "faceCancel", reached through
 * INSTANCE; posters and observers meet only through that literal key.
 */
package app.livebus.events;

import androidx.compose.runtime.internal.StabilityInferred;

import com.torlaren.commonlib.jectpack.livedata.LiveDataBus;
import com.torlaren.commonlib.jectpack.livedata.ResponseLiveData;

import androidx.annotation.NonNull;

@StabilityInferred(parameters = 1)
public final class FaceEvents {
    public static final int $stable = 0;

    @NonNull
    public static final FaceEvents INSTANCE = new FaceEvents();

    @NonNull
    public final ResponseLiveData<String> getFaceCancel() {
        return LiveDataBus.INSTANCE.with("faceCancel");
    }
}
