/*
 * Value holding the fields of a PCX image header: version, bits per pixel, inclusive pixel bounds,
 * palette array, plane count, bytes per scan line and palette info. Width and height are derived
 * from the bounds, and toInfo condenses the header into the four values PcxImageInfo takes.
 * Equality, hash and text form cover all ten fields.
 */
package app.document2;

import app.async.ConcurrentHelpers;
import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

import java.util.Arrays;

public final class PcxHeader {
    public final int bitsPerPixel;
    public final int bytesPerLine;
    public final int colorPlanes;
    public final int[] palette16;
    public final int paletteInfo;
    public final int version;
    public final int xMax;
    public final int xMin;
    public final int yMax;
    public final int yMin;

    /**
     * Parameters follow header order (version, bitsPerPixel, xMin, yMin, xMax, yMax, palette,
     * planes, bytesPerLine, paletteInfo), not field declaration order; the palette array is stored
     * as passed, not copied.
     */
    public PcxHeader(int i, int i2, int i3, int i4, int i5, int i6, int[] iArr, int i7, int i8, int i9) {
        this.version = i;
        this.bitsPerPixel = i2;
        this.xMin = i3;
        this.yMin = i4;
        this.xMax = i5;
        this.yMax = i6;
        this.palette16 = iArr;
        this.colorPlanes = i7;
        this.bytesPerLine = i8;
        this.paletteInfo = i9;
    }

    /**
     * Bounds are inclusive, so yMin 0 and yMax 479 give 480 rows; nothing here checks that yMax is
     * not below yMin.
     */
    public final int getHeight() {
        return (this.yMax - this.yMin) + 1;
    }

    /**
     * Drops version, origin, palette, bytesPerLine and paletteInfo; only the size, bitsPerPixel
     * and colorPlanes reach PcxImageInfo.
     */
    public final PcxImageInfo toInfo() {
        return new PcxImageInfo(getWidth(), getHeight(), this.bitsPerPixel, this.colorPlanes);
    }

    /**
     * Also inclusive: xMin 0 and xMax 639 give 640.
     */
    public final int getWidth() {
        return (this.xMax - this.xMin) + 1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PcxHeader)) {
            return false;
        }
        PcxHeader pcxHeader = (PcxHeader) obj;
        if (this.version != pcxHeader.version) {
            return false;
        }
        if (this.bitsPerPixel != pcxHeader.bitsPerPixel) {
            return false;
        }
        if (this.xMin != pcxHeader.xMin) {
            return false;
        }
        if (this.yMin != pcxHeader.yMin) {
            return false;
        }
        if (this.xMax != pcxHeader.xMax) {
            return false;
        }
        if (this.yMax != pcxHeader.yMax) {
            return false;
        }
        if (!le.k_2.c(this.palette16, pcxHeader.palette16)) {
            return false;
        }
        if (this.colorPlanes != pcxHeader.colorPlanes) {
            return false;
        }
        if (this.bytesPerLine != pcxHeader.bytesPerLine) {
            return false;
        }
        return this.paletteInfo == pcxHeader.paletteInfo;
    }

    public final int hashCode() {
        // Folds the fields in constructor order, starting from version times 31. The palette is
        // mixed in through Arrays.hashCode, so arrays with equal contents hash alike, and
        // paletteInfo is added last.
        return Integer.hashCode(this.paletteInfo) + HashUtil.combine(this.bytesPerLine, HashUtil.combine(this.colorPlanes, (Arrays.hashCode(this.palette16) + HashUtil.combine(this.yMax, HashUtil.combine(this.xMax, HashUtil.combine(this.yMin, HashUtil.combine(this.xMin, HashUtil.combine(this.bitsPerPixel, Integer.hashCode(this.version) * 31, 31), 31), 31), 31), 31)) * 31, 31), 31);
    }

    public final String toString() {
        // Arrays.toString prints the palette's contents, or null when the array is null.
        String arrays = Arrays.toString(this.palette16);
        int i = this.version;
        int i2 = this.bitsPerPixel;
        int i3 = this.xMin;
        int i4 = this.yMin;
        int i5 = this.xMax;
        int i6 = this.yMax;
        int i7 = this.colorPlanes;
        int i8 = this.bytesPerLine;
        int i9 = this.paletteInfo;
        StringBuilder r = HashCombiner.startBuilder(i, i2, "PcxHeader(version=", ", bitsPerPixel=", ", xMin=");
        BuilderAppender.appendPair2(r, i3, ", yMin=", i4, ", xMax=");
        BuilderAppender.appendPair2(r, i5, ", yMax=", i6, ", palette16=");
        ConcurrentHelpers.appendAll(i7, arrays, ", colorPlanes=", ", bytesPerLine=", r);
        return BuilderAppender.finishPair(r, i8, ", paletteInfo=", i9, ")");
    }
}
