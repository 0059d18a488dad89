/*
 * Fraction node over two GridLike parts plus a bar flag; because both parts are GridLike
 * themselves, fractions can nest, and equality and hashing recurse into the parts.
 */
package app.document3;

import kotlin.jvm.internal.Intrinsics;

public final class Fraction implements GridLike {
    public final GridLike denominator;
    public final boolean bar;
    public final GridLike numerator;

    public Fraction(GridLike numerator, GridLike denominator, boolean bar) {
        // Both parts are required; a null for either throws here, before any field is set.
        Intrinsics.checkNotNullParameter(numerator, "numerator");
        Intrinsics.checkNotNullParameter(denominator, "denominator");
        this.numerator = numerator;
        this.denominator = denominator;
        this.bar = bar;
    }

    @Override
    public String toString() {
        return "Fraction(numerator=" + this.numerator + ", denominator=" + this.denominator + ", bar=" + this.bar + ")";
    }

    @Override
    public int hashCode() {
        // Combines numerator, denominator and bar in that order, so swapping the two parts
        // generally changes the hash.
        return (((this.numerator.hashCode() * 31) + this.denominator.hashCode()) * 31) + Boolean.hashCode(this.bar);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fraction)) {
            return false;
        }
        Fraction fraction = (Fraction) obj;
        // Structural equality: the nested parts are compared with their own equals, not by
        // identity.
        return Intrinsics.areEqual(this.numerator, fraction.numerator) && Intrinsics.areEqual(this.denominator, fraction.denominator) && this.bar == fraction.bar;
    }
}
