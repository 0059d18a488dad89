/*
 * An immutable holder of five double values, with equality, hashing and a string form that use all
 * five fields in declaration order.
 */
package xlsx;

import appenders.BuilderParts;
import doublehash.DoubleHash;
import finishers.BuilderEnd;
import outlines.BuilderStart;

public final class Advances {
    public final double digit;
    public final double decimal;
    public final double minus;
    public final double plus;
    public final double exponent;

    public Advances(double digit, double decimal, double minus, double plus, double exponent) {
        this.digit = digit;
        this.decimal = decimal;
        this.minus = minus;
        this.plus = plus;
        this.exponent = exponent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Advances)) {
            return false;
        }
        Advances other = (Advances) o;
        // Double.compare, unlike ==, treats NaN as equal to NaN and tells 0.0 apart from -0.0. So
        // two instances holding NaN in the same field compare equal.
        if (Double.compare(digit, other.digit) != 0) {
            return false;
        }
        if (Double.compare(decimal, other.decimal) != 0) {
            return false;
        }
        if (Double.compare(minus, other.minus) != 0) {
            return false;
        }
        if (Double.compare(plus, other.plus) != 0) {
            return false;
        }
        return Double.compare(exponent, other.exponent) == 0;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with the multiplier 31. The first and last
        // use Double.hashCode directly, and the middle three pass through DoubleHash.step with the
        // running hash.
        int hash = Double.hashCode(digit) * 31;
        int hash1 = DoubleHash.step(decimal, hash, 31);
        int hash2 = DoubleHash.step(minus, hash1, 31);
        int hash3 = DoubleHash.step(plus, hash2, 31);
        return Double.hashCode(exponent) + hash3;
    }

    @Override
    public final String toString() {
        // The helper calls receive the label pieces in order and build text of the form
        // Advances(digit=…, decimal=…, minus=…, plus=…, exponent=…).
        StringBuilder builder = BuilderStart.withDouble(digit, "Advances(digit=", ", decimal=");
        builder.append(decimal);
        BuilderParts.appendDouble(builder, ", minus=", minus, ", plus=");
        return BuilderEnd.finishDouble(builder.append(plus), ", exponent=", exponent, ")");
    }
}
