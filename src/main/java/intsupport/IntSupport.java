package intsupport;

/** Hash step for an int field. */
public final class IntSupport {

    private IntSupport() {
    }

    /** Adds value to result, then multiplies by factor. */
    public static int hashStep(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }
}
