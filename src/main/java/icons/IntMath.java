/*
 * Provides integer helpers for base-2 logarithms, addition with an overflow check, and division
 * with rounding. Each helper fixes its rounding mode in a local variable instead of taking it as a
 * parameter. The switches therefore take one branch per method: log2 always uses UNNECESSARY and
 * divideRounding always uses CEILING. Both helpers throw on inputs they cannot handle rather than
 * returning a sentinel value.
 */
package icons;

import app.coroutine.jobs.HashUtil;

import java.math.RoundingMode;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class IntMath {
    public static ImageVector cachedIcon;

    public static int log2(int x) {
        RoundingMode mode = RoundingMode.UNNECESSARY;
        // The message is built only after the zero or negative check fails, so valid calls pay
        // nothing for formatting it.
        if (!(x > 0)) {
            throw new IllegalArgumentException(HashUtil.formatValue(x, "x (", ") must be > 0"));
        }
        switch (mode) {
            case UNNECESSARY:
                // With UNNECESSARY, x must be a power of two. For 8, numberOfLeadingZeros is 28,
                // giving 3. For 6, false is passed to the rounding check.
                Checks.checkRoundingUnnecessary(x > 0 && (x & (x - 1)) == 0);
                return 31 - Integer.numberOfLeadingZeros(x);
            case DOWN:
            case FLOOR:
                return 31 - Integer.numberOfLeadingZeros(x);
            case UP:
            case CEILING:
                return 32 - Integer.numberOfLeadingZeros(x - 1);
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                int leadingZeros = Integer.numberOfLeadingZeros(x);
                // Rounds up when x exceeds the square-root-of-two midpoint of its power of two
                return (31 - leadingZeros) + (~~((-1257966797 >>> leadingZeros) - x) >>> 31);
            default:
                throw new AssertionError();
        }
    }

    public static int checkedAdd2(int a, int b) {
        // The sum is formed in long, where it cannot overflow. Example: Integer.MAX_VALUE + 1 is
        // 2147483648L, which casts to -2147483648, so the comparison fails and the method throws.
        long result = ((long) a) + ((long) b);
        int truncated = (int) result;
        boolean fitsInt = result == ((long) truncated);
        if (!fitsInt) {
            throw new ArithmeticException(HashUtil.formatPair(a, b, "overflow: checkedAdd(", ", ", ")"));
        }
        return truncated;
    }

    public static int divideRounding(int numerator, int denominator) {
        RoundingMode mode = RoundingMode.CEILING;
        mode.getClass();
        if (denominator == 0) {
            throw new ArithmeticException("/ by zero");
        }
        int quotient = numerator / denominator;
        int remainder = numerator - (denominator * quotient);
        if (remainder != 0) {
            // sign is +1 when numerator and denominator share a sign and -1 otherwise. It is the
            // step that moves the truncated quotient away from zero.
            int sign = ((numerator ^ denominator) >> 31) | 1;
            switch (mode) {
                case UNNECESSARY:
                    Checks.checkRoundingUnnecessary(remainder == 0);
                    return quotient;
                case DOWN:
                    return quotient;
                case FLOOR:
                    if (sign < 0) {
                        break;
                    } else {
                        return quotient;
                    }
                case UP:
                    break;
                // Under CEILING, a positive true quotient is raised by one and a negative one
                // keeps its truncated value. Example: 7/2 gives 3 + 1 = 4, while -7/2 gives -3.
                case CEILING:
                    if (sign > 0) {
                        break;
                    } else {
                        return quotient;
                    }
                case HALF_DOWN:
                case HALF_UP:
                case HALF_EVEN:
                    int abs = Math.abs(remainder);
                    int comparison = abs - (Math.abs(denominator) - abs);
                    if (comparison != 0) {
                        if (comparison > 0) {
                            break;
                        } else {
                            return quotient;
                        }
                    } else {
                        RoundingMode halfUp = RoundingMode.HALF_UP;
                        RoundingMode halfEven = RoundingMode.HALF_EVEN;
                        return quotient;
                    }
                default:
                    throw new AssertionError();
            }
            return quotient + sign;
        }
        return quotient;
    }
}
