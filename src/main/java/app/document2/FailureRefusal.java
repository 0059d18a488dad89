/*
 * Marker11 outcome that wraps a Result failure. Equality and hash depend only on that failure, and
 * toString shows it as Refused(failure=...).
 */
package app.document2;

import geom.Intrinsics;

public final class FailureRefusal implements Marker11 {
    public final Result failure;

    public FailureRefusal(Result failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FailureRefusal)) return false;
        FailureRefusal that = (FailureRefusal) o;
        return Intrinsics.areEqual(this.failure, that.failure);
    }

    @Override
    public final int hashCode() {
        return (0 + this.failure.hashCode());
    }

    @Override
    public final String toString() {
        return "Refused(failure=" + this.failure + ")";
    }
}
