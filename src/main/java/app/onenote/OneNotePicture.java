/*
 * Describes a picture by MIME type and pixel count, with value equality and hashing over both
 * fields.
 */
package app.onenote;

import text2.HashUtils;

public final class OneNotePicture {
    public final String mime;
    public final long pixels;

    /**
     * Arguments come as count then type, the reverse of field order. mime is not null-checked, and
     * hashCode calls mime.hashCode().
     */
    public OneNotePicture(long j, String str) {
        this.mime = str;
        this.pixels = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OneNotePicture)) {
            return false;
        }
        OneNotePicture oneNotePicture = (OneNotePicture) obj;
        return le.k_2.c(this.mime, oneNotePicture.mime) && this.pixels == oneNotePicture.pixels;
    }

    public final int hashCode() {
        return Long.hashCode(this.pixels) + (this.mime.hashCode() * 31);
    }

    public final String toString() {
        // The printed form starts with "Picture(" rather than the class name.
        return HashUtils.beginFieldsWithLongBuilder(this.pixels, "Picture(mime=", this.mime, ", pixels=").append(")").toString();
    }
}
