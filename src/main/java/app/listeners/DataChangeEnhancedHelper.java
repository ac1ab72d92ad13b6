/*
 * Reports errors to an enhanced change listener in two ways: the single-message form wraps the
 * message in a list and calls the listener, while the list form does nothing.
 */
package app.listeners;

import io.rong.imkit.usermanage.interfaces.OnDataChangeEnhancedListener;
import io.rong.imlib.IRongCoreEnum;

import java.util.Arrays;
import java.util.List;

/**
 数据变更增强回调辅助类。
 支持多条错误信息的数据错误回调。
 */
public final class DataChangeEnhancedHelper {

    /**
     数据加载失败（单条错误信息版），包装为列表后转交 List 参数版本。

     @param listener  数据变更增强回调
     @param errorCode 错误码
     @param errorMsg  错误原因
     */
    public static void notifyDataError(OnDataChangeEnhancedListener listener, IRongCoreEnum.CoreErrorCode errorCode, String errorMsg) {
        // Arrays.asList gives a fixed-size one-element list, so a null errorMsg becomes a list
        // holding one null rather than an empty list.
        listener.onDataError(errorCode, Arrays.asList(errorMsg));
    }

    /**
     数据加载失败（多条错误信息版），默认不做任何操作。

     @param listener  数据变更增强回调
     @param errorCode 错误码
     @param errorList 错误信息列表
     */
    public static void notifyDataErrors(OnDataChangeEnhancedListener listener, IRongCoreEnum.CoreErrorCode errorCode, List<String> errorList) {
    }
}
