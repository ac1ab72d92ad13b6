/*
 * Forwards an action click and its data to the given listener, and drops the confirm callback.
 */
package app.listeners;

import io.rong.imkit.usermanage.interfaces.OnActionClickListener;

/**
 操作点击分发辅助类。
 */
public final class ActionClickHelper {

    /**
     分发操作点击事件，确认回调不会被使用。

     @param listener         操作点击回调
     @param actionData       操作相关数据
     @param confirmListener  确认回调
     */
    public static void dispatchActionClick(OnActionClickListener listener, Object actionData, OnActionClickListener.OnConfirmClickListener confirmListener) {
        // A null listener throws NullPointerException here.
        listener.onActionClick(actionData);
    }
}
