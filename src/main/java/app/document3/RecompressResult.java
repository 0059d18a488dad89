/*
 * Holds recompressed bytes together with the original and new sizes and the counts of images
 * recompressed and eligible, as a value type compared field by field.
 */
package app.document3;

import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ripple.StringUtils;
import java.util.Arrays;
import text.StringConcat;

public final class RecompressResult {
    public final byte[] bytes;
    public final int originalSize;
    public final int newSize;
    public final int imagesRecompressed;
    public final int imagesEligible;

    /**
     * Takes bytes as the last argument although it is the first field, so callers pass the sizes
     * and counts before the array.
     */
    public RecompressResult(int originalSize, int newSize, int imagesRecompressed, int imagesEligible, byte[] bytes) {
        this.bytes = bytes;
        this.originalSize = originalSize;
        this.newSize = newSize;
        this.imagesRecompressed = imagesRecompressed;
        this.imagesEligible = imagesEligible;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecompressResult)) {
            return false;
        }
        RecompressResult other = (RecompressResult) o;
        if (!ae.l_2.c(this.bytes, other.bytes)) {
            return false;
        }
        if (this.originalSize != other.originalSize) {
            return false;
        }
        if (this.newSize != other.newSize) {
            return false;
        }
        if (this.imagesRecompressed != other.imagesRecompressed) {
            return false;
        }
        if (this.imagesEligible != other.imagesEligible) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the order bytes, originalSize, newSize, imagesRecompressed,
        // imagesEligible, multiplying by 31 between steps, with the array hashed by content.
        return Integer.hashCode(this.imagesEligible) + StringUtils.mixHash(this.imagesRecompressed, StringUtils.mixHash(this.newSize, StringUtils.mixHash(this.originalSize, Arrays.hashCode(this.bytes) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints every byte, so the text grows with the array length.
        String arrays = Arrays.toString(this.bytes);
        StringBuilder builder = LayoutMath.buildStringBuilder(this.originalSize, "Result(bytes=", arrays, ", originalSize=", ", newSize=");
        StringHelper.appendIntStringIntVoid(builder, this.newSize, ", imagesRecompressed=", this.imagesRecompressed, ", imagesEligible=");
        return StringConcat.appendIntAndFinish(builder, this.imagesEligible, ")");
    }
}
