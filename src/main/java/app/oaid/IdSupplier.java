/*
 * Client side of a vendor identifier service's binder: getIdentifier sends the app id, signature,
 * identifier kind and version (transaction 1) and reads back the identifier.
 */
package app.oaid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class IdSupplier {
    public final IBinder binder;
    public final String descriptor;

    public IdSupplier(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public static IdSupplier create(IBinder binder, String descriptor) {
        return binder == null ? null : new IdSupplier(binder, descriptor);
    }

    public String getIdentifier(String appId, String signature, String idKey, int version) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            data.writeString(appId);
            data.writeString(signature);
            data.writeString(idKey);
            data.writeInt(version);
            binder.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
