/*
 * Value holder for a page's visual style: background color, optional width and height limits, four
 * paddings, optional column count, column gap, separator flag and paged-canvas flag. equals,
 * hashCode and toString each cover all eleven fields in declaration order, so adding a field means
 * updating all three.
 */
package app.layout;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import le.k_2;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class DraleVioPageStyle {
    /**
     * Nullable, like maxWidthPx, minHeightPx and columnCount. A null matches only another null and
     * hashes as 0.
     */
    public final String backgroundColor;
    public final Integer maxWidthPx;
    public final Integer minHeightPx;
    public final int paddingTopPx;
    public final int paddingRightPx;
    public final int paddingBottomPx;
    public final int paddingLeftPx;
    public final Integer columnCount;
    public final int columnGapPx;
    public final boolean columnSeparator;
    public final boolean pagedCanvas;

    public DraleVioPageStyle(String str, Integer num, Integer num2, int i, int i2, int i3, int i4, Integer num3, int i5, boolean z, boolean z2) {
        this.backgroundColor = str;
        this.maxWidthPx = num;
        this.minHeightPx = num2;
        this.paddingTopPx = i;
        this.paddingRightPx = i2;
        this.paddingBottomPx = i3;
        this.paddingLeftPx = i4;
        this.columnCount = num3;
        this.columnGapPx = i5;
        this.columnSeparator = z;
        this.pagedCanvas = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraleVioPageStyle)) {
            return false;
        }
        DraleVioPageStyle draleVioPageStyle = (DraleVioPageStyle) obj;
        // The four reference fields use null-aware comparison, and the primitive fields use == or
        // !=.
        if (!k_2.c(this.backgroundColor, draleVioPageStyle.backgroundColor)) {
            return false;
        }
        if (!k_2.c(this.maxWidthPx, draleVioPageStyle.maxWidthPx)) {
            return false;
        }
        if (!k_2.c(this.minHeightPx, draleVioPageStyle.minHeightPx)) {
            return false;
        }
        if (this.paddingTopPx != draleVioPageStyle.paddingTopPx) {
            return false;
        }
        if (this.paddingRightPx != draleVioPageStyle.paddingRightPx) {
            return false;
        }
        if (this.paddingBottomPx != draleVioPageStyle.paddingBottomPx) {
            return false;
        }
        if (this.paddingLeftPx != draleVioPageStyle.paddingLeftPx) {
            return false;
        }
        if (!k_2.c(this.columnCount, draleVioPageStyle.columnCount)) {
            return false;
        }
        if (this.columnGapPx != draleVioPageStyle.columnGapPx) {
            return false;
        }
        if (this.columnSeparator != draleVioPageStyle.columnSeparator) {
            return false;
        }
        if (this.pagedCanvas == draleVioPageStyle.pagedCanvas) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.backgroundColor;
        int i = 0;
        // Hashing starts from backgroundColor and multiplies by 31 between fields, in the same
        // order equals checks them. A null reference contributes 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.maxWidthPx;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.minHeightPx;
        // The nested combineInt calls fold the paddings in top, right, bottom, left order onto the
        // running hash.
        int combineInt = HashUtil.combineInt(this.paddingLeftPx, HashUtil.combineInt(this.paddingBottomPx, HashUtil.combineInt(this.paddingRightPx, HashUtil.combineInt(this.paddingTopPx, (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31, 31), 31), 31), 31);
        Integer num3 = this.columnCount;
        if (num3 != null) {
            i = num3.hashCode();
        }
        // Finishes with columnGapPx and then columnSeparator, then adds pagedCanvas's hash without
        // a final multiply.
        return Boolean.hashCode(this.pagedCanvas) + HashCombiner.combineBoolean(HashUtil.combineInt(this.columnGapPx, (combineInt + i) * 31, 31), 31, this.columnSeparator);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DraleVioPageStyle(backgroundColor=");
        sb.append(this.backgroundColor);
        sb.append(", maxWidthPx=");
        sb.append(this.maxWidthPx);
        sb.append(", minHeightPx=");
        sb.append(this.minHeightPx);
        sb.append(", paddingTopPx=");
        sb.append(this.paddingTopPx);
        sb.append(", paddingRightPx=");
        // This call is passed paddingRightPx, the bottom label, paddingBottomPx and the left
        // label, in that order, so the label=value sequence keeps field order.
        BuilderAppender.appendTwoInts(sb, this.paddingRightPx, ", paddingBottomPx=", this.paddingBottomPx, ", paddingLeftPx=");
        sb.append(this.paddingLeftPx);
        sb.append(", columnCount=");
        sb.append(this.columnCount);
        sb.append(", columnGapPx=");
        // This call is passed columnGapPx, the separator label, columnSeparator and the
        // paged-canvas label, in that order.
        HashCombiner.appendIntAndBoolean(sb, this.columnGapPx, ", columnSeparator=", this.columnSeparator, ", pagedCanvas=");
        // The closing parenthesis is passed along with pagedCanvas to finish the text.
        return ConcurrentHelpers.appendBooleanAndString(")", sb, this.pagedCanvas);
    }
}
