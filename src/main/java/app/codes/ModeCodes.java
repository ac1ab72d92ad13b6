/*
 * Three mode codes, numbered 1 to 3, kept as int constants.
 */
package app.codes;

/**
 * 成员：可复用的业务码/模式码
 */
public final class ModeCodes {
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
}
