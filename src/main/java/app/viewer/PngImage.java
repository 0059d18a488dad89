/*
 * Immutable value that holds an image byte array, an incomplete flag, an optional notice resource
 * id and an optional DecodeWarning. Equality, hashing and text are all built from these four
 * fields. The second constructor fills in defaults chosen by a bit mask and then delegates to the
 * first.
 */
package app.viewer;

import app.document2.DecodeWarning;
import java.util.Arrays;

public final class PngImage extends AnnotationBase {
    public final byte[] bytes;
    public final boolean incomplete;
    public final Integer noticeResource;
    public final DecodeWarning recovery;

    public PngImage(byte[] bArr, boolean z10, Integer num, DecodeWarning decodeWarning) {
        this.bytes = bArr;
        this.incomplete = z10;
        this.noticeResource = num;
        this.recovery = decodeWarning;
    }

    /**
     * Mask bits 2, 4 and 8 replace incomplete, noticeResource and recovery with false, null and
     * null. Bit 1 is not examined, so bArr is always used. Example: i = 6 keeps bArr and
     * decodeWarning but forces incomplete to false and the notice to null.
     */
    public PngImage(byte[] bArr, boolean z10, Integer num, DecodeWarning decodeWarning, int i) {
        this(bArr, (i & 2) != 0 ? false : z10, (i & 4) != 0 ? null : num, (i & 8) != 0 ? null : decodeWarning);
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
        PngImage that = (PngImage) other;
        if (!le.k_2.c(this.bytes, that.bytes)) {
            return false;
        }
        if (this.incomplete != that.incomplete) {
            return false;
        }
        if (!le.k_2.c(this.noticeResource, that.noticeResource)) {
            return false;
        }
        // recovery is compared by reference with ==, not with equals.
        return this.recovery == that.recovery;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the byte contents, not the array identity, so two distinct arrays
        // with equal bytes give the same start value.
        int iHashCode = k5.e_2.i(Arrays.hashCode(this.bytes) * 31, 31, this.incomplete);
        Integer notice = this.noticeResource;
        // A null notice or a null recovery adds 0 at its step, so the two can be absent
        // independently without breaking the hash.
        int combined = (iHashCode + (notice == null ? 0 : notice.hashCode())) * 31;
        DecodeWarning warning = this.recovery;
        return combined + (warning != null ? warning.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return cb.i_2.m("Png(bytes=", Arrays.toString(this.bytes), ", incomplete=", ", noticeResource=", this.incomplete).append(this.noticeResource).append(", recovery=").append(this.recovery).append(")").toString();
    }
}
