/*
 * A PNG value that holds the bytes, an incomplete flag, an optional notice resource id and an
 * optional ImageFlaw, with value equality, a matching hash and a text form. The five-argument
 * constructor swaps chosen arguments for defaults before delegating.
 */
package app.viewer4;

import app.document3.ImageFlaw;
import hashing.HashMix;

import java.util.Arrays;

public final class PngImage extends ViewerBase {
    public final byte[] bytes;
    public final boolean incomplete;
    public final Integer noticeResource;
    public final ImageFlaw recovery;

    public PngImage(byte[] bytes, boolean incomplete, Integer noticeResource, ImageFlaw recovery) {
        this.bytes = bytes;
        this.incomplete = incomplete;
        this.noticeResource = noticeResource;
        this.recovery = recovery;
    }

    // Bit 2, 4 and 8 of defaults select the default for incomplete, noticeResource and recovery.
    public PngImage(byte[] bytes, boolean incomplete, Integer noticeResource, ImageFlaw recovery, int defaults) {
        // Example: defaults 6 gives incomplete false and noticeResource null while recovery keeps
        // the passed value; defaults 0 keeps all three, and bit 1 has no effect.
        this(bytes, (defaults & 2) != 0 ? false : incomplete, (defaults & 4) != 0 ? null : noticeResource, (defaults & 8) != 0 ? null : recovery);
    }

    public final byte[] getBytes() {
        return this.bytes;
    }

    public final Integer getNoticeResource() {
        return this.noticeResource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PngImage)) {
            return false;
        }
        PngImage pngImage = (PngImage) other;
        // recovery is compared by reference, while bytes and noticeResource go through ae.l_2.c.
        return ae.l_2.c(this.bytes, pngImage.bytes) && this.incomplete == pngImage.incomplete && ae.l_2.c(this.noticeResource, pngImage.noticeResource) && this.recovery == pngImage.recovery;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the byte contents, so arrays with the same content give the same
        // starting value; null fields count as 0.
        int hash = HashMix.mix(Arrays.hashCode(this.bytes) * 31, 31, this.incomplete);
        Integer num = this.noticeResource;
        int result = (hash + (num == null ? 0 : num.hashCode())) * 31;
        ImageFlaw imageFlaw = this.recovery;
        return result + (imageFlaw != null ? imageFlaw.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Png(bytes=");
        // Prints every byte, so the text grows with the image.
        sb.append(Arrays.toString(this.bytes));
        sb.append(", incomplete=");
        sb.append(this.incomplete);
        sb.append(", noticeResource=");
        sb.append(this.noticeResource);
        sb.append(", recovery=");
        sb.append(this.recovery);
        sb.append(")");
        return sb.toString();
    }
}
