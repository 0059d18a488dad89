package app.document.util;

/** Argument and state checks as the Kotlin standard library and Compose throw them. */
public final class Preconditions {

    private Preconditions() {
    }

    public static void ValidState(boolean value) {
        if (!value) {
            throw new IllegalStateException("Check failed.");
        }
    }
}
