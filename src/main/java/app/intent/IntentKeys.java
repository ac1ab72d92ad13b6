/*
 * String keys under which values are put into and read back out of intents, kept as shared
 * @NonNull constants. A sender and a receiver must use the same constant, or the value will not
 * be found.
 */
package app.intent;

import androidx.annotation.NonNull;

public final class IntentKeys {

    @NonNull
    public static final String listKey = "list";

    @NonNull
    public static final String dataKey = "data";

    @NonNull
    public static final String flagKey = "falg";

    @NonNull
    public static final String numberKey = "number";

    @NonNull
    public static final String urlKey = "url";

    @NonNull
    public static final String targetIdKey = "targetid";

    @NonNull
    public static final String positionKey = "postion";

    @NonNull
    public static final String idKey = "id";

    @NonNull
    public static final String typeKey = "type";
}
