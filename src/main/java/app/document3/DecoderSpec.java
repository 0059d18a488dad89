/*
 * Immutable value of sixteen decoder parameters: coded and cropped sizes, crop offsets, bit depth,
 * ids, profile, chroma format and other integers, plus a Colour. It holds no logic beyond value
 * equality, hashing and a readable toString. Two specs built from the same sixteen arguments
 * therefore compare equal and hash alike.
 */
package app.document3;

import app.opener.StringHelper;

import app.ripple.StringUtils;

public final class DecoderSpec {
    public final int bitDepth;
    public final int chromaFormat;
    /**
     * This is the only object field. hashCode maps a null colour to 0, so a null colour is
     * allowed.
     */
    public final Colour colour;
    public final int codedHeight;
    public final int codedWidth;
    public final int cropLeft;
    public final int cropTop;
    public final int ctbSize;
    public final int height;
    public final int maxDecodedPictures;
    public final int maxSubLayers;
    public final int minCbLog2;
    public final int profile;
    public final int spsId;
    public final int vpsId;
    public final int width;

    /**
     * Fifteen of the sixteen parameters are ints, so swapping two of them still compiles. Callers
     * must pass them in exactly this order, which differs from the field declaration order above.
     */
    public DecoderSpec(int codedWidth, int codedHeight, int cropLeft, int cropTop, int width, int height, int bitDepth, int ctbSize, int maxDecodedPictures, Colour colour, int spsId, int vpsId, int profile, int maxSubLayers, int minCbLog2, int chromaFormat) {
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
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        else if(!(other instanceof DecoderSpec)) {
            return false;
        }
        else {
            DecoderSpec decoderSpec1 = (DecoderSpec) other;
            // Fields are compared in constructor order, and the first mismatch returns false. A
            // new field must be added here, in hashCode and in toString together, so that equal
            // specs keep hashing alike.
            if(this.codedWidth != decoderSpec1.codedWidth) {
                return false;
            }
            if(this.codedHeight != decoderSpec1.codedHeight) {
                return false;
            }
            if(this.cropLeft != decoderSpec1.cropLeft) {
                return false;
            }
            if(this.cropTop != decoderSpec1.cropTop) {
                return false;
            }
            if(this.width != decoderSpec1.width) {
                return false;
            }
            if(this.height != decoderSpec1.height) {
                return false;
            }
            if(this.bitDepth != decoderSpec1.bitDepth) {
                return false;
            }
            if(this.ctbSize != decoderSpec1.ctbSize) {
                return false;
            }
            if(this.maxDecodedPictures != decoderSpec1.maxDecodedPictures) {
                return false;
            }
            if(!ae.l_2.c(this.colour, decoderSpec1.colour)) {
                return false;
            }
            if(this.spsId != decoderSpec1.spsId) {
                return false;
            }
            if(this.vpsId != decoderSpec1.vpsId) {
                return false;
            }
            if(this.profile != decoderSpec1.profile) {
                return false;
            }
            if(this.maxSubLayers != decoderSpec1.maxSubLayers) {
                return false;
            }
            if(this.minCbLog2 != decoderSpec1.minCbLog2) {
                return false;
            }
            return this.chromaFormat == decoderSpec1.chromaFormat;
        }
    }

    @Override
    public final int hashCode() {
        // The first stage folds the nine ints from codedWidth through maxDecodedPictures with
        // StringUtils.mixInt, seeded with codedWidth's hash times 31.
        int s = StringUtils.mixInt(this.maxDecodedPictures, StringUtils.mixInt(this.ctbSize, StringUtils.mixInt(this.bitDepth, StringUtils.mixInt(this.height, StringUtils.mixInt(this.width, StringUtils.mixInt(this.cropTop, StringUtils.mixInt(this.cropLeft, StringUtils.mixInt(this.codedHeight, Integer.hashCode(this.codedWidth) * 31, 31), 31), 31), 31), 31), 31), 31), 31);
        Colour colour = this.colour;
        // The second stage adds the colour hash (0 when null) and multiplies by 31. It then folds
        // spsId through minCbLog2 and finally adds chromaFormat's hash with no further multiply.
        return Integer.hashCode(this.chromaFormat) + StringUtils.mixInt(this.minCbLog2, StringUtils.mixInt(this.maxSubLayers, StringUtils.mixInt(this.profile, StringUtils.mixInt(this.vpsId, StringUtils.mixInt(this.spsId, (s + (colour == null ? 0 : colour.hashCode())) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Fields are listed in constructor order. Each helper call appends two values and then the
        // label of the next field, so the labels run one step ahead of the values.
        StringBuilder sbBuildIntPair = StringHelper.buildIntPair(this.codedWidth, this.codedHeight, "Spec(codedWidth=", ", codedHeight=", ", cropLeft=");
        StringHelper.appendIntStringIntVoid(sbBuildIntPair, this.cropLeft, ", cropTop=", this.cropTop, ", width=");
        StringHelper.appendIntStringIntVoid(sbBuildIntPair, this.width, ", height=", this.height, ", bitDepth=");
        StringHelper.appendIntStringIntVoid(sbBuildIntPair, this.bitDepth, ", ctbSize=", this.ctbSize, ", maxDecodedPictures=");
        sbBuildIntPair.append(this.maxDecodedPictures);
        // colour goes through StringBuilder.append(Object), which writes its toString or the word
        // null.
        sbBuildIntPair.append(", colour=");
        sbBuildIntPair.append(this.colour);
        sbBuildIntPair.append(", spsId=");
        StringHelper.appendIntStringIntVoid(sbBuildIntPair, this.spsId, ", vpsId=", this.vpsId, ", profile=");
        StringHelper.appendIntStringIntVoid(sbBuildIntPair, this.profile, ", maxSubLayers=", this.maxSubLayers, ", minCbLog2=");
        return StringHelper.appendIntStringInt(sbBuildIntPair, this.minCbLog2, ", chromaFormat=", this.chromaFormat, ")");
    }
}
