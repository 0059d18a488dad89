package app.kotlin.errors;

/**
 * The exception thrown after a call that never returns, by a when without a matching branch, or with the given
 * message (kotlin.KotlinNothingValueException, kotlin.NoWhenBranchMatchedException); the int or boolean argument is ignored.
 */
public final class IllegalStateError extends RuntimeException {

    public IllegalStateError(int ignored) {
    }

    public IllegalStateError(boolean ignored) {
    }

    public IllegalStateError(String message, int ignored) {
        super(message);
    }

    public IllegalStateError(String message, Throwable cause, int ignored) {
        super(message, cause);
    }
}
