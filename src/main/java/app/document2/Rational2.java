/*
 * Stores a numerator, a denominator and an optional unit as a Marker value without reducing the
 * fraction, so 1/2 and 2/4 are unequal.
 */
package app.document2;

import billing2.Helpers;
import shared.reader.HashCombiner;
import text2.HashUtils;

public final class Rational2 implements Marker {
    public final long denominator;
    public final long numerator;
    public final String unit;

    /**
     * unit may be null, and equals and hashCode both handle that case.
     */
    public Rational2(long numerator, long denominator, String unit) {
        this.numerator = numerator;
        this.denominator = denominator;
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rational2)) {
            return false;
        }
        Rational2 other = (Rational2) obj;
        return this.numerator == other.numerator && this.denominator == other.denominator && le.k_2.c(this.unit, other.unit);
    }

    @Override
    public final int hashCode() {
        // The numerator hash times 31 is combined with the denominator by HashCombiner.hashLong,
        // then the unit hash is added, or 0 for a null unit.
        int result = HashCombiner.hashLong(Long.hashCode(this.numerator) * 31, 31, this.denominator);
        String unit = this.unit;
        return result + (unit == null ? 0 : unit.hashCode());
    }

    @Override
    public final String toString() {
        // Builds "Rational(numerator=…, denominator=…, unit=…)" through the shared HashUtils and
        // Helpers builders.
        StringBuilder builder = HashUtils.newBuilder(this.numerator, "Rational(numerator=", ", denominator=");
        Helpers.appendField2(this.denominator, ", unit=", this.unit, builder);
        builder.append(")");
        return builder.toString();
    }
}
