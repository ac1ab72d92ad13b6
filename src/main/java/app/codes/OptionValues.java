/*
 * Two pairs of equal strings, "1" and "2"; the A and B fields cannot be told apart by value.
 */
package app.codes;

import androidx.annotation.NonNull;

/**
 * 成员：可复用的业务码/模式码
 */
public final class OptionValues {
    @NonNull public static final String VALUE_ONE_A = "1";
    @NonNull public static final String VALUE_TWO_A = "2";
    @NonNull public static final String VALUE_ONE_B = "1";
    @NonNull public static final String VALUE_TWO_B = "2";
}
