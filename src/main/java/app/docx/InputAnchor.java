/*
 * Immutable value of five pixel measurements: a left and top position, a caret width, a line
 * height and a composition width. Equality compares each float with Float.compare, hashing chains
 * HashMix.hashFloat calls in field order, and toString prints every field.
 */
package app.docx;

import app.helpers.HashMix;
import app.ripple.StringUtils;
import database.ValueHelpers;

public final class InputAnchor {
    public final float leftPx;
    public final float topPx;
    public final float caretWidthPx;
    public final float lineHeightPx;
    public final float compositionWidthPx;

    public InputAnchor(float leftPx, float topPx, float caretWidthPx, float lineHeightPx, float compositionWidthPx) {
        this.leftPx = leftPx;
        this.topPx = topPx;
        this.caretWidthPx = caretWidthPx;
        this.lineHeightPx = lineHeightPx;
        this.compositionWidthPx = compositionWidthPx;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputAnchor)) {
            return false;
        }
        InputAnchor inputAnchor = (InputAnchor) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // matches Float.hashCode, which hashes leftPx and compositionWidthPx.
        if (Float.compare(this.leftPx, inputAnchor.leftPx) != 0) {
            return false;
        }
        if (Float.compare(this.topPx, inputAnchor.topPx) != 0) {
            return false;
        }
        if (Float.compare(this.caretWidthPx, inputAnchor.caretWidthPx) != 0) {
            return false;
        }
        if (Float.compare(this.lineHeightPx, inputAnchor.lineHeightPx) != 0) {
            return false;
        }
        return Float.compare(this.compositionWidthPx, inputAnchor.compositionWidthPx) == 0;
    }

    public final int hashCode() {
        // The hash starts from leftPx times 31 and threads topPx, caretWidthPx and lineHeightPx
        // through HashMix.hashFloat with multiplier 31. It then adds the Float.hashCode of
        // compositionWidthPx.
        return Float.hashCode(this.compositionWidthPx) + HashMix.hashFloat(this.lineHeightPx, HashMix.hashFloat(this.caretWidthPx, HashMix.hashFloat(this.topPx, Float.hashCode(this.leftPx) * 31, 31), 31), 31);
    }

    public final String toString() {
        // The output begins with "DocxInputAnchor(" and lists the fields in declaration order.
        StringBuilder builder = StringUtils.startWithFloats("DocxInputAnchor(leftPx=", this.leftPx, ", topPx=", this.topPx, ", caretWidthPx=");
        StringUtils.appendFloats(builder, this.caretWidthPx, ", lineHeightPx=", this.lineHeightPx, ", compositionWidthPx=");
        return ValueHelpers.appendFloatAndString(builder, this.compositionWidthPx, ")");
    }
}
