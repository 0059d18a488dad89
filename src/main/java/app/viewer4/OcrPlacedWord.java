/*
 * Holds one recognized word with its bounding box edges and an ordering number as a value type.
 * Equality compares every field, with floats checked through Float.compare, so NaN equals NaN
 * while 0.0 and -0.0 differ.
 */
package app.viewer4;

import app.ripple.StringUtils;
import app.util.Intrinsics;
import lf.HashMix;

public final class OcrPlacedWord {
    public final int order;
    public final String text;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    /**
     * The order value comes last in the constructor but is the first field declared; callers must
     * pass it after the four edges.
     */
    public OcrPlacedWord(String text, float left, float top, float right, float bottom, int order) {
        Intrinsics.g(text, "text");
        this.text = text;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.order = order;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof OcrPlacedWord)) {
            return false;
        }
        if(!Intrinsics.c(this.text, ((OcrPlacedWord)other).text)) {
            return false;
        }
        if(Float.compare(this.left, ((OcrPlacedWord)other).left) != 0) {
            return false;
        }
        if(Float.compare(this.top, ((OcrPlacedWord)other).top) != 0) {
            return false;
        }
        if(Float.compare(this.right, ((OcrPlacedWord)other).right) != 0) {
            return false;
        }
        return Float.compare(this.bottom, ((OcrPlacedWord)other).bottom) == 0 && this.order == ((OcrPlacedWord)other).order;
    }

    @Override
    public final int hashCode() {
        // Starts from the text hash times 31, folds in left, top, right and bottom in turn through
        // HashMix.c, then adds the hash of order; fields that compare equal feed the same inputs.
        return Integer.hashCode(this.order) + HashMix.c(this.bottom, HashMix.c(this.right, HashMix.c(this.top, HashMix.c(this.left, this.text.hashCode() * 0x1F, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OcrPlacedWord(text=");
        builder.append(this.text);
        builder.append(", left=");
        builder.append(this.left);
        builder.append(", top=");
        // The top and right values and their labels are appended through StringUtils.A between the
        // direct appends, so the call order fixes the text layout.
        StringUtils.A(builder, this.top, ", right=", this.right, ", bottom=");
        builder.append(this.bottom);
        builder.append(", order=");
        builder.append(this.order);
        builder.append(")");
        return builder.toString();
    }
}
