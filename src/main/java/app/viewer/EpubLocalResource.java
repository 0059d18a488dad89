/*
 * Pairs a resource's MIME type with its raw bytes, and builds equals, hashCode and toString from
 * both fields.
 */
package app.viewer;

import java.util.Arrays;

public final class EpubLocalResource {
    public final String mime;
    public final byte[] bytes;

    public EpubLocalResource(String mime, byte[] bytes) {
        this.mime = mime;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EpubLocalResource)) {
            return false;
        }
        EpubLocalResource other = (EpubLocalResource) o;
        if (!le.k_2.c(mime, other.mime)) {
            return false;
        }
        if (!le.k_2.c(bytes, other.bytes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the MIME hash plus Arrays.hashCode of the byte contents. A null
        // mime throws NullPointerException, while null bytes add 0.
        int mimeHash = mime.hashCode() * 31;
        return Arrays.hashCode(bytes) + mimeHash;
    }

    @Override
    public final String toString() {
        // Arrays.toString lists every byte, so the text grows with the resource size.
        String bytesText = Arrays.toString(bytes);
        return a1.j_2.n("EpubLocalResource(mime=", mime, ", bytes=", bytesText, ")");
    }
}
