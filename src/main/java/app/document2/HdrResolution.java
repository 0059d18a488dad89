/*
 * Immutable width and height paired with yPositive and xPositive flags, compared and hashed over
 * all four fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class HdrResolution {
    public final boolean yPositive;
    public final boolean xPositive;
    public final int width;
    public final int height;

    /**
     * The argument order is width, height, yPositive, xPositive; the two booleans can be swapped
     * without any compile error.
     */
    public HdrResolution(int i, int i2, boolean z, boolean z2) {
        this.width = i;
        this.height = i2;
        this.yPositive = z;
        this.xPositive = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HdrResolution)) {
            return false;
        }
        HdrResolution hdrResolution = (HdrResolution) obj;
        if (this.width != hdrResolution.width) {
            return false;
        }
        if (this.height != hdrResolution.height) {
            return false;
        }
        if (this.yPositive != hdrResolution.yPositive) {
            return false;
        }
        return this.xPositive == hdrResolution.xPositive;
    }

    public final int hashCode() {
        // Hashes width, folds in height and then yPositive, and finally adds the hash of
        // xPositive, so every field that equals checks contributes.
        return Boolean.hashCode(this.xPositive) + HashCombiner.combineBoolean(HashUtil.combineInts(this.height, Integer.hashCode(this.width) * 31, 31), 31, this.yPositive);
    }

    public final String toString() {
        return BuilderAppender.appendBoolPair2(HashCombiner.concatIntPair(this.width, this.height, "HdrResolution(width=", ", height=", ", yPositive="), this.yPositive, ", xPositive=", this.xPositive, ")");
    }
}
