package app.layout.checks;

/** Argument and state checks as the Kotlin standard library and Compose throw them. */
public final class Preconditions {

    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
