/*
 * Flag values that GsonResponseBodyConverter compares against response flags; each name spells its
 * own value, so renaming and renumbering must go together.
 */
package com.torlaren.maskproject.http.api;

/** 此文件记录接口返回的flag需要在这里定义 */
public final class HttpCodeKt {
    public static final int HTTP_75 = 75;
    public static final int HTTP_74 = 74;

    public static final int HTTP_40001 = 40001;
    public static final int HTTP_40002 = 40002;

    public static final int HTTP_42 = 42;
    public static final int HTTP_43 = 43;
    public static final int HTTP_44 = 44;
    public static final int HTTP_45 = 45;
    public static final int HTTP_7 = 7;

    public static final int HTTP_205 = 205;

    public static final int HTTP_33 = 33;

    public static final int HTTP_5 = 5;
}
