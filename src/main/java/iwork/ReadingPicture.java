/*
 * Holds a picture's raw bytes with its media type, with value equality, hashing and a string form
 * that lists every byte.
 */
package iwork;

import java.util.Arrays;

/**
 * Picture bytes with their media type.
 * @param bytes Raw file bytes.
 * @param mediaType MIME type of the picture.
 */
public final class ReadingPicture {

    public final byte[] bytes;

    public final String mediaType;

    /**
     * The media type comes first in the argument order, before the bytes.
     */
    public ReadingPicture(String mediaType, byte[] bytes) {
        this.bytes = bytes;
        this.mediaType = mediaType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReadingPicture)) return false;
        ReadingPicture that = (ReadingPicture) o;
        if (!ae.l_2.c(bytes, that.bytes)) return false;
        return ae.l_2.c(mediaType, that.mediaType);
    }

    @Override
    public int hashCode() {
        // Hashes the array contents, so equal bytes hash alike.
        int result = Arrays.hashCode(bytes);
        // mediaType must be non-null here, or this throws.
        return 31 * result + mediaType.hashCode();
    }

    @Override
    public String toString() {
        // Prints every byte, so the string grows with the picture.
        return "ReadingPicture(bytes=" + Arrays.toString(bytes) + ", mediaType=" + mediaType + ")";
    }
}
