/*
 * Defines a flat set of named int constants whose names simply end in their own values, giving
 * numbers from 0 to 55 a shared symbolic name. As interface fields they are implicitly public,
 * static and final, so classes can reach them as SeiConstants.valueN or, by implementing the
 * interface, as bare names. They carry no behavior or state, and being compile-time constants they
 * are inlined where used.
 */
package app.sei;

/**
 * The declaration order is arbitrary and has no effect, since each constant is a literal and none
 * refers to another.
 */
public interface SeiConstants {

    public static final int value0 = 0;
    public static final int value1 = 1;
    public static final int value6 = 6;
    public static final int value3 = 3;
    public static final int value2 = 2;
    public static final int value4 = 4;
    public static final int value5 = 5;
    public static final int value8 = 8;
    public static final int value7 = 7;
    public static final int value9 = 9;
    public static final int value12 = 12;
    public static final int value10 = 10;
    public static final int value14 = 14;
    public static final int value11 = 11;
    public static final int value24 = 24;
    public static final int value17 = 17;
    public static final int value13 = 13;
    public static final int value15 = 15;
    public static final int value16 = 16;
    public static final int value18 = 18;
    public static final int value19 = 19;
    public static final int value21 = 21;
    public static final int value20 = 20;
    public static final int value22 = 22;
    public static final int value23 = 23;
    public static final int value28 = 28;
    public static final int value26 = 26;
    public static final int value25 = 25;
    public static final int value27 = 27;
    public static final int value29 = 29;
    public static final int value31 = 31;
    public static final int value32 = 32;
    public static final int value33 = 33;
    public static final int value34 = 34;
    public static final int value35 = 35;
    public static final int value36 = 36;
    public static final int value37 = 37;
    public static final int value38 = 38;
    public static final int value39 = 39;
    /**
     * The sequence skips 40 here and 45 through 47 below, so no constant exists for those numbers
     * and using one fails to compile.
     */
    public static final int value41 = 41;
    public static final int value43 = 43;
    public static final int value42 = 42;
    public static final int value44 = 44;
    public static final int value48 = 48;
    public static final int value30 = 30;
    public static final int value51 = 51;
    public static final int value52 = 52;
    public static final int value53 = 53;
    public static final int value54 = 54;
    public static final int value55 = 55;
    public static final int value49 = 49;
    public static final int value50 = 50;

}
