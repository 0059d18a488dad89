/*
 * Value, tagged by Tag5, that wraps a failure cause; equality and hashing defer to that Throwable.
 */
package app.document2;

public final class Retryable implements Tag5 {
    public final Throwable cause;

    public Retryable(Throwable cause) {
        super();
        le.k_2.g(cause, "cause");
        this.cause = cause;
    }

    public final Throwable getCause() {
        return this.cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof Retryable) {
                var that = (Retryable)other;
                if (le.k_2.c(this.cause, that.cause)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the cause's own, which for Throwable is identity-based unless a subclass
        // overrides hashCode.
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "Retryable(cause=" + this.cause + ")";
    }
}
