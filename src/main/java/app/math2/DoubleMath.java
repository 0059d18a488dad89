/*
 * Inspects a double's exponent and significand to test for integers and powers of two and to
 * compute the ceiling of its base-2 logarithm. log2Ceiling uses isPowerOfTwo to decide whether to
 * round up, and calls itself once for subnormal inputs.
 */
package app.math2;

import java.math.RoundingMode;

import app.navigation.ViewerHelpers;

import icons.ContentNode;
import icons.ConversionState;

public abstract class DoubleMath {
    public static final int ZERO = 0;

    static {
        Math.log(2.0d);
    }

    /**
     * Infinities and NaN fail the finiteness test, and zero passes without the bit test. Otherwise
     * the value counts as integral when 52 minus the trailing zeros of the significand does not
     * exceed the exponent.
     */
    public static boolean isMathematicalInteger(double x) {
        return ConversionState.isFinite(x) && (x == 0.0d || 52 - Long.numberOfTrailingZeros(ConversionState.getSignificand(x)) <= Math.getExponent(x));
    }

    /**
     * Only positive finite values qualify, and then only when the significand has at most one set
     * bit.
     */
    public static boolean isPowerOfTwo(double x) {
        long significand;
        return x > 0.0d && ConversionState.isFinite(x) && ((significand = ConversionState.getSignificand(x)) & (significand - 1)) == 0;
    }

    /**
     * The mode is fixed to CEILING, so the result is the exponent, plus one unless d is a power of
     * two: 8.0 gives 3, 5.0 gives 2+1=3, and 0.3 gives -2+1=-1.
     */
    public static int log2Ceiling(double d) {
        RoundingMode mode = RoundingMode.CEILING;
        ViewerHelpers.checkArgumentWithMessage("x must be positive and finite", d > 0.0d && ConversionState.isFinite(d));
        int exponent = Math.getExponent(d);
        // Math.getExponent reports subnormals as -1023, below this bound, so only normal values
        // take the direct path.
        if (Math.getExponent(d) >= -1022) {
            boolean increment = false;
            switch (mode) {
                case UNNECESSARY:
                    ContentNode.checkRoundingUnnecessary(isPowerOfTwo(d));
                case FLOOR:
                    break;
                case CEILING:
                    increment = !isPowerOfTwo(d);
                    break;
                case DOWN:
                    increment = exponent < 0 & (!isPowerOfTwo(d));
                    break;
                case UP:
                    increment = exponent >= 0 & (!isPowerOfTwo(d));
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN: {
                    // The mantissa scaled into [1, 2), compared against sqrt(2) by squaring
                    double xScaled = Double.longBitsToDouble((Double.doubleToRawLongBits(d) & 4503599627370495L) | 4607182418800017408L);
                    if (xScaled * xScaled > 2.0d) {
                        increment = true;
                    }
                    break;
                }
                default:
                    throw new AssertionError();
            }
            return increment ? exponent + 1 : exponent;
        }
        // Subnormal values are scaled by 2^52 into the normal range first
        return log2Ceiling(d * 4.503599627370496E15d) - 52;
    }
}
