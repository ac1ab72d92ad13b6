/*
 * Reads an OAID by reflection: isAvailable must succeed first to store the provider class, then
 * getValue instantiates it, invokes getOAID(Context) and caches the result.
 */
package app.oaid;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;

public class ReflectOaidSource implements ValueProvider {


    public Class providerClass = null;
    public String oaid;

    public ReflectOaidSource() {

    }

    @Override
    public String getValue(Context context) {

        // Only a null or empty cache triggers the reflective lookup; any failure leaves oaid null,
        // so the next call tries again.
        if (TextUtils.isEmpty(oaid)) {
            try {
                Object idProvider = providerClass.newInstance();
                Method gerOAID = providerClass.getMethod("getOAID", Context.class);
                Object result = gerOAID.invoke(idProvider, context);
                oaid = result == null ? null : String.valueOf(result);
            } catch (Throwable e) {
                oaid = null;
            }
        }
        return oaid;
    }

    @Override
    public boolean isAvailable(Context context) {
        try {
            providerClass = Class.forName("com.android.id.impl.IdProviderImpl");
        } catch (Throwable e) {
            return false;
        }
        return true;
    }

    @Override
    public boolean isEnabled(Context context) {
        // Always enabled, so availability alone decides whether this source is used.
        return true;
    }
}
