/*
 * Receives the outcome of a push call; Stub is its binder form, handed to the push service.
 */
package app.push.tasks;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

public interface PushCallback<T> extends Callback<T> {
    String DESCRIPTOR = "com.hihonor.push.framework.aidl.IPushCallback";

    /** The service answers with transaction 1: status (0 = success), message, result Bundle. */
    abstract class Stub extends Binder implements PushCallback {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code != 1) {
                return false;
            }
            data.enforceInterface(DESCRIPTOR);
            int status = data.readInt();
            String message = data.readString();
            Bundle result = data.readBundle(getClass().getClassLoader());
            if (status == 0) {
                onSuccess(result);
            } else {
                onFailure(status, message);
            }
            if (reply != null) {
                reply.writeNoException();
            }
            return true;
        }
    }
}
