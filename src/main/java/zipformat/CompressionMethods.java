package zipformat;

/**
 * The ordinals of the zip compression methods, as the code that loops over them uses them: 1 stands for the stored
 * method (ID 0), 2 for deflate (ID 8) and 3 for AES (ID 99).
 */
public final class CompressionMethods {
    private CompressionMethods() {
    }

    /** The ordinals 1 to count, in order. */
    public static int[] values(int count) {
        int[] ordinals = new int[count];
        for (int i = 0; i < count; i++) {
            ordinals[i] = i + 1;
        }
        return ordinals;
    }
}
