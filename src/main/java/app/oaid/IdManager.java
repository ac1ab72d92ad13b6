/*
 * Chooses a ValueProvider from the ROM name once, then uses it to check support, bind and read the
 * identifier. init must run before getOaid, which only calls the provider once init has stored a
 * context and found it enabled. refreshStoredToken saves the identifier to preferences and fetches
 * it only while nothing usable is stored.
 */
package app.oaid;

import app.util2.StringUtils;

import android.content.Context;

/**
 * id management
 *
 */
public class IdManager {

    public static IdManager instance;

    public Context context;
    public ValueProvider provider;
    public boolean supported;
    public boolean available;

    public IdManager() {
        this.provider = ProviderFactory.create(DeviceInfo.getInstance().getRomName());
        supported = false;
        available = false;
    }

    public static IdManager getInstance() {
        if (instance == null) {
            instance = new IdManager();
        }
        return instance;
    }

    public final String getOaid() {
        String oaid = null;
        try {
            if (context != null && provider != null && available) {
                oaid = provider.getValue(this.context);
            }
        } catch (Throwable ignore) {
        }
        return oaid;
    }

    public final void init(Context context) {
        if (provider != null && context != null) {
            // The application context is kept, so the singleton holds no shorter-lived context; it
            // is not set at all when no provider exists.
            this.context = context.getApplicationContext();
        }
        supported = checkSupported();
        if (supported) {
            // Blocks until the service connection arrives.
            available = provider.isEnabled(this.context);
        }
    }

    public final String fetchOaid(Context context) {
        // init runs again on every call, but the provider's cached check and existing supplier
        // make the repeats return early.
        init(context);
        return available ? getOaid() : null;
    }

    public final boolean checkSupported() {
        try {
            if (context != null && provider != null) {
                return provider.isAvailable(this.context);
            }
            return false;
        } catch (Throwable ignore) {
            return false;
        }
    }

    // 初始化时刷新一次
    public void refreshStoredToken(Context context) {
        try {
            String historyToken = PrefsStore.getString(context, KeyConstants.tokenKey, "-1");

            // "-1" is both the default for a missing key and the value written after a failed
            // fetch, so a failed attempt is retried on a later call.
            if (AuthConfig.enableDataLog && "-1".equals(historyToken)) {
                String tokendv = fetchOaid(context);

                ShanYanLogger.logVerbose("LogInfoShanYanLogger", "init token dv", tokendv);
                if (!StringUtils.isNullOrEmpty(tokendv) && !"00000000-0000-0000-0000-000000000000".equals(tokendv)) {
                    PrefsStore.putString(context, KeyConstants.tokenKey, tokendv);
                } else {
                    PrefsStore.putString(context, KeyConstants.tokenKey, "-1");
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
