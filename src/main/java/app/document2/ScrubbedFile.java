/*
 * Immutable result of scrubbing a file: the kept bytes, the detected ImageFormat2, the set of what
 * was removed, and a count of trailing bytes. Equality and hashing cover all four fields.
 */
package app.document2;

import geom.Checks;
import java.util.Arrays;
import java.util.Set;
import strings.BuilderAppender;

/** Sanitized bytes and what was removed from them. */
public final class ScrubbedFile implements Marker27 {
    public final byte[] bytes;
    public final ImageFormat2 format;
    /**
     * Declared as Object, although the constructor only accepts a Set.
     */
    public final Object removed;
    public final int trailingBytes;

    public ScrubbedFile(byte[] bytes, ImageFormat2 format, Set removed, int trailingBytes) {
        // Only the byte array is null-checked. format, removed and trailingBytes are stored as
        // given.
        Checks.notNull(bytes, "bytes");
        this.bytes = bytes;
        this.format = format;
        this.removed = removed;
        this.trailingBytes = trailingBytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ScrubbedFile)) return false;
        ScrubbedFile file = (ScrubbedFile) obj;
        if (!Checks.equal(bytes, file.bytes)) return false;
        // format is compared by reference with !=, not through equals.
        if (format != file.format) return false;
        if (!Checks.equal(removed, file.removed)) return false;
        if (trailingBytes != file.trailingBytes) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Arrays.hashCode(bytes);
        int hashCode2 = format.hashCode();
        int hashCode3 = BuilderAppender.mixObject((hashCode2 + (hashCode * 31)) * 31, 31, removed);
        int hashCode4 = Integer.hashCode(trailingBytes);
        return hashCode4 +hashCode3;
    }

    @Override
    public final String toString() {
        byte[] bArr = this.bytes;
        ImageFormat2 imageFormat2 = this.format;
        Object obj = this.removed;
        int i = this.trailingBytes;
        // Arrays.toString lists every byte, so this text grows with the array size; a 1 MiB array
        // prints about a million numbers.
        StringBuilder sb = new StringBuilder("Scrubbed(bytes=");
        sb.append(Arrays.toString(bArr));
        sb.append(", format=");
        sb.append(imageFormat2);
        sb.append(", removed=");
        sb.append(obj);
        sb.append(", trailingBytes=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }
}
