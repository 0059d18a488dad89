/*
 * Immutable value describing one image: its name, raw bytes, pixel width and height, JPEG and
 * grayscale flags, bit depth and an inverted flag. The mask constructor fills in defaults, and
 * equals, hashCode and toString cover all eight fields.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import java.util.Arrays;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

public final class ContentImage {
    public final String name;
    /**
     * Stored as passed, without a copy, so changes made through the caller's reference show up
     * here.
     */
    public final byte[] bytes;
    public final int width;
    public final int height;
    public final boolean jpeg;
    public final boolean gray;
    public final int bits;
    public final boolean inverted;

    public ContentImage(String name, byte[] bytes, int width, int height, boolean jpeg, boolean gray, int bits, boolean inverted) {
        le.k_2.g(name, "name");
        le.k_2.g(bytes, "bytes");
        this.name = name;
        this.bytes = bytes;
        this.width = width;
        this.height = height;
        this.jpeg = jpeg;
        this.gray = gray;
        this.bits = bits;
        this.inverted = inverted;
    }

    /**
     * Bit 32 of mask forces gray to false and bit 64 forces bits to 8; inverted is always false.
     * Example: mask 96 with gray true and bits 1 gives gray false and bits 8.
     */
    public ContentImage(String name, byte[] bytes, int width, int height, boolean jpeg, boolean gray, int bits, int mask) {
        this(name, bytes, width, height, jpeg, (mask & 32) != 0 ? false : gray, (mask & 64) != 0 ? 8 : bits, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ContentImage) {
            ContentImage contentImage = (ContentImage) obj;
            // bytes goes through le.k_2.c like name, while the six primitive fields are compared
            // with ==.
            return le.k_2.c(this.name, contentImage.name) && le.k_2.c(this.bytes, contentImage.bytes) && this.width == contentImage.width && this.height == contentImage.height && this.jpeg == contentImage.jpeg && this.gray == contentImage.gray && this.bits == contentImage.bits && this.inverted == contentImage.inverted;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds with name's hash times 31, then folds in bytes, width, height, jpeg, gray and bits
        // with multiplier 31, and adds inverted's hash last without a further multiply.
        return Boolean.hashCode(this.inverted) + HashUtil.addIntHash(this.bits, HashCombiner.addBooleanHash(HashCombiner.addBooleanHash(HashUtil.addIntHash(this.height, HashUtil.addIntHash(this.width, BuilderAppender.addArrayHash(this.bytes, this.name.hashCode() * 31, 31), 31), 31), 31, this.jpeg), 31, this.gray), 31);
    }

    @Override
    public final String toString() {
        // Prints every byte, so the string grows with the image data.
        String bytesText = Arrays.toString(this.bytes);
        StringBuilder sb = HashUtils.startBuilder("ContentImage(name=", this.name, ", bytes=", bytesText, ", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", jpeg=");
        sb.append(this.jpeg);
        sb.append(", gray=");
        sb.append(this.gray);
        sb.append(", bits=");
        sb.append(this.bits);
        sb.append(", inverted=");
        sb.append(this.inverted);
        sb.append(")");
        return sb.toString();
    }
}
