/*
 * Immutable FormatTag pairing a float value with an int start; equals and hashCode both use the
 * two fields, so equal tokens hash alike.
 */
package app.document2;

public final class NumberToken implements FormatTag {
    public final float value;
    public final int start;

    public NumberToken(float f, int i) {
        this.value = f;
        this.start = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NumberToken)) {
            return false;
        }
        NumberToken numberToken = (NumberToken) obj;
        // Float.compare, unlike ==, counts NaN as equal to itself and tells 0.0f from -0.0f,
        // matching Float.hashCode.
        return Float.compare(this.value, numberToken.value) == 0 && this.start == numberToken.start;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.start) + (Float.hashCode(this.value) * 31);
    }

    @Override
    public final String toString() {
        return "Number(value=" + this.value + ", start=" + this.start + ")";
    }
}
