/*
 * Immutable axis-aligned rectangle stored as its two corner coordinates on each axis, with width
 * and height derived as max minus min. equals compares every coordinate through Double.compare,
 * and hashCode folds the same four values into one hash, so the two stay consistent.
 */
package app.document2;

import billing2.Helpers;
import docx.model.ShapeHelpers;
import app.async.ConcurrentHelpers;
import formatting.BoxFormatter;

public final class CadBounds {

    public final double minX;

    public final double minY;

    public final double maxX;

    public final double maxY;

    public CadBounds(double minX, double minY, double maxX, double maxY) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }

    /**
     * No ordering check is made, so reversed corners give a negative size: minX 5 and maxX 2 yield
     * -3.
     */
    public final double getWidth() {
        return this.maxX - this.minX;
    }

    public final double getHeight() {
        return this.maxY - this.minY;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CadBounds)) {
            return false;
        }
        CadBounds other = (CadBounds) o;
        // Double.compare is used instead of ==, so two NaN coordinates count as equal and 0.0
        // differs from -0.0; this matches the Double.hashCode values used in hashCode.
        if (Double.compare(minX, other.minX) != 0) {
            return false;
        }
        if (Double.compare(minY, other.minY) != 0) {
            return false;
        }
        if (Double.compare(maxX, other.maxX) != 0) {
            return false;
        }
        return Double.compare(maxY, other.maxY) == 0;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with minX's hash times 31, feeds minY and then maxX through
        // Helpers.combineHash with multiplier 31, and adds maxY's hash last.
        int i = Double.hashCode(minX) * 31;
        int hash = Helpers.combineHash(minY, i, 31);
        int hash1 = Helpers.combineHash(maxX, hash, 31);
        return Double.hashCode(maxY) + hash1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = ShapeHelpers.startBuilder(minX, "CadBounds(minX=", ", minY=");
        builder.append(minY);
        ConcurrentHelpers.appendDouble(builder, ", maxX=", maxX, ", maxY=");
        return BoxFormatter.appendLast(builder, maxY, ")");
    }
}
