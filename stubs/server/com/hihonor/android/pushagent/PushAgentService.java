/*
 * Stand-in for the Honor push service app (the system service that the Honor push SDK binds to;
 * not available off Honor devices). Its binder takes IPushInvoke calls and keeps, per calling
 * package, whether push is on: "up_msg_turn_on_push" / "up_msg_turn_off_push" switch it,
 * "up_msg_query_push_status" answers it, "up_msg_request_push_token" gives the package a token
 * (a new random one per package), "up_msg_unregister_push_token" drops the package and its token;
 * any other uri fails with 8003004. Answers go back over the caller's callback binder.
 */
package com.hihonor.android.pushagent;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PushAgentService extends Service {
    public final Map<String, Boolean> pushOn = new HashMap<>();
    public final Map<String, String> tokens = new HashMap<>();

    public final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                return false;
            }
            data.enforceInterface("com.hihonor.push.framework.aidl.IPushInvoke");
            data.readInt();
            String uri = data.readString();
            Bundle header = data.readBundle(getClass().getClassLoader());
            data.readBundle(getClass().getClassLoader());
            IBinder callback = data.readStrongBinder();
            String caller = header != null ? header.getString("package_name") : null;
            int status = 0;
            String message = "success";
            Bundle result = new Bundle();
            synchronized (pushOn) {
                switch (uri) {
                    case "up_msg_turn_on_push":
                        pushOn.put(caller, true);
                        break;
                    case "up_msg_turn_off_push":
                        pushOn.put(caller, false);
                        break;
                    case "up_msg_query_push_status":
                        result.putBoolean("status", Boolean.TRUE.equals(pushOn.get(caller)));
                        break;
                    case "up_msg_request_push_token":
                        if (!tokens.containsKey(caller)) {
                            tokens.put(caller, UUID.randomUUID().toString());
                        }
                        result.putString("push_token", tokens.get(caller));
                        break;
                    case "up_msg_unregister_push_token":
                        pushOn.remove(caller);
                        tokens.remove(caller);
                        break;
                    default:
                        status = 8003004;
                        message = "unsupported request " + uri;
                }
            }
            reply.writeNoException();
            Parcel answer = Parcel.obtain();
            try {
                answer.writeInterfaceToken("com.hihonor.push.framework.aidl.IPushCallback");
                answer.writeInt(status);
                answer.writeString(message);
                answer.writeBundle(result);
                callback.transact(1, answer, null, IBinder.FLAG_ONEWAY);
            } finally {
                answer.recycle();
            }
            return true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
