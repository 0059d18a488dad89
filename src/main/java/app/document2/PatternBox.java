/*
 * Immutable description of a rectangle whose x, y, width and height are kept as strings, any of
 * which may be null, plus an objectUnits flag. equals checks all five fields in declaration order,
 * and hashCode folds them in the same order, so equal boxes hash alike.
 */
package app.document2;

import le.k_2;

public final class PatternBox {
    public final String x;
    public final String y;
    public final String width;
    public final String height;
    public final boolean objectUnits;

    public PatternBox(String x, String y, String width, String height, boolean objectUnits) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.objectUnits = objectUnits;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof PatternBox)) {
            return false;
        }

        PatternBox otherBox = (PatternBox) other;

        // The four string comparisons run before the flag check, and the first mismatch ends the
        // method.
        if (!k_2.c(this.x, otherBox.x)) {
            return false;
        }

        if (!k_2.c(this.y, otherBox.y)) {
            return false;
        }

        if (!k_2.c(this.width, otherBox.width)) {
            return false;
        }

        if (!k_2.c(this.height, otherBox.height)) {
            return false;
        }

        return this.objectUnits == otherBox.objectUnits;
    }

    @Override
    public int hashCode() {
        int resultHashCode;

        // A null x seeds the hash with 0 instead of calling hashCode, so a box whose strings are
        // all null still hashes without error.
        if (this.x == null) {
            resultHashCode = 0;
        } else {
            resultHashCode = this.x.hashCode();
        }

        // Each later null field just multiplies by 31; with x null and y "a" (hash 97), the
        // running value is 0*31+97 = 97.
        if (this.y == null) {
            resultHashCode = resultHashCode * 31;
        } else {
            resultHashCode = (resultHashCode * 31) + this.y.hashCode();
        }

        if (this.width == null) {
            resultHashCode = resultHashCode * 31;
        } else {
            resultHashCode = (resultHashCode * 31) + this.width.hashCode();
        }

        if (this.height == null) {
            resultHashCode *= 31;
        } else {
            resultHashCode = (resultHashCode * 31) + this.height.hashCode();
        }

        // The flag is added last, so a box whose strings are all null hashes to 1231 when
        // objectUnits is true and to 1237 when it is false.
        return (resultHashCode * 31) + Boolean.hashCode(this.objectUnits);
    }

    @Override
    public String toString() {
        StringBuilder resultStringBuilder = new StringBuilder();
        resultStringBuilder.append("Pattern(x=");
        resultStringBuilder.append(this.x);
        resultStringBuilder.append(", y=");
        resultStringBuilder.append(this.y);
        resultStringBuilder.append(", width=");
        resultStringBuilder.append(this.width);
        resultStringBuilder.append(", height=");
        resultStringBuilder.append(this.height);
        resultStringBuilder.append(", objectUnits=");
        resultStringBuilder.append(this.objectUnits);
        resultStringBuilder.append(")");
        return resultStringBuilder.toString();
    }
}
