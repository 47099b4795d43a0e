package com.norletix.bsreport.app;

import java.math.BigDecimal;
import java.math.BigInteger;

public class RoundingValue {

    /**
     * Returns the integer part of |d| as a BigInteger, dropping the sign: -2.7 gives 2. BigInteger
     * keeps values outside int range.
     */
    public static Object roundDown(double d) {
        d = Math.abs(d);
        BigDecimal bigDecimal = BigDecimal.valueOf(d);
        BigInteger bigInteger = bigDecimal.toBigInteger();
        return bigInteger;
    }

    public static int roundUp(double d) {
        double dAbs = Math.abs(d);
        int x = (int) dAbs;
        double fract = dAbs - x;
        if (d < 0) {
            return -x;
        }
        else {
            return fract > 0 ? x + 1 : x;
        }
    }

    /**
     * Rounds half away from zero: 2.5 gives 3, -2.5 gives -3, -2.4 gives -2.
     */
    public static int round(double d) {
        double dAbs = Math.abs(d);
        int dd = (int) dAbs;
        if((dAbs - dd) < 0.5) {
            if (d < 0) {
                return -dd;
            } else {
                return dd;
            }
        }
        else {
            if (d < 0) {
                return -(dd + 1);
            } else {
                return (dd + 1);
            }
        }
    }
}
