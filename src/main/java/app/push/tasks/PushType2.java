/*
 * Keys push calls by type: the five push-token and push-status request names all collapse into one
 * shared default type, while any other name stands as given. Equality and the cached hash both use
 * only the normalized type, so instances built from different names in that group compare equal.
 */
package app.push.tasks;

import android.text.TextUtils;

import java.util.Arrays;

public class PushType2 {
    public final int hash;
    public final String type;

    public PushType2(String pushType) {
        this.type = normalizeType(pushType);
        // The hash is computed once; Arrays.hashCode over a one-element array gives 31 +
        // type.hashCode().
        this.hash = hashOf(this.type);
    }

    public static int hashOf(Object... values) {
        return Arrays.hashCode(values);
    }

    public static PushType2 of(String pushType) {
        return new PushType2(pushType);
    }

    public final String normalizeType(String pushType) {
        String  normalizeType = pushType;
        // A switch on a null string throws NullPointerException, so pushType must be non-null.
        switch (pushType) {
            case "up_msg_request_push_token":
            case "up_msg_unregister_push_token":
            case "up_msg_query_push_status":
            case "up_msg_turn_off_push":
            case "up_msg_turn_on_push":
                normalizeType = "push_type_default";
                break;
        }
        return normalizeType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || PushType2.class != o.getClass()) {
            return false;
        }

        PushType2 aimType = ((PushType2) o);

        return TextUtils.equals(this.type, aimType.type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

}
