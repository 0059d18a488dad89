/*
 * Holds one color space description as an immutable value made of a channel count, a pdf string, a
 * byte lookup table that may be null, and a high value. equals, hashCode and toString each take in
 * all four fields.
 */
package postscript;

import database.ValueHelpers;

import java.util.Arrays;

public final class ColorSpace2 {
    public final int channels;
    public final String pdf;
    public final byte[] lookup;
    public final int high;

    /**
     * Only pdf goes through the argument check; lookup may be null, which hashCode treats as 0,
     * and channels and high are stored with no range check.
     */
    public ColorSpace2(int channels, int high, String pdf, byte[] lookup) {
        ae.l_2.g(pdf, "pdf");
        this.channels = channels;
        this.pdf = pdf;
        this.lookup = lookup;
        this.high = high;
    }

    public final int getHigh() {
        return this.high;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorSpace2)) {
            return false;
        }
        ColorSpace2 colorSpace2 = (ColorSpace2) obj;
        if (this.channels != colorSpace2.channels || !ae.l_2.c(this.pdf, colorSpace2.pdf) || !ae.l_2.c(this.lookup, colorSpace2.lookup) || this.high != colorSpace2.high) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int lookupHash;
        // Fields are mixed in declaration order, each step times 31: channels, then pdf, then the
        // lookup contents, then high added last without scaling.
        int c = strings.StringConcat.combineStringHash(Integer.hashCode(this.channels) * 31, this.pdf, 31);
        byte[] lookupTable = this.lookup;
        if (lookupTable == null) {
            lookupHash = 0;
        } else {
            // Arrays.hashCode hashes the table's bytes rather than the array's identity, so two
            // distinct arrays with the same bytes give the same hash.
            lookupHash = Arrays.hashCode(lookupTable);
        }
        return Integer.hashCode(this.high) + ((c + lookupHash) * 31);
    }

    @Override
    public final String toString() {
        String lookupText = Arrays.toString(this.lookup);
        // The lookup table is printed under the label indexed=, as Arrays.toString text, which
        // reads null when there is no table.
        StringBuilder builder = text.Strings.builderOf(this.channels, "ColorSpace(channels=", ", pdf=", this.pdf, ", indexed=");
        return ValueHelpers.appendParts(this.high, lookupText, ", high=", ")", builder);
    }
}
