/*
 * Base class for providers that read an identifier from a vendor service. isAvailable checks that
 * the service package is installed. isEnabled binds to the service through a ServiceConnector and
 * blocks until it connects. getValue then asks the resulting IdSupplier for the identifier. The
 * identifier, the availability flags and the bind latch are static, so every instance and subclass
 * in the process shares them.
 */
package app.oaid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;

/**
 * Android Id provider
 *
 */
public abstract class AbstractIdProvider implements ValueProvider {

    /**
     * The count of one means only the first connection releases it; after that, no connector using
     * it ever blocks again.
     */
    public static final CountDownLatch bindLatch = new CountDownLatch(1);
    public static String cachedOaid;
    public static boolean checked;
    public static boolean supported;

    public String packageName;
    public String serviceName;
    public String action;
    public String appKey;
    public ServiceConnector serviceConnector;
    public String cachedAppId;
    public String cachedSignature;

    public AbstractIdProvider(String packageName, String serviceName, String action, String appKey) {
        this.packageName = packageName;
        this.serviceName = serviceName;
        this.action = action;
        this.appKey = appKey;
    }

    @Override
    public String getValue(Context context) {
        // The identifier is requested only after isEnabled has built a supplier. Until then, this
        // returns whatever is cached, possibly null.
        if (TextUtils.isEmpty(cachedOaid) && this.serviceConnector != null
                && this.serviceConnector.getIdSupplier() != null) {
            try {
                // 设置缓存
                cachedOaid = serviceConnector.getIdSupplier().getIdentifier(getAppId(context), getSignature(context),
                        getIdKey(), getVersion());
                // The connection is released only after a non-empty identifier is cached; an empty
                // result leaves it bound so a later call can retry.
                if(!TextUtils.isEmpty(cachedOaid)){
                    context.unbindService(serviceConnector);
                }
            } catch (Throwable ignore) { }
        }
        return cachedOaid;
    }

    public String getIdKey() {
        return "OUID";
    }

    public int getVersion() {
        return 1;
    }

    public String getAppId(Context context) {
        if (TextUtils.isEmpty(this.cachedAppId)) {
            this.cachedAppId = context.getPackageName();
        }
        return this.cachedAppId;
    }

    public String getSignature(Context context) {
        if (TextUtils.isEmpty(this.cachedSignature)) {
            try {
                this.cachedAppId = getAppId(context);
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(this.cachedAppId,
                        PackageManager.GET_SIGNATURES);
                Signature[] signatures = packageInfo.signatures;
                if (signatures != null && signatures.length > 0) {
                    // Only the first signature is hashed. If there are none, the value stays null
                    // and is recomputed on the next call.
                    byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
                    StringBuilder sb = new StringBuilder();
                    String tmp;
                    for (byte b : digest) {
                        // & binds tighter than |, so each byte becomes 0x100 to 0x1FF, giving
                        // three hex digits; dropping the first leaves two, e.g. 0x0A gives "10a"
                        // then "0a", and -1 gives "1ff" then "ff".
                        tmp = Integer.toHexString(b & 0xFF | 0x100).substring(1, 3);
                        sb.append(tmp);
                    }
                    this.cachedSignature = sb.toString();
                }
            } catch (Throwable ignore) {
            }
        }
        return this.cachedSignature;
    }

    @Override
    public boolean isAvailable(Context context) {
        if (checked) {
            return supported;
        }

        if (context == null || TextUtils.isEmpty(this.packageName)) {
            supported = false;
            checked = true;
            return false;
        }

        try {
            // getPackageInfo throws when the package is missing; the catch returns false without
            // setting checked, so the lookup is tried again next time.
            PackageInfo pi = context.getPackageManager().getPackageInfo(this.packageName, 0);
            if (Build.VERSION.SDK_INT >= 28) {
                return pi != null && pi.getLongVersionCode() >= 1L;
            }
            supported = pi != null && pi.versionCode >= 1;
        } catch (Throwable e) {
            return false;
        }
        checked = true;
        return supported;
    }

    @Override
    public boolean isEnabled(Context context) {
        if (context == null || TextUtils.isEmpty(this.packageName)) {
            return false;
        }

        // 阻塞当前线程以保证能正确返回oaid
        if (this.serviceConnector == null) {
            this.serviceConnector = new ServiceConnector(appKey, bindLatch);
        }

        Intent intent = new Intent();
        // Without a service name the intent is limited to the package; with one, it targets that
        // exact component.
        if (TextUtils.isEmpty(this.serviceName)) {
            intent.setPackage(this.packageName);
        } else {
            intent.setComponent(new ComponentName(this.packageName, this.serviceName));
        }
        if (!TextUtils.isEmpty(this.action)) {
            intent.setAction(this.action);
        }
        return serviceConnector.bindService(context, intent);
    }
}
