/*
 * Snapshot of a reading position in a PDF so that it can be restored later. It holds page, offsets
 * and zoom, plus the item, offset, scale and owner object used in text mode. isValid checks each
 * field against the current page count and fixed ranges before a restore. Equality compares all
 * nine fields, and the floats go through Float.compare.
 */
package app.viewer4;

import app.opener.StringHelper;
import app.ripple.StringUtils;
import outline.HashMix;

public final class PdfReadingReturnPosition {
    public final int horizontalOffset;
    public final int pageIndex;
    public final int pageOffset;
    public final boolean textMode;
    public final int textOffset;
    public final float textScale;
    public final int textItem;
    public final Object textOwner;
    public final float zoom;

    /**
     * Arguments arrive in the order pageIndex, pageOffset, horizontalOffset, zoom, textMode,
     * textItem, textOffset, textScale, textOwner. This differs from the field declaration order,
     * so callers must follow the parameter order.
     */
    public PdfReadingReturnPosition(int i, int i2, int i3, float f, boolean z, int i4, int i5, float f2, Object textOwner) {
        ae.l_2.g(textOwner, "textOwner");
        this.pageIndex = i;
        this.pageOffset = i2;
        this.horizontalOffset = i3;
        this.zoom = f;
        this.textMode = z;
        this.textItem = i4;
        this.textOffset = i5;
        this.textScale = f2;
        this.textOwner = textOwner;
    }

    /**
     * Example with pageCount 5: pageIndex 5 fails because it must be 0..4, zoom 0.5 fails the
     * inclusive 1..10 range, and textScale 4.0 passes the inclusive 0.6..4 range. The
     * Math.abs(...) <= Float.MAX_VALUE tests reject infinities, and NaN fails because every
     * comparison with NaN is false.
     */
    public final boolean isValid(int pageCount, Object currentTextOwner) {
        ae.l_2.g(currentTextOwner, "currentTextOwner");
        int i2 = this.pageIndex;
        // The owner test uses reference identity (==), not equals. It is skipped when textMode is
        // false, so a page-mode position stays valid after the text owner changes.
        return i2 >= 0 && i2 < pageCount && this.pageOffset >= 0 && this.horizontalOffset >= 0 && Math.abs(this.zoom) <= Float.MAX_VALUE && 1.0f <= this.zoom && this.zoom <= 10.0f && this.textItem >= 0 && this.textOffset >= 0 && Math.abs(this.textScale) <= Float.MAX_VALUE && 0.6f <= this.textScale && this.textScale <= 4.0f && (!this.textMode || this.textOwner == currentTextOwner);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdfReadingReturnPosition)) {
            return false;
        }
        PdfReadingReturnPosition pdfReadingReturnPosition = (PdfReadingReturnPosition) obj;
        if (this.pageIndex != pdfReadingReturnPosition.pageIndex) {
            return false;
        }
        if (this.pageOffset != pdfReadingReturnPosition.pageOffset) {
            return false;
        }
        if (this.horizontalOffset != pdfReadingReturnPosition.horizontalOffset) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike the
        // == operator.
        if (Float.compare(this.zoom, pdfReadingReturnPosition.zoom) != 0) {
            return false;
        }
        if (this.textMode != pdfReadingReturnPosition.textMode) {
            return false;
        }
        if (this.textItem != pdfReadingReturnPosition.textItem) {
            return false;
        }
        if (this.textOffset != pdfReadingReturnPosition.textOffset) {
            return false;
        }
        if (Float.compare(this.textScale, pdfReadingReturnPosition.textScale) != 0) {
            return false;
        }
        if (!ae.l_2.c(this.textOwner, pdfReadingReturnPosition.textOwner)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are folded with multiplier 31 starting from pageIndex, in the same order that
        // equals checks them, and the owner's hash is added last.
        return this.textOwner.hashCode() + HashMix.combineFloat(this.textScale, StringUtils.combineInt(this.textOffset, StringUtils.combineInt(this.textItem, HashMix.combineBoolean(HashMix.combineFloat(this.zoom, StringUtils.combineInt(this.horizontalOffset, StringUtils.combineInt(this.pageOffset, Integer.hashCode(this.pageIndex) * 31, 31), 31), 31), 31, this.textMode), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = StringHelper.newBuilderWithInts(this.pageIndex, this.pageOffset, "PdfReadingReturnPosition(pageIndex=", ", pageOffset=", ", horizontalOffset=");
        sb.append(this.horizontalOffset);
        sb.append(", zoom=");
        sb.append(this.zoom);
        sb.append(", textMode=");
        sb.append(this.textMode);
        sb.append(", textItem=");
        sb.append(this.textItem);
        sb.append(", textOffset=");
        sb.append(this.textOffset);
        sb.append(", textScale=");
        sb.append(this.textScale);
        sb.append(", textOwner=");
        sb.append(this.textOwner);
        sb.append(")");
        return sb.toString();
    }
}
