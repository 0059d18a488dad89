/*
 * Text provider standing for the number zero, whose text is BigDecimal zero in plain notation,
 * "0".
 */
package xlsx;

import app.util.Intrinsics;
import java.math.BigDecimal;

public final class ZeroNumber implements TextProvider {
    @Override
    public final String getText() {
        String plainString = BigDecimal.ZERO.toPlainString();
        Intrinsics.checkNotNullExpressionValue(plainString, "toPlainString(...)");
        return plainString;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Comparing the zero constant with itself is always true, so any two instances are
            // equal.
            if (other instanceof ZeroNumber && Intrinsics.areEqual(BigDecimal.ZERO, BigDecimal.ZERO)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance returns the same hash, consistent with equals.
        return BigDecimal.ZERO.hashCode();
    }

    @Override
    public final String toString() {
        // This renders as "Number(value=0)".
        return "Number(value=" + BigDecimal.ZERO + ")";
    }
}
