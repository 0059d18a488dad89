/*
 * Immutable value holding an index range, a top and an advance in dp, and a rotation flag.
 * Equality, hashing and text output all cover all five fields.
 */
package document.render;

import app.coroutine.jobs.HashUtil;
import app.async.ConcurrentHelpers;
import shared.reader.HashCombiner;

public final class DocxVerticalCell {
    public final int startIndex;
    public final int endIndex;
    public final float topDp;
    public final float advanceDp;
    public final boolean rotated;

    public DocxVerticalCell(int startIndex, int endIndex, float topDp, float advanceDp, boolean rotated) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.topDp = topDp;
        this.advanceDp = advanceDp;
        this.rotated = rotated;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocxVerticalCell)) {
            return false;
        }
        DocxVerticalCell docxVerticalCell = (DocxVerticalCell) other;
        if (this.startIndex != docxVerticalCell.startIndex || this.endIndex != docxVerticalCell.endIndex) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // how the float fields are hashed.
        if (Float.compare(this.topDp, docxVerticalCell.topDp) != 0) {
            return false;
        }
        if (Float.compare(this.advanceDp, docxVerticalCell.advanceDp) != 0) {
            return false;
        }
        return this.rotated == docxVerticalCell.rotated;
    }

    @Override
    public int hashCode() {
        // Each field is folded in declaration order with multiplier 31 and the rotated flag is
        // added last, so equal cells always hash alike.
        int result = Integer.hashCode(this.startIndex) * 31;
        int withEnd = HashUtil.combineInt(this.endIndex, result, 31);
        int withTop = HashCombiner.combineFloat(this.topDp, withEnd, 31);
        int withAdvance = HashCombiner.combineFloat(this.advanceDp, withTop, 31);
        return Boolean.hashCode(this.rotated) + withAdvance;
    }

    @Override
    public String toString() {
        // The output has the form DocxVerticalCell(start=…, end=…, topDp=…, advanceDp=…,
        // rotated=…).
        StringBuilder sb = HashCombiner.startFields(this.startIndex, this.endIndex, "DocxVerticalCell(start=", ", end=", ", topDp=");
        HashUtil.appendFloatFields(sb, this.topDp, ", advanceDp=", this.advanceDp, ", rotated=");
        return ConcurrentHelpers.appendBooleanAndString(")", sb, this.rotated);
    }
}
