/*
 * Extracts the significand of a finite double and rejects NaN and infinities first.
 */
package icons;

import app.navigation.ViewerHelpers;
import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class DoubleBits {
    public static ImageVector cachedIcon;

    public static long toMantissa(double d) {
        ViewerHelpers.checkArgumentWithMessage("not a normal value", isNormal(d));
        int exponent = Math.getExponent(d);
        long bits = Double.doubleToRawLongBits(d);
        bits &= 0xfffffffffffffL;
        // Subnormal values have no implicit leading bit
        return (exponent == -1023) ? (bits << 1) : (bits | 0x10000000000000L);
    }

    public static boolean isNormal(double d) {
        // Math.getExponent returns 1024 only for NaN and infinities, so this test is false only
        // for those values.
        return Math.getExponent(d) <= 1023;
    }
}
