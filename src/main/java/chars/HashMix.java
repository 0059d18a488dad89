package chars;

/** Small character helpers. */
public final class HashMix {

    private HashMix() {
    }

    /** Whether the char just before index - offset + 1, i.e. at index - offset, is a high surrogate. */
    public static boolean isSurrogatePairAt(int index, String text, int offset) {
        return Character.isHighSurrogate(text.charAt(index - offset));
    }
}
