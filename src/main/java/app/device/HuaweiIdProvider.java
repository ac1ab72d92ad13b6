/*
 * Fetches an OAID and a limit-tracking flag from a bound system service through raw binder
 * transactions. The constructor binds at once; when the service connects, a new thread makes both
 * calls, unbinds, sets state to 2 and wakes any caller blocked in awaitResult. getOAID waits on
 * lock only while the bind is pending, then returns whatever oaid holds, which stays null on
 * failure or timeout. isSupported only reports the static flag that checkServiceVersion sets.
 */
package app.device;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import logging.AppLog;

public class HuaweiIdProvider implements IdProvider2 {
    public static boolean supported;
    public ServiceConnection connection;
    public Context context;
    /**
     * 0 before binding, 1 while bound and waiting for the reply, 2 once the reply is handled or
     * binding failed.
     */
    public volatile int state = 0;
    public volatile String oaid = null;
    public volatile boolean trackLimited = false;
    public volatile String pendingId = null;
    public final Object lock = new Object();

    public static class AidlProxy {
        /**
         * Transaction 1 sends only the interface token and reads back one string; readException
         * rethrows an error reported by the service.
         */
        public static String getOaid(IBinder binder) throws RemoteException {
            Parcel parcel = Parcel.obtain();
            Parcel parcel1 = Parcel.obtain();
            String str = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService";
            try {
                parcel.writeInterfaceToken(str);
                binder.transact(1, parcel, parcel1, 0);
                parcel1.readException();
                String aid = parcel1.readString();
                return aid;
            } finally {
                parcel1.recycle();
                parcel.recycle();
            }
        }

        public static boolean isLimitTracking(IBinder binder) throws RemoteException {
            Parcel parcel = Parcel.obtain();
            Parcel parcel1 = Parcel.obtain();
            String str = "com.uodis.opendevice.aidl.OpenDeviceIdentifierService";
            int i = 0;
            try {
                parcel.writeInterfaceToken(str);
                binder.transact(2, parcel, parcel1, 0);
                parcel1.readException();
                // Any nonzero int from transaction 2 means tracking is limited.
                if (parcel1.readInt() != 0) {
                    i = 1;
                }
                return i != 0;
            } finally {
                parcel1.recycle();
                parcel.recycle();
            }
        }
    }

    public class OaidServiceConnection implements ServiceConnection {
        public OaidServiceConnection() {
        }

        @Override
        public void onServiceConnected(ComponentName componentName, final IBinder iBinder) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // An exception skips the remaining read and leaves its field unchanged, so
                    // oaid can stay null and trackLimited false.
                    try {
                        oaid = AidlProxy.getOaid(iBinder);
                        trackLimited = AidlProxy.isLimitTracking(iBinder);
                    } catch (Exception e) {
                    } finally {
                        // Runs after success or failure, so waiters are always released and state
                        // always reaches 2.
                        unbind();
                        state = 2;
                        synchronized (lock) {
                            try {
                                lock.notifyAll();
                            } catch (Exception e2) {
                            }
                        }
                    }
                }
            }).start();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    }

    public HuaweiIdProvider(Context context2) {
        this.context = context2;
        bind();
    }

    private void bind() {
        this.connection = new OaidServiceConnection();
        Intent intent = new Intent("com.uodis.opendevice.OPENIDS_SERVICE");
        intent.setPackage("com.huawei.hwid");
        boolean bound = false;
        try {
            // Flag 1 is Context.BIND_AUTO_CREATE; a false return or an exception sets state 2 so
            // getOAID never waits.
            bound = this.context.bindService(intent, this.connection, 1);
        } catch (Exception e) {
        }
        this.state = bound ? 1 : 2;
    }

    public final void unbind() {
        ServiceConnection connection2 = this.connection;
        if (connection2 != null) {
            try {
                this.context.unbindService(connection2);
            } catch (Exception e) {
            }
        }
    }

    // Blocks a background caller until the service answered or 3 seconds passed
    public final void awaitResult(String method) {
        // Waits only while a reply is pending and the caller is off the main thread, so the main
        // thread never blocks here.
        if (this.state == 1 && Looper.myLooper() != Looper.getMainLooper()) {
            synchronized (this.lock) {
                try {
                    AppLog.info("huawei's " + method + " wait...");
                    if (this.state == 1) {
                        this.lock.wait(3000L);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    // True when the HMS core package is a system app; also records whether its version is recent enough
    public static boolean checkServiceVersion(Context context2) {
        boolean v = false;
        try {
            PackageInfo info = context2.getPackageManager().getPackageInfo("com.huawei.hwid", PackageManager.GET_META_DATA);
            // Bit 1 is ApplicationInfo.FLAG_SYSTEM.
            if ((info.applicationInfo.flags & 1) != 0) {
                v = true;
            } else {
                v = false;
            }
            // Set whatever the system flag is; if the package is missing, the exception path
            // returns false and leaves supported as it was, false by default.
            supported = info.versionCode >= 20602000;
            return v;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public boolean isSupported() {
        return supported;
    }

    @Override
    public String getOAID() {
        awaitResult("getOAID");
        return this.oaid;
    }
}
