/*
 * Exposes the data-statistics result as a LiveDataBus channel carrying DataStatisticsBean values,
 * reached through the INSTANCE singleton.
 */
package app.livebus.events;

import androidx.compose.runtime.internal.StabilityInferred;

import com.torlaren.commonlib.jectpack.livedata.LiveDataBus;
import com.torlaren.commonlib.jectpack.livedata.ResponseLiveData;
import com.obroria.likes.model.DataStatisticsBean;

import androidx.annotation.NonNull;

@StabilityInferred(parameters = 1)
public final class DataStatisticsEvents {
    public static final int $stable = 0;

    @NonNull
    public static final DataStatisticsEvents INSTANCE = new DataStatisticsEvents();

    @NonNull
    public final ResponseLiveData<DataStatisticsBean> getDataStatistics() {
        // The key is a bare literal, so any other code that uses this channel must spell
        // "dataStatistics" exactly the same way.
        return LiveDataBus.INSTANCE.with("dataStatistics");
    }
}
