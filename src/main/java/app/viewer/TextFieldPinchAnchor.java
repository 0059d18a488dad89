/*
 * An immutable value for a text-field pinch anchor: a text offset, a position within the line, a y
 * coordinate and a scale, compared and hashed over all four.
 */
package app.viewer;

import shared.reader.HashCombiner;

public final class TextFieldPinchAnchor {
    public final int offset;
    public final float withinLine;
    public final float y;
    public final float scale;

    /**
     * Parameters come in the order withinLine, y, scale, then offset, unlike the order of the
     * fields and toString.
     */
    public TextFieldPinchAnchor(float f, float f2, float f3, int i) {
        this.offset = i;
        this.withinLine = f;
        this.y = f2;
        this.scale = f3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldPinchAnchor)) {
            return false;
        }
        TextFieldPinchAnchor textFieldPinchAnchor = (TextFieldPinchAnchor) obj;
        if (this.offset != textFieldPinchAnchor.offset) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, so anchors
        // with NaN fields can still be equal.
        if (Float.compare(this.withinLine, textFieldPinchAnchor.withinLine) != 0) {
            return false;
        }
        if (Float.compare(this.y, textFieldPinchAnchor.y) != 0) {
            return false;
        }
        return Float.compare(this.scale, textFieldPinchAnchor.scale) == 0;
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.offset) * 31;
        // Chains offset, withinLine, y and scale with multiplier 31, in the same order that equals
        // checks them.
        return Float.hashCode(this.scale) + HashCombiner.d(this.y, HashCombiner.d(this.withinLine, hashCode, 31), 31);
    }

    public final String toString() {
        return "TextFieldPinchAnchor(offset=" + this.offset + ", withinLine=" + this.withinLine + ", y=" + this.y + ", scale=" + this.scale + ")";
    }
}
