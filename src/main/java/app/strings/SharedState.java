package app.strings;

public abstract class SharedState {
    // Shared value; starts as, and is reset to, the empty default.
    public static volatile Object sharedValue = vd.v_2.g;

    /**
     * Volatile makes each write visible to all threads; reset is a single write.
     */
    public static void reset() {
        sharedValue = vd.v_2.g;
    }
}
