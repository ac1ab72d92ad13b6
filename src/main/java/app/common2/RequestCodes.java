/*
 * Integer request codes used to tell results apart; the values do not follow the names and repeat.
 */
package app.common2;

public final class RequestCodes {

    /**
     * ONE, TWO, THREE, SIX and SEVEN all equal 1, and ZERO, FOUR, FIVE and EIGHT equal 0, so a
     * returned code cannot say which of those names sent it.
     */
    public static final int REQUEST_ONE = 1;
    public static final int REQUEST_TWO = 1;
    public static final int REQUEST_ZERO = 0;
    public static final int REQUEST_THREE=1;
    public static final int REQUEST_FOUR=0;
    public static final int REQUEST_FIVE=0;
    public static final int REQUEST_SIX=1;
    public static final int REQUEST_SEVEN=1;
    public static final int REQUEST_EIGHT=0;
    public static final int REQUEST_NINE=2;

    public static final int REQUEST_TEN=3;
    public static final int REQUEST_ELEVEN=4;
    public static final int REQUEST_FOURTEEN=6;

    public static final int REQUEST_TWELVE=5;
    public static final int REQUEST_FIFTEEN=7;

    public static final int REQUEST_SIXTEEN=8;
    public static final int REQUEST_SEVENTEEN=9;


}
