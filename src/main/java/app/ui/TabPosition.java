/*
 * Value holder for a tab's left edge, width and content width, with equality, hashing and text all
 * built from the three floats.
 */
package app.ui;

import shared.reader.HashCombiner;

public final class TabPosition {

    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references are equal immediately; otherwise all three floats must match under
        // s3.f_2.c.
        if (this != other) {
            return other instanceof TabPosition
                    && s3.f_2.c(this.left, ((TabPosition) other).left)
                    && s3.f_2.c(this.width, ((TabPosition) other).width)
                    && s3.f_2.c(this.contentWidth, ((TabPosition) other).contentWidth);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from left, folds in width through HashCombiner.d with the running hash
        // times 31, then adds the hash of contentWidth.
        int hash = Float.hashCode(this.left);
        hash = HashCombiner.d(this.width, hash * 31, 31);
        return Float.hashCode(this.contentWidth) + hash;
    }

    @Override
    public final String toString() {
        String left = String.valueOf(s3.f_2.d(this.left));
        String width = String.valueOf(s3.f_2.d(this.width));
        String contentWidth = String.valueOf(s3.f_2.d(this.contentWidth));
        // right is not stored; it is computed as left + width, so left 16 and width 90 report a
        // right of 106.
        return "TabPosition(left=" + left + ", right=" + s3.f_2.d(this.left + this.width)
                + ", width=" + width + ", contentWidth=" + contentWidth + ")";
    }
}
