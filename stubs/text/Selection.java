package text;

/**
 * A text selection (TextRange) under a made-up name. A range travels as its packed long (start in the high
 * 32 bits, end in the low ones); a Selection object is that long boxed.
 */
public class Selection {
    public static final long DEFAULT = 0L;
    /** Read as an unused int marker by the callers. */
    public static final int SENTINEL = 0, c = 0;

    public final long packedValue;

    public Selection(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    public static int end(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }

    public static int getStart(long range) {
        return start(range);
    }

    public static int getEnd(long range) {
        return end(range);
    }

    public static int getStartOffset(long range) {
        return start(range);
    }

    public static int getEndOffset(long range) {
        return end(range);
    }

    public static int min(long range) {
        return Math.min(start(range), end(range));
    }

    public static int max(long range) {
        return Math.max(start(range), end(range));
    }

    public static int getLength(long range) {
        return max(range) - min(range);
    }

    public static boolean isCollapsed(long range) {
        return start(range) == end(range);
    }

    public static boolean collapsed(long range) {
        return isCollapsed(range);
    }

    public static boolean isEmpty(long range) {
        return isCollapsed(range);
    }

    public static boolean isCursor(long range) {
        return isCollapsed(range);
    }

    public static boolean sameAs(long range, Object other) {
        return other instanceof Selection && ((Selection) other).packedValue == range;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Selection && ((Selection) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }
}
