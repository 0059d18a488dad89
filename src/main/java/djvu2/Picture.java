/*
 * Holds a colour image as width, height and an rgb byte array, with value-style equality, hashing
 * and text form.
 */
package djvu2;

import app.coroutine.jobs.HashUtil;

import shared.reader.HashCombiner;

import java.util.Arrays;

public final class Picture {
    public final int width;
    public final int height;
    public final byte[] rgb;

    /**
     * The rgb array is stored as passed, without a copy.
     */
    public Picture(byte[] rgb, int width, int height) {
        this.width = width;
        this.height = height;
        this.rgb = rgb;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Picture)) {
            return false;
        }
        Picture otherPicture = (Picture) other;
        return this.width == otherPicture.width && this.height == otherPicture.height && le.k_2.c(this.rgb, otherPicture.rgb);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the rgb bytes by content, so pictures with equal dimensions and
        // the same bytes in separate arrays get the same hash.
        return Arrays.hashCode(this.rgb) + HashUtil.mixHash(this.height, Integer.hashCode(this.width) * 31, 31);
    }

    @Override
    public final String toString() {
        return HashUtil.appendAndBuild(HashCombiner.startBuilder(this.width, this.height, "Picture(width=", ", height=", ", rgb="), Arrays.toString(this.rgb), ")");
    }
}
