/*
 * A value holder pairing a used count with a maximum. Equality and hashing use both numbers, and
 * toString builds a text form from both values.
 */
package app.viewer4;

import format.StringUtils;

public final class TextLengthLimit {
    public final int used;
    public final int maximum;

    public TextLengthLimit(int used, int maximum) {
        this.used = used;
        this.maximum = maximum;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextLengthLimit)) {
            return false;
        }
        TextLengthLimit textLengthLimit = (TextLengthLimit) other;
        // Both fields must match; for example, (3, 10) and (3, 12) are not equal.
        if (used != textLengthLimit.used) {
            return false;
        }
        return maximum == textLengthLimit.maximum;
    }

    @Override
    public final int hashCode() {
        // This equals 31 * used + maximum. For used = 2 and maximum = 10 it gives 72, and int
        // overflow simply wraps.
        return Integer.hashCode(maximum) + (Integer.hashCode(used) * 31);
    }

    @Override
    public final String toString() {
        return StringUtils.concat(used, maximum, "PdfFormTextConstraint(used=", ", maximum=", ")");
    }
}
