/*
 * Value type pairing a text string with four float edges; equality, hashing and printing cover all
 * five fields.
 */
package document.render;

import geom.Intrinsics;
import shared.reader.HashCombiner;

/**
 * One line of text with its bounds.
 */
public final class Line {
    public final String text;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    /**
     * Edges are stored as given; no ordering between left and right or top and bottom is checked.
     */
    public Line(String text, float left, float top, float right, float bottom) {
        this.text = text;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Line)) return false;
        Line other = (Line) obj;
        // Text is compared with Intrinsics.areEqual and the edges with Float.compare, so NaN edges
        // match each other while 0.0f and -0.0f do not.
        return Intrinsics.areEqual(text, other.text)
                && Float.compare(left, other.left) == 0
                && Float.compare(top, other.top) == 0
                && Float.compare(right, other.right) == 0
                && Float.compare(bottom, other.bottom) == 0;
    }
    public final int hashCode() {
        // Hashing calls text.hashCode() directly, so text must be non-null here.
        return Float.hashCode(bottom)
                + HashCombiner.addFloat(right, HashCombiner.addFloat(top, HashCombiner.addFloat(
                        left, text.hashCode() * 31, 31), 31), 31);
    }
    public final String toString() {
        return "Line(text=" + text + ", left=" + left + ", top=" + top
                + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
