/*
 * Immutable request for one asset conversion. It holds a package path, an optional media type and
 * target box, three byte limits and a flag that asks for a decoded raster. The defaults bitmask
 * lets a caller take stock values for chosen arguments. equals, hashCode and toString all use the
 * seven stored fields, and hashCode and toString also include a fixed pixel limit that no field
 * holds.
 */
package graphics3;

import app.coroutine.jobs.HashUtil;
import shared.reader.HashCombiner;
import text.text2.HashUtils;

public final class AssetRequest {
    public final String packagePath;
    public final String mediaType;
    public final PixelSize targetBox;
    public final long maxSourceBytes;
    public final long maxOutputBytes;
    public final long maxEncodedBytes;
    public final boolean requireDecodedRaster;

    // Set bits in defaults replace the matching argument with its default value.
    public AssetRequest(String packagePath, String mediaType, PixelSize targetBox, long maxSourceBytes, long maxOutputBytes, long maxEncodedBytes, boolean requireDecodedRaster, int defaults) {
        // Only bits 2, 4, 8, 16, 32 and 128 are read, so bits 1 and 64 change nothing. For
        // example, defaults = 24 keeps the given mediaType and targetBox but sets maxSourceBytes
        // to 12582912 and maxOutputBytes to 5242880.
        le.k_2.g(packagePath, "packagePath");
        mediaType = (defaults & 2) != 0 ? null : mediaType;
        targetBox = (defaults & 4) != 0 ? null : targetBox;
        maxSourceBytes = (defaults & 8) != 0 ? 12582912L : maxSourceBytes;
        maxOutputBytes = (defaults & 16) != 0 ? 5242880L : maxOutputBytes;
        maxEncodedBytes = (defaults & 32) != 0 ? 8388608L : maxEncodedBytes;
        requireDecodedRaster = (defaults & 128) != 0 ? false : requireDecodedRaster;
        this.packagePath = packagePath;
        this.mediaType = mediaType;
        this.targetBox = targetBox;
        this.maxSourceBytes = maxSourceBytes;
        this.maxOutputBytes = maxOutputBytes;
        this.maxEncodedBytes = maxEncodedBytes;
        this.requireDecodedRaster = requireDecodedRaster;
    }

    /**
     * The same object is equal at once. Any other object must be an AssetRequest whose seven
     * fields all match, with the limits and the flag compared by value.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AssetRequest)) {
                return false;
            }
            AssetRequest other = (AssetRequest) obj;
            return le.k_2.c(this.packagePath, other.packagePath)
                && le.k_2.c(this.mediaType, other.mediaType)
                && le.k_2.c(this.targetBox, other.targetBox)
                && this.maxSourceBytes == other.maxSourceBytes
                && this.maxOutputBytes == other.maxOutputBytes
                && this.maxEncodedBytes == other.maxEncodedBytes
                && this.requireDecodedRaster == other.requireDecodedRaster;
        }
        return true;
    }

    // maxOutputPixels is fixed at 2500000.
    public final int hashCode() {
        // packagePath is dereferenced directly, so hashing needs a non-null path. A null mediaType
        // or targetBox adds 0, which matches the nulls the defaults bits produce.
        // requireDecodedRaster is added last.
        int hashCode = this.packagePath.hashCode() * 31;
        String str = this.mediaType;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        PixelSize pixelSize = this.targetBox;
        return Boolean.hashCode(this.requireDecodedRaster) + HashUtil.combineInt(2500000, HashCombiner.combineLong(HashCombiner.combineLong(HashCombiner.combineLong((hashCode2 + (pixelSize != null ? pixelSize.hashCode() : 0)) * 31, 31, this.maxSourceBytes), 31, this.maxOutputBytes), 31, this.maxEncodedBytes), 31);
    }

    public final String toString() {
        // The printed label is OfficeAssetRequest rather than the class name.
        StringBuilder builder = HashUtils.startBuilder("OfficeAssetRequest(packagePath=", this.packagePath, ", mediaType=", this.mediaType, ", targetBox=");
        builder.append(this.targetBox);
        builder.append(", maxSourceBytes=");
        builder.append(this.maxSourceBytes);
        HashUtils.appendLongBetween(this.maxOutputBytes, ", maxOutputBytes=", ", maxEncodedBytes=", builder);
        builder.append(this.maxEncodedBytes);
        builder.append(", maxOutputPixels=2500000, requireDecodedRaster=");
        builder.append(this.requireDecodedRaster);
        builder.append(")");
        return builder.toString();
    }
}
