/*
 * Provides long helpers for addition with an overflow check, division under any RoundingMode,
 * binary gcd, and multiplication that saturates on overflow. Each helper works on two's-complement
 * bit patterns, using sign bits, leading-zero counts and trailing-zero counts instead of wider
 * types or branches where it can.
 */
package icons;

import app.async.ConcurrentHelpers;
import text2.HashUtils;

import java.math.RoundingMode;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class LongMath {
    public static ImageVector cachedIcon;

    public static long checkedAdd3(long a, long b) {
        long result = a + b;
        // Overflow is only possible when a and b share a sign and the result's sign differs from
        // a's. Example: Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE and throws.
        boolean noOverflow = ((a ^ b) < 0L) | ((a ^ result) >= 0L);
        if (!noOverflow) {
            throw new ArithmeticException(ConcurrentHelpers.appendLongAndString(b, ")", HashUtils.appendLong(a, "overflow: checkedAdd(", ", ")));
        }
        return result;
    }

    public static long divideRounding(long numerator, long denominator, RoundingMode mode) {
        mode.getClass();
        long q = numerator / denominator;
        long r = numerator - (denominator * q);
        if (r == 0L) {
            return q;
        }
        // Shifting the sign bit of the XOR gives -1 for operands of opposite sign and 0 otherwise.
        // OR-ing with 1 turns this into a step of -1 or +1.
        long signMask = (numerator ^ denominator) >> 63;
        int sign = (int) signMask | 1;
        switch (mode) {
            case UNNECESSARY:
                Checks.checkRoundingUnnecessary(r == 0L);
                return q;
            case DOWN:
                return q;
            case FLOOR:
                return (sign < 0) ? q + sign : q;
            case UP:
                return q + sign;
            case CEILING:
                return (sign > 0) ? q + sign : q;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                long additionalQuotient;
                long abs = Math.abs(r);
                // diff compares the remainder with the rest of the divisor. A value above zero
                // means past half and zero means an exact tie. Example: 5/2 under HALF_EVEN has q
                // 2, r 1 and diff 0, and keeps 2. For 7/2, q is odd, so the result is 4.
                long diff = abs - (Math.abs(denominator) - abs);
                if (diff == 0L) {
                    RoundingMode halfUp = RoundingMode.HALF_UP;
                    if (mode == halfUp || (mode == RoundingMode.HALF_EVEN && (q & 1) != 0)) {
                        additionalQuotient = q + sign;
                    } else {
                        return q;
                    }
                } else if (diff > 0L) {
                    return q + sign;
                } else {
                    return q;
                }
                return additionalQuotient;
            default:
                throw new AssertionError();
        }
    }

    // Binary (Stein's) GCD
    public static long gcd(long a, long b) {
        Checks.checkNonNegative(a, "a");
        Checks.checkNonNegative(b, "b");
        if (a == 0L) {
            return b;
        }
        if (b == 0L) {
            return a;
        }
        // Both values are made odd after their factors of two are removed. The smaller count of
        // those factors is restored at the end.
        int aTwos = Long.numberOfTrailingZeros(a);
        a >>= aTwos;
        int bTwos = Long.numberOfTrailingZeros(b);
        b >>= bTwos;
        while (a != b) {
            long diff = a - b;
            // minAb is min(a-b, 0), so b becomes the smaller value and a becomes |a-b| with its
            // trailing zeros removed, which keeps it odd. Example: gcd(12,18) reduces to 3 and 9,
            // then 3 and 3, giving 3 << 1 = 6.
            long minAb = (diff >> 63) & diff;
            long absNewA = diff - minAb - minAb;
            b += minAb;
            a = absNewA >> Long.numberOfTrailingZeros(absNewA);
        }
        return a << Math.min(aTwos, bTwos);
    }

    public static long saturatedMultiply(long a, long b) {
        // Leading zeros of a value and of its complement measure its significant bits. A combined
        // total above 65 guarantees that the product fits.
        int leadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a);
        int leadingZeros2 = Long.numberOfLeadingZeros(b) + leadingZeros + Long.numberOfLeadingZeros(~b);
        // If the signs match, overflow saturates to Long.MAX_VALUE. Otherwise 1 + MAX_VALUE wraps
        // to Long.MIN_VALUE.
        long saturated = ((a ^ b) >>> 63) + Long.MAX_VALUE;
        if (leadingZeros2 > 65) {
            return a * b;
        }
        // A negative a times Long.MIN_VALUE would have to be positive and cannot fit, so it
        // saturates without the division check.
        boolean overflow63 = (leadingZeros2 < 64) | (b == Long.MIN_VALUE) & (a < 0L);
        if (overflow63) return saturated;
        long result = a * b;
        boolean overflowCheck = (a != 0L) && (result / a != b);
        if (overflowCheck) return saturated;
        return result;
    }
}
