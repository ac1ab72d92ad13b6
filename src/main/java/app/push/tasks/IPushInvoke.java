/*
 * Declares a Binder interface with one invoke call and its client-side proxy, which writes three
 * fields of the b argument and a callback binder into a parcel and sends them as transaction 1.
 */
package app.push.tasks;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.hihonor.push.sdk.b;

public  interface IPushInvoke extends IInterface {

    void invoke(b intent, PushCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IPushInvoke {
        public static final int DEFAULT_IMPL;

        static {
            DEFAULT_IMPL = 0;
        }

        public static class Proxy2 implements IPushInvoke{
            public IBinder remote;
            public Proxy2(IBinder remote){
                this.remote=remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void invoke(b intent, PushCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.hihonor.push.framework.aidl.IPushInvoke");
                    // Standard AIDL marker that a non-null parcelable follows; the string and two
                    // bundles must keep the order the receiving stub reads them in.
                    data.writeInt(1);
                    data.writeString(intent.o00O0Ooo);
                    data.writeBundle(intent.o00O0o00);
                    data.writeBundle(intent.o00oOOo);
                    // The callback is cast to PushCallback.Stub, so it must be one; a null
                    // callback is written as a null binder.
                    data.writeStrongBinder(callback != null ? (PushCallback.Stub) callback : null);
                    // Flags 0 makes this a synchronous call that blocks until the reply parcel is
                    // filled.
                    if (!this.remote.transact(1, data, reply, 0)) {
                        // there is no default implementation to fall back on
                        int defaultImpl = IPushInvoke.Stub.DEFAULT_IMPL;
                    }
                    // Rethrows any exception the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    // Both parcels come from a pool and are returned in finally, even when the
                    // transaction throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

    }
}
