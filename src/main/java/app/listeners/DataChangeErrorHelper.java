package app.listeners;

import io.rong.imkit.usermanage.interfaces.OnDataChangeListener;
import io.rong.imlib.IRongCoreEnum;

/**
 OnDataChangeListener 数据错误回调的默认行为。
 */
public final class DataChangeErrorHelper {

    /**
     数据加载失败时的默认处理，不做任何操作。

     @param listener  数据变更回调
     @param errorCode 错误码
     @param errorMsg  错误原因
     */
    public static void notifyDataError(OnDataChangeListener listener, IRongCoreEnum.CoreErrorCode errorCode, String errorMsg) {
    }
}
