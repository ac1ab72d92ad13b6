/*
 * Opens a named SharedPreferences file and writes or removes single keys with synchronous commits.
 * On API 24 and above the file lives in device-protected storage, and it is moved there from
 * normal storage until a move succeeds. A marker keyed by the name in move_to_de_records records
 * each successful move.
 */
package app.push.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class PreferenceStore {
    public final SharedPreferences preferences;

    public   PreferenceStore(Context context, String name) {
        if (context == null) {
            throw new NullPointerException("context is null!");
        } else {
            if (Build.VERSION.SDK_INT >= 24) {
                Context storeContext = context.createDeviceProtectedStorageContext();
                SharedPreferences localStore = storeContext.getSharedPreferences("move_to_de_records", 0);
                // Without the marker a failed move is retried on the next construction, since the
                // flag is written only after moveSharedPreferencesFrom returns true.
                if (!localStore.getBoolean(name, false)) {
                    boolean moveOk = storeContext.moveSharedPreferencesFrom(context, name);
                    if (moveOk) {
                        SharedPreferences.Editor editor = localStore.edit();
                        editor.putBoolean(name, true);
                        editor.apply();
                    }
                }

                this.preferences = storeContext.getSharedPreferences(name, 0);
            } else {
                this.preferences = context.getSharedPreferences(name, 0);
            }

        }
    }


    public boolean remove(String name){
        if (preferences == null) {
            return false;
        } else {
            SharedPreferences.Editor editor = preferences.edit();
            // commit writes synchronously and returns whether the write succeeded, unlike the
            // apply used for the marker above.
            return  editor == null ? false : editor.remove(name).commit();
        }
    }

    public boolean putString(String name, String value) {
        if (preferences == null) {
            return false;
        } else {
            SharedPreferences.Editor editor = preferences.edit();
            return editor == null ? false :editor.putString(name, value).commit();
        }
    }
}
