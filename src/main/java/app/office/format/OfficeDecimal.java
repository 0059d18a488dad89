/*
 * Immutable wrapper around BigDecimal that provides the arithmetic, scaling and string conversions
 * the office formatting code needs. Each operation returns a new OfficeDecimal and leaves the
 * receiver unchanged. Rounding modes arrive as OfficeRoundingMode and are mapped to
 * java.math.RoundingMode by TableAndWarningIcons.toRoundingMode before division or rescaling.
 */
package app.office.format;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;

import geom.Intrinsics;

import icons.TableAndWarningIcons;

public final class OfficeDecimal implements Comparable {
    public static final OfficeDecimal ZERO;
    public static final OfficeDecimal ONE;
    public final BigDecimal value;

    public OfficeDecimal(BigDecimal value) {
        this.value = value;
    }

    public final OfficeDecimal abs2() {
        BigDecimal decimalAbs = this.value.abs();
        Intrinsics.checkNotNullExpressionValue(decimalAbs, "abs(...)");
        return new OfficeDecimal(decimalAbs);
    }

    public final OfficeDecimal add2(OfficeDecimal augend) {
        BigDecimal decimalAdd = this.value.add(augend.value);
        Intrinsics.checkNotNullExpressionValue(decimalAdd, "add(...)");
        return new OfficeDecimal(decimalAdd);
    }

    /**
     * The comparison is numeric and ignores scale, so 1.0 and 1.00 compare as 0.
     */
    public final int compareValue(OfficeDecimal other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return this.value.compareTo(other.value);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object o) {
        return compareValue((OfficeDecimal) o);
    }

    /**
     * The quotient has exactly scale fractional digits, rounded with the mapped mode. A zero
     * divisor makes BigDecimal.divide throw ArithmeticException.
     */
    public final OfficeDecimal divide2(OfficeDecimal other, int scale, OfficeRoundingMode roundingMode) {
        Intrinsics.checkNotNullParameter(other, "other");
        BigDecimal divisorValue = other.value;
        RoundingMode mode = TableAndWarningIcons.toRoundingMode(roundingMode);
        BigDecimal decimalDivide = this.value.divide(divisorValue, scale, mode);
        Intrinsics.checkNotNullExpressionValue(decimalDivide, "divide(...)");
        return new OfficeDecimal(decimalDivide);
    }

    /**
     * Drops the fractional part toward zero with no rounding mode, so -2.7 gives "-2" and 2.9
     * gives "2".
     */
    public final String toIntegerString() {
        String string = this.value.toBigInteger().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    /**
     * BigDecimal equality also compares scale, so 2.0 and 2.00 are unequal here even though
     * compareValue returns 0 for them.
     */
    public final boolean equals(Object other) {
        return (other instanceof OfficeDecimal) && Intrinsics.areEqual(this.value, ((OfficeDecimal) other).value);
    }

    /**
     * Shifts the decimal point without rounding: 1.5 moved 2 places gives 150, and a negative
     * count moves the point left.
     */
    public final OfficeDecimal movePointRight2(int places) {
        BigDecimal decimalMovePointRight = this.value.movePointRight(places);
        Intrinsics.checkNotNullExpressionValue(decimalMovePointRight, "movePointRight(...)");
        return new OfficeDecimal(decimalMovePointRight);
    }

    public final OfficeDecimal multiply2(OfficeDecimal other) {
        Intrinsics.checkNotNullParameter(other, "other");
        BigDecimal decimalMultiply = this.value.multiply(other.value);
        Intrinsics.checkNotNullExpressionValue(decimalMultiply, "multiply(...)");
        return new OfficeDecimal(decimalMultiply);
    }

    /**
     * Pads or rounds to newScale fractional digits; rounding that is needed under a mode mapped to
     * UNNECESSARY makes BigDecimal throw ArithmeticException.
     */
    public final OfficeDecimal setScale2(int newScale, OfficeRoundingMode roundingMode) {
        BigDecimal decimalScale = this.value.setScale(newScale, TableAndWarningIcons.toRoundingMode(roundingMode));
        Intrinsics.checkNotNullExpressionValue(decimalScale, "setScale(...)");
        return new OfficeDecimal(decimalScale);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Every zero, whatever its scale (0.000 included), becomes 0 with scale 0, so stripped zeros
     * are equal under equals. Non-zero values lose trailing zeros: 1.500 becomes 1.5 and 100
     * becomes 1E+2.
     */
    public final OfficeDecimal stripTrailingZeros2() {
        BigDecimal zero;
        BigDecimal decimal = this.value;
        if (decimal.signum() == 0) {
            zero = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            zero = decimal.stripTrailingZeros();
        }
        Intrinsics.checkNotNullExpressionValue(zero, "stripTrailingZeros(...)");
        return new OfficeDecimal(zero);
    }

    public final OfficeDecimal subtract2(OfficeDecimal other) {
        Intrinsics.checkNotNullParameter(other, "other");
        BigDecimal decimalSubtract = this.value.subtract(other.value);
        Intrinsics.checkNotNullExpressionValue(decimalSubtract, "subtract(...)");
        return new OfficeDecimal(decimalSubtract);
    }

    /**
     * Never uses exponent notation, unlike toString, so a stripped 1E+2 prints as 100.
     */
    public final String toPlainString2() {
        String strPlainString = this.value.toPlainString();
        Intrinsics.checkNotNullExpressionValue(strPlainString, "toPlainString(...)");
        return strPlainString;
    }

    /**
     * Follows BigDecimal.toString, which can produce scientific notation such as 1E+2 for negative
     * scales.
     */
    public final String toString() {
        String string = this.value.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }

    static {
        BigDecimal zeroValue = BigDecimal.ZERO;
        Intrinsics.checkNotNullExpressionValue(zeroValue, "ZERO");
        ZERO = new OfficeDecimal(zeroValue);
        BigDecimal oneValue = BigDecimal.ONE;
        Intrinsics.checkNotNullExpressionValue(oneValue, "ONE");
        ONE = new OfficeDecimal(oneValue);
        Intrinsics.checkNotNullExpressionValue(BigDecimal.TEN, "TEN");
    }
}
