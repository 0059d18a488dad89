/*
 * Marker implementation that wraps a single double frequency value.
 */
package app.document2;

public final class Hertz implements Marker {

	public final double hertz;

	public Hertz(double hertz) {
		this.hertz = hertz;
	}

	public final boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof Hertz)) {
				return false;
			} else if (Double.compare(this.hertz, ((Hertz)other).hertz) != 0) {
				return false;
			}
		}
		return true;
	}

	public final int hashCode() {
		return Double.hashCode(this.hertz);
	}

	public final String toString() {
		return "Hertz(hertz=" + this.hertz + ")";
	}
}
