/*
 * Throwing helpers. Eight methods that take only a message throw IllegalArgumentException at once,
 * with no test, so every call to them is a failure path. reportError alone throws
 * IllegalStateException. require tests a boolean, and three methods forward null checks to
 * kotlin.jvm.internal.Intrinsics.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** Argument and state checks as the Kotlin standard library and Compose throw them. */
public final class Preconditions {

    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Throws on every call; the caller must evaluate the condition first and call this only when
     * it fails.
     */
    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * Reaches the same library call as checkParameter, so both report a null value under the given
     * parameter name.
     */
    public static void requireNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * The only method here that tests a condition; false throws IllegalArgumentException with
     * "Failed requirement.".
     */
    public static void require(boolean value) {
        if (!value) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * The only state error in this class: it throws IllegalStateException rather than
     * IllegalArgumentException.
     */
    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
