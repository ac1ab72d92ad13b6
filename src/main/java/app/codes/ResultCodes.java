/*
 * Two result codes, 1 and 4, with nothing defined between them.
 */
package app.codes;

/**
 * 成员：可复用的业务码/模式码
 */
public final class ResultCodes {
    public static final int RESULT_ONE = 1;
    public static final int RESULT_FOUR = 4;
}
