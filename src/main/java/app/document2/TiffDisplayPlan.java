/*
 * Immutable set of twenty values describing how to display one TIFF image: size, compression and
 * photometric codes, channel and bit layout, strip or tile geometry, offset and length lists, a
 * palette, alpha flags, orientation, byte order and planar layout. Nothing here reads or decodes
 * image data; the class only stores what it is given. It supplies value equality, hashing and a
 * text form over every field, in the same order each time, so two plans built from identical
 * inputs are equal and hash alike.
 */
package app.document2;

import java.util.List;

public final class TiffDisplayPlan {
    /**
     * w and h are stored as given with no range check, so zero or negative sizes pass through
     * unchanged.
     */
    public final int w;
    public final int h;
    /**
     * compression, photo and predictor are raw int codes, and no mapping to named values is made
     * in this class.
     */
    public final int compression;
    public final int photo;
    public final int channels;
    public final int predictor;
    /**
     * stripRows, blockWidth, across and tiled are stored side by side, and this class does not
     * check that they agree with each other.
     */
    public final int stripRows;
    /**
     * offsets and lengths are separate lists with no check that their sizes match; equals and
     * hashCode compare them element by element through List.equals and List.hashCode.
     */
    public final List offsets;
    public final List lengths;
    /**
     * palette is declared as Object, though the constructor accepts a List; equals and hashCode
     * call its methods directly, so it must be non-null for them to work.
     */
    public final Object palette;
    /**
     * hasAlpha and associated are two independent flags, and no rule here ties associated to
     * hasAlpha.
     */
    public final boolean hasAlpha;
    public final boolean associated;
    public final int orientation;
    public final int blockWidth;

    public final int across;
    public final boolean tiled;
    /**
     * bits, floating and bigEndian are stored as given, and no check restricts bits to any set of
     * widths.
     */
    public final int bits;
    public final boolean floating;
    public final boolean bigEndian;
    public final boolean planar;

    /**
     * The parameters come in field order, and each one is assigned straight to its field, with no
     * validation and no copying of the lists.
     */
    public TiffDisplayPlan(int w, int h, int compression, int photo, int channels, int predictor, int stripRows, List offsets, List lengths, List palette, boolean hasAlpha, boolean associated, int orientation, int blockWidth, int across, boolean tiled, int bits, boolean floating, boolean bigEndian, boolean planar) {
        this.w = w;
        this.h = h;
        this.compression = compression;
        this.photo = photo;
        this.channels = channels;
        this.predictor = predictor;
        this.stripRows = stripRows;
        this.offsets = offsets;
        this.lengths = lengths;
        this.palette = palette;
        this.hasAlpha = hasAlpha;
        this.associated = associated;
        this.orientation = orientation;
        this.blockWidth = blockWidth;
        this.across = across;
        this.tiled = tiled;
        this.bits = bits;
        this.floating = floating;
        this.bigEndian = bigEndian;
        this.planar = planar;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TiffDisplayPlan)) {
            return false;
        }

        TiffDisplayPlan otherPlan = (TiffDisplayPlan) other;

        // Fields are checked in declaration order, and the first mismatch returns false; the three
        // list or object comparisons sit between stripRows and hasAlpha.
        if (this.w != otherPlan.w) {
            return false;
        }

        if (this.h != otherPlan.h) {
            return false;
        }

        if (this.compression != otherPlan.compression) {
            return false;
        }

        if (this.photo != otherPlan.photo) {
            return false;
        }

        if (this.channels != otherPlan.channels) {
            return false;
        }

        if (this.predictor != otherPlan.predictor) {
            return false;
        }

        if (this.stripRows != otherPlan.stripRows) {
            return false;
        }

        // List.equals compares size and then each element in order, so the same offsets in a
        // different order make two plans unequal.
        if (!this.offsets.equals(otherPlan.offsets)) {
            return false;
        }

        if (!this.lengths.equals(otherPlan.lengths)) {
            return false;
        }

        // palette.equals is dispatched on the runtime type of the stored object, and for a List
        // that means comparison by content.
        if (!this.palette.equals(otherPlan.palette)) {
            return false;
        }

        if (this.hasAlpha != otherPlan.hasAlpha) {
            return false;
        }

        if (this.associated != otherPlan.associated) {
            return false;
        }

        if (this.orientation != otherPlan.orientation) {
            return false;
        }

        if (this.blockWidth != otherPlan.blockWidth) {
            return false;
        }

        if (this.across != otherPlan.across) {
            return false;
        }

        if (this.tiled != otherPlan.tiled) {
            return false;
        }

        if (this.bits != otherPlan.bits) {
            return false;
        }

        if (this.floating != otherPlan.floating) {
            return false;
        }

        if (this.bigEndian != otherPlan.bigEndian) {
            return false;
        }

        return this.planar == otherPlan.planar;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, in the same
        // order as equals; for w 2 and h 3, the first two steps give 2*31+3 = 65.
        int resultHashCode = Integer.hashCode(this.w);
        resultHashCode = (resultHashCode * 31) + Integer.hashCode(this.h);
        resultHashCode = (resultHashCode * 31) + Integer.hashCode(this.compression);
        resultHashCode = (resultHashCode * 31) + Integer.hashCode(this.photo);
        resultHashCode = (resultHashCode * 31) + Integer.hashCode(this.channels);
        resultHashCode = (resultHashCode * 31) + Integer.hashCode(this.predictor);
        resultHashCode = (resultHashCode * 31) + Integer.hashCode(this.stripRows);
        resultHashCode = (resultHashCode * 31) + this.offsets.hashCode();
        resultHashCode = (resultHashCode * 31) + this.lengths.hashCode();
        resultHashCode = (resultHashCode * 31) + this.palette.hashCode();
        // Boolean fields add 1231 when true and 1237 when false, so flipping any single flag
        // changes the hash.
        resultHashCode = (resultHashCode * 31) + Boolean.hashCode(this.hasAlpha);
        resultHashCode = (resultHashCode * 31) + Boolean.hashCode(this.associated);
        resultHashCode = (resultHashCode * 31) + Integer.hashCode(this.orientation);
        resultHashCode = (resultHashCode * 31) + Integer.hashCode(this.blockWidth);
        resultHashCode = (resultHashCode * 31) + Integer.hashCode(this.across);
        resultHashCode = (resultHashCode * 31) + Boolean.hashCode(this.tiled);
        resultHashCode = (resultHashCode * 31) + Integer.hashCode(this.bits);
        resultHashCode = (resultHashCode * 31) + Boolean.hashCode(this.floating);
        resultHashCode = (resultHashCode * 31) + Boolean.hashCode(this.bigEndian);
        // Intermediate products overflow int and wrap, which does not affect consistency with
        // equals.
        return (resultHashCode * 31) + Boolean.hashCode(this.planar);
    }

    @Override
    public String toString() {
        StringBuilder resultStringBuilder = new StringBuilder();
        // Every field is printed in declaration order, and the lists and palette print through
        // their own toString.
        resultStringBuilder.append("TiffDisplayPlan(w=");
        resultStringBuilder.append(this.w);
        resultStringBuilder.append(", h=");
        resultStringBuilder.append(this.h);
        resultStringBuilder.append(", compression=");
        resultStringBuilder.append(this.compression);
        resultStringBuilder.append(", photo=");
        resultStringBuilder.append(this.photo);
        resultStringBuilder.append(", channels=");
        resultStringBuilder.append(this.channels);
        resultStringBuilder.append(", predictor=");
        resultStringBuilder.append(this.predictor);
        resultStringBuilder.append(", stripRows=");
        resultStringBuilder.append(this.stripRows);
        resultStringBuilder.append(", offsets=");
        resultStringBuilder.append(this.offsets);
        resultStringBuilder.append(", lengths=");
        resultStringBuilder.append(this.lengths);
        resultStringBuilder.append(", palette=");
        resultStringBuilder.append(this.palette);
        resultStringBuilder.append(", hasAlpha=");
        resultStringBuilder.append(this.hasAlpha);
        resultStringBuilder.append(", associated=");
        resultStringBuilder.append(this.associated);
        resultStringBuilder.append(", orientation=");
        resultStringBuilder.append(this.orientation);
        resultStringBuilder.append(", blockWidth=");
        resultStringBuilder.append(this.blockWidth);
        resultStringBuilder.append(", across=");
        resultStringBuilder.append(this.across);
        resultStringBuilder.append(", tiled=");
        resultStringBuilder.append(this.tiled);
        resultStringBuilder.append(", bits=");
        resultStringBuilder.append(this.bits);
        resultStringBuilder.append(", floating=");
        resultStringBuilder.append(this.floating);
        resultStringBuilder.append(", bigEndian=");
        resultStringBuilder.append(this.bigEndian);
        resultStringBuilder.append(", planar=");
        resultStringBuilder.append(this.planar);
        resultStringBuilder.append(")");
        return resultStringBuilder.toString();
    }
}
