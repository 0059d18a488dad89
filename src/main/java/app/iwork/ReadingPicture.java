/*
 * Pairs a media type with the raw bytes of a picture. hashCode uses Arrays.hashCode, so it follows
 * the array's contents, and toString prints every byte through Arrays.toString.
 */
package app.iwork;

import app.coroutine.jobs.HashUtil;

import java.util.Arrays;

public final class ReadingPicture {
    public final String mediaType;
    public final byte[] bytes;

    public ReadingPicture(String mediaType, byte[] bytes) {
        this.bytes = bytes;
        this.mediaType = mediaType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingPicture)) {
            return false;
        }
        ReadingPicture readingPicture = (ReadingPicture) obj;
        return le.k_2.c(this.bytes, readingPicture.bytes) && le.k_2.c(this.mediaType, readingPicture.mediaType);
    }

    public final int hashCode() {
        // mediaType must not be null here, since its hashCode is called directly.
        return this.mediaType.hashCode() + (Arrays.hashCode(this.bytes) * 31);
    }

    public final String toString() {
        String arrays = Arrays.toString(this.bytes);
        StringBuilder sb = new StringBuilder("ReadingPicture(bytes=");
        sb.append(arrays);
        sb.append(", mediaType=");
        return HashUtil.finishString(sb, this.mediaType, ")");
    }
}
