/*
 * Stores a numerator, a denominator and an optional unit without reducing or checking them, so 2/4
 * and 1/2 compare unequal and a zero denominator is kept.
 */
package app.document3;

import hashing.HashMix;
import strings.StringConcat;
import database.ValueHelpers;

public final class Rational2 implements Marker4 {
    public final long numerator;
    public final long denominator;

    public final String unit;

    public Rational2(long numerator, long denominator, String unit) {
        this.numerator = numerator;
        this.denominator = denominator;
        this.unit = unit;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rational2)) {
            return false;
        }
        Rational2 rational = (Rational2) obj;
        return this.numerator == rational.numerator && this.denominator == rational.denominator && ae.l_2.c(this.unit, rational.unit);
    }

    public final int hashCode() {
        // The numerator's hash times 31 seeds the mix with the denominator, and a null unit then
        // adds 0.
        int hash = HashMix.mixLong(Long.hashCode(this.numerator) * 31, 31, this.denominator);
        String original = this.unit;
        return hash + (original == null ? 0 : original.hashCode());
    }

    public final String toString() {
        // The text shows numerator, denominator and unit as separate values and never forms a
        // quotient.
        StringBuilder builder = StringConcat.startWithLong(this.numerator, "Rational(numerator=", ", denominator=");
        ValueHelpers.appendLongAndString(this.denominator, ", unit=", this.unit, builder);
        builder.append(")");
        return builder.toString();
    }
}
