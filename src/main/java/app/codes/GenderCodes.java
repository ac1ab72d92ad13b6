/*
 * Two codes, 1 and 2, named for gender and kept as ints.
 */
package app.codes;

/**
 * 成员：可复用的业务码/模式码
 */
public final class GenderCodes {
    public static final int GENDER_ONE = 1;
    public static final int GENDER_TWO = 2;
}
