/*
 * Holds integer status codes as named constants whose names repeat their own values. The class is
 * final and has only static members, and no code in this document refers to any of them.
 */
package app.api;

public final class StatusCodes {

    public static final int CODE_100 = 100;
    public static final int CODE_101 = 101;
    public static final int CODE_205 = 205;
    public static final int CODE_33 = 33;
    public static final int CODE_40001 = 40001;
    public static final int CODE_40002 = 40002;
    public static final int CODE_42 = 42;
    public static final int CODE_43 = 43;
    public static final int CODE_45 = 45;
    public static final int CODE_5 = 5;
    public static final int CODE_500 = 500;
    public static final int CODE_66 = 66;
    public static final int CODE_67 = 67;
    public static final int CODE_69 = 69;
    public static final int CODE_7 = 7;
}
