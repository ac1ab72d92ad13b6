/*
 * Groups int codes for actions, statuses, options and plain codes, and adds two string actions,
 * close and delete.
 */
package app.codes;

import androidx.annotation.NonNull;

/**
 * 成员：可复用的业务码/模式码
 */
public final class ActionCodes {
    public static final int ACTION_ONE = 1;
    public static final int ACTION_TWO = 2;
    public static final int ACTION_THREE = 3;
    public static final int ACTION_FOUR = 4;
    public static final int ACTION_FIVE = 5;
    public static final int ACTION_SIX = 6;
    public static final int ACTION_SEVEN = 7;
    public static final int ACTION_EIGHT = 8;
    public static final int ACTION_NINE = 9;

    /**
     * The STATUS, OPTION and CODE groups reuse values already taken by ACTION (0, 1, 2 and 4), so
     * an int on its own cannot show which group it came from.
     */
    public static final int STATUS_ZERO = 0;
    public static final int STATUS_ONE = 1;
    public static final int STATUS_FOUR = 4;

    public static final int OPTION_ONE = 1;
    public static final int OPTION_TWO = 2;

    public static final int CODE_ZERO = 0;
    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;

    public static final int CODE_NINETY_NINE = 99;

    /**
     * These two are Strings, unlike the ints above, so compare them with equals rather than ==.
     */
    @NonNull
    public static final String ACTION_CLOSE = "close";
    @NonNull
    public static final String ACTION_DELETE = "delete";
}
