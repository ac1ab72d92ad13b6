/*
 * Lists the push tokens kept in the push SDK's preferences (the app's own and any per subject) as
 * SyncItems whose label is the token.
 */
package app.push.tasks;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class PushTask implements Callable<List<SyncItem>> {
    public final Context context;

    public PushTask(Context context) {
        this.context = context;
    }

    @Override
    public List<SyncItem> call() {
        List<SyncItem> items = new ArrayList<>();
        PreferenceStore store = new PreferenceStore(context, PushTokenHelper.STORE);
        for (Map.Entry<String, ?> entry : store.preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(PushTokenHelper.TOKEN_KEY) && entry.getValue() instanceof String) {
                SyncItem item = new SyncItem();
                item.setLabel((String) entry.getValue());
                items.add(item);
            }
        }
        return items;
    }
}
