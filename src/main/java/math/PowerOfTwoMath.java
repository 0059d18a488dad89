/*
 * Tests doubles for being whole numbers or exact powers of two, and computes a base-2 logarithm
 * rounded up. log2 reads the binary exponent, then uses isPowerOfTwo to decide whether to add one,
 * recursing once for subnormals.
 */
package math;

import java.math.RoundingMode;

import app.util3.BatchActions;

import app.icons.EventAvailableCache;
import app.icons.Icons;

public abstract class PowerOfTwoMath {
    public static final int ZERO = 0;

    static {
        Math.log(2.0d);
    }

    public static boolean isMathematicalInteger(double value) {
        // Zero counts as an integer. Otherwise the significand bits past the binary point, which
        // is 52 minus the trailing zeros, must fit within the exponent.
        return Icons.isFinite(value) && (value == 0.0d || 52 - Long.numberOfTrailingZeros(Icons.getSignificand(value)) <= Math.getExponent(value));
    }

    public static boolean isPowerOfTwo(double value) {
        if (value <= 0.0d || !Icons.isFinite(value)) {
            return false;
        }
        long significand = Icons.getSignificand(value);
        // Clearing the lowest set bit leaves zero only when exactly one bit is set, as in 0b1000 &
        // 0b0111.
        return ((significand - 1) & significand) == 0;
    }

    // Base-2 logarithm of a positive finite value, rounded up.
    public static int log2(double value) {
        RoundingMode roundingMode = RoundingMode.CEILING;
        boolean roundUp = false;
        BatchActions.checkArgument("x must be positive and finite", value > 0.0d && Icons.isFinite(value));
        int exponent = Math.getExponent(value);
        // Math.getExponent gives -1023 for every subnormal. After scaling, the value is normal, so
        // its exponent is exact, and 52 is taken back off.
        if (Math.getExponent(value) < -1022) {
            // Subnormal values are scaled by 2^52 first.
            return log2(value * 4.503599627370496E15d) - 52;
        }
        switch (roundingMode) {
            case UNNECESSARY:
                EventAvailableCache.checkNoRounding(isPowerOfTwo(value));
                break;
            case FLOOR:
                break;
            case CEILING:
                // For 5.0 the exponent is 2 and 5 is not a power of two, so the result is 3. For
                // 8.0 the result stays at 3.
                roundUp = !isPowerOfTwo(value);
                break;
            case DOWN:
                roundUp = (exponent < 0) & (!isPowerOfTwo(value));
                break;
            case UP:
                roundUp = (exponent >= 0) & (!isPowerOfTwo(value));
                break;
            case HALF_EVEN:
            case HALF_UP:
            case HALF_DOWN:
                double longBitsToDouble = Double.longBitsToDouble((Double.doubleToRawLongBits(value) & 4503599627370495L) | 4607182418800017408L);
                roundUp = (longBitsToDouble * longBitsToDouble) > 2.0d;
                break;
            default:
                throw new AssertionError();
        }
        return roundUp ? exponent + 1 : exponent;
    }
}
