/*
 * Immutable value holding one conversion input: a package path, a media type, the raw source
 * bytes, an optional target pixel box, a pixel limit and a flag asking for a decoded raster.
 * equals, hashCode and toString each cover the same six fields in declaration order, so a field
 * added to one of them has to be added to all three for requests to keep working as keys in hashed
 * collections.
 */
package graphics3;

import app.coroutine.jobs.HashUtil;
import java.util.Arrays;
import le.k_2;
import strings.BuilderAppender;
import text2.HashUtils;

public final class ConversionRequest {
    public final String packagePath;
    public final String mediaType;
    public final byte[] sourceBytes;
    public final PixelSize targetBox;
    public final int maxOutputPixels;
    public final boolean requireDecodedRaster;

    public ConversionRequest(String packagePath, String mediaType, byte[] sourceBytes,
                             PixelSize targetBox, int maxOutputPixels, boolean requireDecodedRaster) {
        // Only the three leading reference arguments are passed to k_2.g; targetBox is not, and
        // hashCode treats a null targetBox as contributing 0.
        k_2.g(packagePath,"packagePath");
        k_2.g(mediaType,"mediaType");
        k_2.g(sourceBytes,"sourceBytes");
        this.packagePath = packagePath;
        this.mediaType = mediaType;
        this.sourceBytes = sourceBytes;
        this.targetBox = targetBox;
        this.maxOutputPixels = maxOutputPixels;
        this.requireDecodedRaster = requireDecodedRaster;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        else if (!(o instanceof ConversionRequest)) {
            return false;
        }
        else {
            ConversionRequest other = (ConversionRequest)o;
            if (!k_2.c(this.packagePath, other.packagePath)) {
                return false;
            }
            else if (!k_2.c(this.mediaType, other.mediaType)) {
                return false;
            }
            else if (!k_2.c(this.sourceBytes, other.sourceBytes)) {
                return false;
            }
            else if (!k_2.c(this.targetBox, other.targetBox)) {
                return false;
            }
            else if (this.maxOutputPixels != other.maxOutputPixels) {
                return false;
            }
            else {
                return this.requireDecodedRaster == other.requireDecodedRaster;
            }
        }
    }

    public int hashCode() {
        // The hash is folded field by field with multiplier 31 in declaration order, starting from
        // the packagePath hash times 31; the boolean is added last with no further multiply.
        int result = HashUtils.addStringHash(this.packagePath.hashCode() * 31, 31, this.mediaType);
        result = BuilderAppender.addArrayHash(this.sourceBytes, result, 31);
        result = (result + (this.targetBox == null ? 0 : this.targetBox.hashCode())) * 31;
        result = HashUtil.addIntHash(this.maxOutputPixels, result, 31);
        return result + Boolean.hashCode(this.requireDecodedRaster);
    }

    public String toString() {
        // sourceBytes is printed with one entry per byte, so the text grows with the payload size.
        String bytesText = Arrays.toString(this.sourceBytes);
        return "OfficeAssetConversionRequest(packagePath=" + this.packagePath + ", mediaType=" + this.mediaType + ", sourceBytes=" + bytesText + ", targetBox=" + this.targetBox + ", maxOutputPixels=" + this.maxOutputPixels + ", requireDecodedRaster=" + this.requireDecodedRaster + ")";
    }
}
