/*
 * Holds a color space as a channel count, a PDF-side name string, an optional byte lookup table
 * and its highest index, with equality and hashing built from those same four fields so two
 * descriptors made from the same parts compare alike.
 */
package postscript;

import java.util.Arrays;

/** PostScript color-space descriptor. */
public final class PsColorSpace {
    public final int channels;
    public final String pdf;
    public final byte[] lookup;
    public final int hival;

    /**
     * The array reference is stored as given, so later writes to the caller's array show through
     * in this descriptor.
     */
    public PsColorSpace(int channels, int hival, String pdf, byte[] lookup) {
        this.channels = channels;
        this.pdf = pdf;
        this.lookup = lookup;
        this.hival = hival;
    }

    public int getHival() {
        return hival;
    }

    /**
     * Fields are compared in the order channels, pdf, lookup, hival, and the first mismatch
     * returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PsColorSpace)) {
            return false;
        } else {
            PsColorSpace that = (PsColorSpace) other;
            if (this.channels != that.channels) {
                return false;
            } else if (!le.k_2.c(this.pdf, that.pdf)) {
                return false;
            } else if (!le.k_2.c(this.lookup, that.lookup)) {
                return false;
            } else {
                return this.hival == that.hival;
            }
        }
    }

    /**
     * Combines the same four fields with the multiply-by-31 scheme; a null lookup table
     * contributes 0.
     */
    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.channels);
        result = result * 31 + this.pdf.hashCode();
        result = result * 31 + (this.lookup != null ? Arrays.hashCode(this.lookup) : 0);
        return result * 31 + Integer.hashCode(this.hival);
    }

    @Override
    public String toString() {
        // Arrays.toString prints a null table as the text null, so the output never fails on a
        // missing lookup.
        String lookupNotNull = Arrays.toString(this.lookup);
        StringBuilder builder = new StringBuilder("ColorSpace(channels=");
        builder.append(this.channels);
        builder.append(", pdf=");
        builder.append(this.pdf);
        builder.append(", indexed=");
        builder.append(lookupNotNull);
        builder.append(", high=");
        builder.append(this.hival);
        builder.append(")");
        return builder.toString();
    }
}
