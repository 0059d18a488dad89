package s3;

/** ui-unit's InlineClassHelper under a shrunk name: a throws the IllegalArgumentException of a failed size check. */
public final class i_2 {
    private i_2() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
