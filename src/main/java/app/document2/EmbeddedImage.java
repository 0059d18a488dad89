/*
 * Holds an image's dictionary string and its raw bytes, with equality, hashing and a readable dump
 * over both.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import java.util.Arrays;

public final class EmbeddedImage {
    public final String dictionary;
    public final byte[] bytes;

    public EmbeddedImage(String str, byte[] bArr) {
        le.k_2.g(str, "dictionary");
        this.dictionary = str;
        this.bytes = bArr;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmbeddedImage)) {
            return false;
        }
        EmbeddedImage embeddedImage = (EmbeddedImage) obj;
        if (!le.k_2.c(this.dictionary, embeddedImage.dictionary)) {
            return false;
        }
        return le.k_2.c(this.bytes, embeddedImage.bytes);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes by content and gives 0 for a null array, so bytes may be null
        // here, while dictionary must not be.
        return Arrays.hashCode(this.bytes) + (this.dictionary.hashCode() * 31);
    }

    public final String toString() {
        // The dump uses the prefix "Image(" and lists every byte value.
        String arrays = Arrays.toString(this.bytes);
        return HashUtil.n("Image(dictionary=", this.dictionary, ", bytes=", arrays, ")");
    }
}
