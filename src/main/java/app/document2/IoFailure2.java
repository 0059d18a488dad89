/*
 * Wraps a Throwable as a Failure value that is compared and hashed by that cause alone.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class IoFailure2 implements Failure {
    public final Throwable cause;

    public IoFailure2(Throwable cause) {
        this.cause = cause;
    }

    public final Throwable getCause() {
        return cause;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IoFailure2)) {
            return false;
        }
        IoFailure2 other = (IoFailure2) o;
        if (!Intrinsics.areEqual(cause, other.cause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null cause makes hashCode throw, because there is no check here, while equals through
        // Intrinsics.areEqual treats two null causes as equal.
        return cause.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is IoFailure, not the class name.
        return "IoFailure(cause=" + cause + ")";
    }
}
