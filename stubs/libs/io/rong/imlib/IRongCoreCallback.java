/*
 * Stand-in for RongCloud's IM SDK (not served; see README): the core layer's callbacks.
 */
package io.rong.imlib;

public class IRongCoreCallback {
    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(IRongCoreEnum.CoreErrorCode code);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(IRongCoreEnum.CoreErrorCode code);
    }
}
