/*
 * Immutable triple of width, height and unitBits; equality, hashing and the text form all use the
 * three ints.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import textutil.Thread2;

public final class XbmImageInfo {
    public final int width;
    public final int height;
    public final int unitBits;

    /**
     * No range is checked, so zero or negative sizes are stored as given.
     */
    public XbmImageInfo(int width, int height, int unitBits) {
        this.width = width;
        this.height = height;
        this.unitBits = unitBits;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof XbmImageInfo)) return false;
        XbmImageInfo that = (XbmImageInfo) o;
        if (this.width != that.width) return false;
        if (this.height != that.height) return false;
        if (this.unitBits != that.unitBits) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The width hash times 31, with height mixed in at multiplier 31 and unitBits added.
        return Integer.hashCode(this.unitBits) + HashUtil.mixHash(this.height, (Integer.hashCode(this.width) * 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = HashCombiner.newBuilderWithDims(this.width, this.height, "XbmImageInfo(width=", ", height=", ", unitBits=");
        return Thread2.appendIntAndClose(this.unitBits, ")", builder);
    }
}
