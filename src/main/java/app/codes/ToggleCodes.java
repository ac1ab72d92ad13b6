/*
 * On and off flags as ints: ON is 1 and OFF is 0.
 */
package app.codes;

/**
 * 成员：可复用的业务码/模式码
 */
public final class ToggleCodes {
    public static final int ON = 1;
    public static final int OFF = 0;
}
