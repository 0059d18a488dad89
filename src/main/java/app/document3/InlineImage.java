/*
 * Pairs a dictionary string with a byte array as a value with its own equality, hash and text
 * form.
 */
package app.document3;

import java.util.Arrays;

/** An image: its dictionary text and bytes. */
public final class InlineImage {
    public final String dictionary;
    public final byte[] bytes;

    public InlineImage(String dictionary, byte[] bytes) {
        this.dictionary = dictionary;
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InlineImage)) return false;
        InlineImage image = (InlineImage) o;
        if (!ae.l_2.c(this.dictionary, image.dictionary)) return false;
        if (!ae.l_2.c(this.bytes, image.bytes)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.dictionary.hashCode();
        // The hash is the dictionary hash times 31, plus Arrays.hashCode of the bytes. The
        // dictionary must be non-null, while a null array hashes to 0.
        return Arrays.hashCode(this.bytes) + (result * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Image(dictionary=");
        sb.append(this.dictionary);
        sb.append(", bytes=");
        // Arrays.toString lists every byte, so the output grows with the image size.
        sb.append(Arrays.toString(this.bytes));
        sb.append(")");
        return sb.toString();
    }
}
