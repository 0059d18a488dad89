/*
 * Holds sixteen integer and colour values describing an HEVC stream: the coded size, crop offsets,
 * output size, bit depth, CTB size, decoded picture count, colour info, the parameter set ids,
 * profile, sub-layer count, minimum coding block log2 and chroma format. The constructor stores
 * each value as given with no checks between them. Equality compares all sixteen, and the hash
 * folds them in constructor order.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import geom.Checks;
import shared.reader.HashCombiner;
import strings.BuilderAppender;

public final class HevcSpec {
    public final int bitDepth;
    public final int chromaFormat;
    public final int codedHeight;
    public final int codedWidth;
    /**
     * The crop offsets are stored separately from width and height. Nothing here derives the
     * output size from the coded size and the crops, or checks that they agree.
     */
    public final int cropLeft;
    public final int cropTop;
    public final int ctbSize;
    /**
     * May be null. equals uses Checks.areEqual, the hash adds 0, and toString prints null.
     */
    public final Colour colour;
    public final int height;
    public final int maxDecodedPictures;
    public final int maxSubLayers;
    public final int minCbLog2;
    public final int profile;
    public final int spsId;
    public final int vpsId;
    public final int width;

    public HevcSpec(int codedWidth, int codedHeight, int cropLeft, int cropTop, int width, int height, int bitDepth, int ctbSize, int maxDecodedPictures, Colour colour, int spsId, int vpsId, int profile, int maxSubLayers, int minCbLog2, int chromaFormat) {
        this.codedWidth = codedWidth;
        this.codedHeight = codedHeight;
        this.cropLeft = cropLeft;
        this.cropTop = cropTop;
        this.width = width;
        this.height = height;
        this.bitDepth = bitDepth;
        this.ctbSize = ctbSize;
        this.maxDecodedPictures = maxDecodedPictures;
        this.colour = colour;
        this.spsId = spsId;
        this.vpsId = vpsId;
        this.profile = profile;
        this.maxSubLayers = maxSubLayers;
        this.minCbLog2 = minCbLog2;
        this.chromaFormat = chromaFormat;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HevcSpec)) {
            return false;
        }
        HevcSpec hevcSpec = (HevcSpec) other;
        return this.codedWidth == hevcSpec.codedWidth && this.codedHeight == hevcSpec.codedHeight && this.cropLeft == hevcSpec.cropLeft && this.cropTop == hevcSpec.cropTop && this.width == hevcSpec.width && this.height == hevcSpec.height && this.bitDepth == hevcSpec.bitDepth && this.ctbSize == hevcSpec.ctbSize && this.maxDecodedPictures == hevcSpec.maxDecodedPictures && Checks.areEqual(this.colour, hevcSpec.colour) && this.spsId == hevcSpec.spsId && this.vpsId == hevcSpec.vpsId && this.profile == hevcSpec.profile && this.maxSubLayers == hevcSpec.maxSubLayers && this.minCbLog2 == hevcSpec.minCbLog2 && this.chromaFormat == hevcSpec.chromaFormat;
    }

    @Override
    public int hashCode() {
        // The first nine integer fields, from codedWidth through maxDecodedPictures, are folded in
        // constructor order into b, starting from codedWidth times 31.
        int b = HashUtil.combine(this.maxDecodedPictures, HashUtil.combine(this.ctbSize, HashUtil.combine(this.bitDepth, HashUtil.combine(this.height, HashUtil.combine(this.width, HashUtil.combine(this.cropTop, HashUtil.combine(this.cropLeft, HashUtil.combine(this.codedHeight, Integer.hashCode(this.codedWidth) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
        Colour colourValue = this.colour;
        // Colour is added to b with 0 for null. Then spsId, vpsId, profile, maxSubLayers and
        // minCbLog2 are folded in, and chromaFormat is added last without a further multiply.
        return Integer.hashCode(this.chromaFormat) + HashUtil.combine(this.minCbLog2, HashUtil.combine(this.maxSubLayers, HashUtil.combine(this.profile, HashUtil.combine(this.vpsId, HashUtil.combine(this.spsId, (b + (colourValue == null ? 0 : colourValue.hashCode())) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = HashCombiner.openBuilder(this.codedWidth, this.codedHeight, "Spec(codedWidth=", ", codedHeight=", ", cropLeft=");
        BuilderAppender.appendPair(sb, this.cropLeft, ", cropTop=", this.cropTop, ", width=");
        BuilderAppender.appendPair(sb, this.width, ", height=", this.height, ", bitDepth=");
        BuilderAppender.appendPair(sb, this.bitDepth, ", ctbSize=", this.ctbSize, ", maxDecodedPictures=");
        // maxDecodedPictures and colour are appended one by one because colour is an object, not
        // an int pair.
        sb.append(this.maxDecodedPictures);
        sb.append(", colour=");
        sb.append(this.colour);
        // Only the spsId label is written here. The next appendPair call writes the spsId value.
        sb.append(", spsId=");
        BuilderAppender.appendPair(sb, this.spsId, ", vpsId=", this.vpsId, ", profile=");
        BuilderAppender.appendPair(sb, this.profile, ", maxSubLayers=", this.maxSubLayers, ", minCbLog2=");
        return BuilderAppender.appendAndBuild(sb, this.minCbLog2, ", chromaFormat=", this.chromaFormat, ")");
    }
}
