/*
 * Summary of an image header: width, height, channel count, depth, colour mode, layer count, a
 * large-document flag and an optional FlattenError. Instances compare, hash and print as values;
 * colorMode and problem are compared by identity, and only problem may be null.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class PsdImageInfo {
    public final int channels;
    public final ColorMode colorMode;
    public final int depth;
    public final int height;
    public final int layerCount;
    public final boolean largeDocument;
    /**
     * Null means no problem was recorded; hashCode maps it to 0.
     */
    public final FlattenError problem;
    public final int width;

    /**
     * Four ints come first in a row (width, height, channels, depth) and layerCount follows
     * colorMode, so swapped ints compile silently.
     */
    public PsdImageInfo(int i, int i2, int i3, int i4, ColorMode colorMode, int i5, boolean z, FlattenError flattenError) {
        this.width = i;
        this.height = i2;
        this.channels = i3;
        this.depth = i4;
        this.colorMode = colorMode;
        this.layerCount = i5;
        this.largeDocument = z;
        this.problem = flattenError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PsdImageInfo)) {
            return false;
        }
        PsdImageInfo psdImageInfo = (PsdImageInfo) obj;
        // colorMode is dereferenced in hashCode, so it must be non-null.
        if (this.width != psdImageInfo.width || this.height != psdImageInfo.height || this.channels != psdImageInfo.channels || this.depth != psdImageInfo.depth || this.colorMode != psdImageInfo.colorMode || this.layerCount != psdImageInfo.layerCount || this.largeDocument != psdImageInfo.largeDocument || this.problem != psdImageInfo.problem) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds width, height, channels, depth, colorMode, layerCount and largeDocument in that
        // order with factor 31, then adds problem's hash, or 0 when there is none.
        int hashCode = Integer.hashCode(this.width) * 31;
        int mix = HashUtil.mix(this.height, hashCode, 31);
        int mix2 = HashUtil.mix(this.channels, mix, 31);
        int mix3 = HashUtil.mix(this.depth, mix2, 31);
        int hashCode2 = (this.colorMode.hashCode() + mix3) * 31;
        int mixBoolean = HashCombiner.mixBoolean(HashUtil.mix(this.layerCount, hashCode2, 31), 31, this.largeDocument);
        FlattenError flattenError = this.problem;
        return mixBoolean + (flattenError == null ? 0 : flattenError.hashCode());
    }

    @Override
    public final String toString() {
        int i = this.width;
        int i2 = this.height;
        int i3 = this.channels;
        // Produces text such as PsdImageInfo(width=…, height=…, channels=…, depth=…, colorMode=…,
        // layerCount=…, largeDocument=…, problem=null).
        StringBuilder builder = HashCombiner.newBuilderWithInts(i, i2, "PsdImageInfo(width=", ", height=", ", channels=");
        BuilderAppender.appendIntPair(builder, i3, ", depth=", this.depth, ", colorMode=");
        builder.append(this.colorMode);
        builder.append(", layerCount=");
        builder.append(this.layerCount);
        builder.append(", largeDocument=");
        builder.append(this.largeDocument);
        builder.append(", problem=");
        builder.append(this.problem);
        builder.append(')');
        return builder.toString();
    }
}
