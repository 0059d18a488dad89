package app.motion;

/** Argument and state checks as the Kotlin standard library and Compose throw them. */
public final class Preconditions {

    private Preconditions() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }
}
