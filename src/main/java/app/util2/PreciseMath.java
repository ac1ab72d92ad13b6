/*
 * Wraps double arithmetic in BigDecimal built from each double's shortest decimal string, rounds
 * results half-up to SCALE places and converts back, so 0.1 plus 0.2 gives 0.3 here. toLong rounds
 * to a whole number through a shared formatter.
 */
package app.util2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 精准数字
 */
public class PreciseMath {

    public static double add2(double num1, double num2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(num1));
        BigDecimal b2 = new BigDecimal(String.valueOf(num2));
        return b1.add(b2).setScale(SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public final static int SCALE = 13;


    public static double divide2(double num1, double num2) {
        //舍入模式是四舍五入
        BigDecimal b1 = new BigDecimal(String.valueOf(num1));
        BigDecimal b2 = new BigDecimal(String.valueOf(num2));
        // Dividing by zero throws ArithmeticException; 1 divided by 3 yields 0.3333333333333.
        return b1.divide(b2, SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * HALF_UP rounds away from zero on a tie, so 2.5 gives 3 and -2.5 gives -3; NaN or infinity
     * throws NumberFormatException when the BigDecimal is built.
     */
    public static long toLong(double d) {
        // 如果不是预期格式,此行将抛出异常
        synchronized (INTEGER_FORMAT) {
            return Long.parseLong(INTEGER_FORMAT.format(new BigDecimal(String.valueOf(d))));
        }
    }

    public static final DecimalFormat INTEGER_FORMAT = new DecimalFormat("#");

    static {
        INTEGER_FORMAT.setRoundingMode(RoundingMode.HALF_UP);
    }

    public static double multiply2(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(d1));
        BigDecimal b2 = new BigDecimal(String.valueOf(d2));
        return b1.multiply(b2).setScale(SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    public static double subtract2(double num1, double num2) {
        //注意这两个参数的顺序
        BigDecimal b1 = new BigDecimal(String.valueOf(num1));
        BigDecimal b2 = new BigDecimal(String.valueOf(num2));
        return b1.subtract(b2).setScale(SCALE, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }


    /**
     * A null array yields 0 and an empty one yields 1; each step is rounded to SCALE places.
     */
    public static double product(double[] d) {
        double result = 0;
        if (d != null) {
            result = 1;
            for (double aD : d) {
                result = multiply2(result, aD);
            }
        }
        return result;
    }


}
