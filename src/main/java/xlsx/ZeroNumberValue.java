/*
 * Text source that stands for the number zero. Every instance equals every other, hashCode is
 * BigDecimal.ZERO's hash, and toString prints "Number(value=0)".
 */
package xlsx;

import icons.DecimalMath;
import app.office.format.OfficeDecimal;

import java.math.BigDecimal;
import java.util.Objects;

public final class ZeroNumberValue implements TextSource {

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Objects.equals(ZERO, ZERO) is always true, so the instanceof test alone decides
        // equality.
        return o instanceof ZeroNumberValue ? Objects.equals(BigDecimal.ZERO, BigDecimal.ZERO) : false;
    }

    @Override
    public final String getText() {
        BigDecimal decimal = BigDecimal.ZERO;
        // The text is zero's string form run through DecimalMath.parseExact and rendered by
        // toPlainString2. The exception below is reached only if that parse returns null.
        OfficeDecimal parsed = DecimalMath.parseExact(decimal.toString());

        if (parsed == null) {
            String str2 = "'" + decimal + "' is not a decimal number";
            throw new IllegalArgumentException(str2.toString());
        }
        return parsed.toPlainString2();

    }

    @Override
    public final int hashCode() {
        return BigDecimal.ZERO.hashCode();
    }

    @Override
    public final String toString() {
        return "Number(value=" + BigDecimal.ZERO + ")";
    }
}
