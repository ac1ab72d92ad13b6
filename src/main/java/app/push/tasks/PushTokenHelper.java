/*
 * Keeps this app's push token in the push SDK's preferences.
 */
package app.push.tasks;

import android.content.Context;

public final class PushTokenHelper {
    public static final PushTokenHelper INSTANCE = new PushTokenHelper();
    public static final String STORE = "push_client_self_info";
    public static final String TOKEN_KEY = "push_token";

    public void unregisterToken(Context context, String subjectId) {
        new PreferenceStore(context, STORE).remove(subjectId != null ? TOKEN_KEY + "_" + subjectId : TOKEN_KEY);
    }
}
