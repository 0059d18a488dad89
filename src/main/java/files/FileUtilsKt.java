package files;

import java.io.File;

/** File helpers: the size of a file in bytes, and the range check of a read or write into an array. */
public final class FileUtilsKt {

    private FileUtilsKt() {
    }

    /** The length of the file in bytes; 0 when it does not exist or cannot be read. */
    public static long sizeOf(File file) {
        return file.length();
    }

    public static long fileSize(File file) {
        return sizeOf(file);
    }

    public static long fileLength(File file) {
        return sizeOf(file);
    }

    public static long lengthOf(File file) {
        return sizeOf(file);
    }

    public static long length(File file) {
        return sizeOf(file);
    }

    /**
     * Throws IndexOutOfBoundsException unless offset and count are not negative and
     * offset + count is at most size.
     */
    public static void checkOffsetAndCount(int offset, int count, int size) {
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new IndexOutOfBoundsException("offset=" + offset + ", count=" + count + ", size=" + size);
        }
    }
}
