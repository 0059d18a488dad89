/*
 * Immutable value for one placed word: its text, the four float edges left, top, right and bottom,
 * and an int order. equals compares each edge with Float.compare. hashCode folds the text hash,
 * the four edges through HashCombiner.combineFloat, and the order, so both methods cover the same
 * six fields and equal words hash alike.
 */
package app.viewer;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;

public final class PlacedWord {

    public final String text;

    public final float left;

    public final float top;

    public final float right;

    public final float bottom;

    public final int order;

    public PlacedWord(String text, float left, float top, float right, float bottom, int order) {
        le.k_2.g(text, "text");
        this.text = text;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.order = order;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlacedWord)) {
            return false;
        }
        PlacedWord other = (PlacedWord) obj;
        if (!le.k_2.c(this.text, other.text)) {
            return false;
        }
        // Float.compare makes two NaN coordinates equal and treats 0.0f and -0.0f as different,
        // unlike ==, and hashCode must agree with that.
        if (Float.compare(this.left, other.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, other.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, other.right) != 0) {
            return false;
        }
        if (Float.compare(this.bottom, other.bottom) != 0) {
            return false;
        }
        return this.order == other.order;
    }

    @Override
    public final int hashCode() {
        // The edges are folded in the fixed order left, top, right, bottom, each with multiplier
        // 31, and order is added last.
        int result = this.text.hashCode() * 31;
        int d = HashCombiner.combineFloat(this.left, result, 31);
        int d2 = HashCombiner.combineFloat(this.top, d, 31);
        int d3 = HashCombiner.combineFloat(this.right, d2, 31);
        int d4 = HashCombiner.combineFloat(this.bottom, d3, 31);
        return Integer.hashCode(this.order) + d4;
    }

    @Override
    public final String toString() {
        // The printed label is OcrPlacedWord rather than the class name, so log output shows words
        // under that name.
        StringBuilder builder = new StringBuilder("OcrPlacedWord(text=");
        builder.append(this.text);
        builder.append(", left=");
        builder.append(this.left);
        builder.append(", top=");
        // The helper receives top, the right label, right and the bottom label in printing order,
        // so bottom is appended right after it.
        HashUtil.appendFloatPair(builder, this.top, ", right=", this.right, ", bottom=");
        return builder.append(this.bottom).append(", order=").append(this.order).append(")").toString();
    }
}
