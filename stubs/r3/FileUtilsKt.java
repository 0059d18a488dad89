package r3;

/** The range check of a read or write into an array under this name. */
public final class FileUtilsKt {

    private FileUtilsKt() {
    }

    /**
     * Throws IndexOutOfBoundsException unless offset and count are not negative and
     * offset + count is at most size.
     */
    public static void checkOffsetAndCount(int offset, int count, int size) {
        files.FileUtilsKt.checkOffsetAndCount(offset, count, size);
    }
}
