/*
 * Holds the message of an untracked tracking state; equality, hashing and toString depend only on
 * that message.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class Untracked implements TrackingState {
    public final String message;

    public Untracked(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Untracked)) {
            return false;
        }
        Untracked other = (Untracked) o;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal, so instances
        // with the same text are equal.
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "Untracked(message=" + message + ")";
    }
}
