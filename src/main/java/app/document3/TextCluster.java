/*
 * Value record for a piece of text with left and right positions, a right advance and a size,
 * compared, hashed and printed over all five fields.
 */
package app.document3;

import app.ripple.StringUtils;
import database.ValueHelpers;
import hashing.HashMix;

public final class TextCluster {
    public final String text;
    public final float left;
    public final float right;
    public final float advanceRight;
    public final float size;

    public TextCluster(String text, float left, float right, float advanceRight, float size) {
        this.text = text;
        this.left = left;
        this.right = right;
        this.advanceRight = advanceRight;
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TextCluster)) {
            return false;
        }
        TextCluster other = (TextCluster) o;
        if (!ae.l_2.c(text, other.text)) {
            return false;
        }
        // Floats use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f. Fields are
        // checked in declaration order, and the first difference returns false.
        if (Float.compare(left, other.left) != 0) {
            return false;
        }
        if (Float.compare(right, other.right) != 0) {
            return false;
        }
        if (Float.compare(advanceRight, other.advanceRight) != 0) {
            return false;
        }
        return Float.compare(size, other.size) == 0;
    }

    @Override
    public final int hashCode() {
        // text must be non-null. The hash runs a multiply-by-31 chain through HashMix.hashFloat
        // for left, right and advanceRight, then adds the size hash.
        int h0 = text.hashCode() * 31;
        int h1 = HashMix.hashFloat(left, h0, 31);
        int h2 = HashMix.hashFloat(this.right, h1, 31);
        int h3 = HashMix.hashFloat(advanceRight, h2, 31);
        return Float.hashCode(size) + h3;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Cluster(text=");
        builder.append(text);
        builder.append(", left=");
        builder.append(left);
        builder.append(", right=");
        // right and advanceRight are appended with their labels by StringUtils.appendFloatPair,
        // and size with the closing bracket by ValueHelpers.appendFloatAndString.
        StringUtils.appendFloatPair(builder, right, ", advanceRight=", advanceRight, ", size=");
        return ValueHelpers.appendFloatAndString(builder, size, ")");
    }
}
