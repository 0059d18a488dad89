/*
 * Immutable Marker3 node holding a numerator and a denominator, which are Marker3 values too, so
 * fractions can nest. A bar flag is stored alongside them. Equality, the hash and the text all
 * cover the three fields.
 */
package app.document2;

public final class Fraction implements Marker3 {

	public final Marker3 numerator;
	public final Marker3 denominator;
	public final boolean bar;

	public Fraction(Marker3 numerator, Marker3 denominator, boolean bar) {
		le.k_2.g(numerator, "numerator");
		le.k_2.g(denominator, "denominator");
		this.numerator = numerator;
		this.denominator = denominator;
		this.bar = bar;
	}

	public final boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof Fraction)) {
				return false;
			} else {
				Fraction that = (Fraction)other;
				if (!le.k_2.c(this.numerator, that.numerator)) {
					return false;
				} else if (!le.k_2.c(this.denominator, that.denominator)) {
					return false;
				} else if (this.bar != that.bar) {
					return false;
				}
			}
		}
		return true;
	}

	public final int hashCode() {
		// Computes (numerator hash * 31 + denominator hash) * 31 + Boolean.hashCode(bar) in
		// separate steps. With part hashes 1 and 2 and bar true, the result is (31 + 2) * 31 +
		// 1231 = 2254.
		int result = this.numerator.hashCode();
		result *= 31;
		int part = this.denominator.hashCode();
		result = (part + result) * 31;
		part = Boolean.hashCode(this.bar);
		return result + part;
	}

	public final String toString() {
		return "Fraction(numerator=" + this.numerator + ", denominator=" + this.denominator + ", bar=" + this.bar + ")";
	}
}
