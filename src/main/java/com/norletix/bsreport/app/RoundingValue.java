/*
 * Rounds doubles to whole numbers three ways, each working on the absolute value and truncating it
 * with a cast before putting the sign back.
 */
package com.norletix.bsreport.app;

import java.math.BigDecimal;
import java.math.BigInteger;

public class RoundingValue {

    /**
     * Drops both the sign and the fraction: -2.7 and 2.7 both give 2, returned as a BigInteger.
     */
    public static Object roundDown(double d) {
        d = Math.abs(d);
        BigDecimal bigDecimal = BigDecimal.valueOf(d);
        BigInteger bigInteger = bigDecimal.toBigInteger();
        return bigInteger;
    }

    /**
     * Rounds toward positive infinity: 2.1 gives 3, while -2.7 gives -2.
     */
    public static int roundUp(double d) {
        double dAbs = Math.abs(d);
        int intPart = (int) dAbs;
        double fract = dAbs - intPart;
        if (d < 0) {
            return -intPart;
        }
        else {
            return fract > 0 ? intPart + 1 : intPart;
        }
    }

    /**
     * Rounds halves away from zero: 2.5 gives 3, -2.5 gives -3, and -2.4 gives -2.
     */
    public static int round(double d) {
        double dAbs = Math.abs(d);
        int intPart = (int) dAbs;
        if((dAbs - intPart) < 0.5) {
            if (d < 0) {
                return -intPart;
            } else {
                return intPart;
            }
        }
        else {
            if (d < 0) {
                return -(intPart + 1);
            } else {
                return (intPart + 1);
            }
        }
    }
}
