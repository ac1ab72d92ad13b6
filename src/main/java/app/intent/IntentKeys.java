/*
 * String keys under which values are put into and read back out of intents, kept as shared
 * @NonNull2 constants. A sender and a receiver must use the same constant, or the value will not
 * be found.
 */
package app.intent;

import annotation.NonNull2;

public final class IntentKeys {

    @NonNull2
    public static final String listKey = "list";

    @NonNull2
    public static final String dataKey = "data";

    @NonNull2
    public static final String flagKey = "falg";

    @NonNull2
    public static final String numberKey = "number";

    @NonNull2
    public static final String urlKey = "url";

    @NonNull2
    public static final String targetIdKey = "targetid";

    @NonNull2
    public static final String positionKey = "postion";

    @NonNull2
    public static final String idKey = "id";

    @NonNull2
    public static final String typeKey = "type";
}
