/*
 * What the push client is initialised with: the application context, and whether it starts on
 * its own (SyncManager.init's flag).
 */
package app.push.tasks;

import android.content.Context;

public class PushConfig {
    public Context context;
    public boolean enabled;

    public static void configure(PushConfig config, boolean autoInit) {
        config.enabled = autoInit;
    }
}
