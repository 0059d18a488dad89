/*
 * Holds one staged TempFileGuard as a value object; equality, hash code and text form all come
 * from that single field.
 */
package app.viewer3;

import app.util.Intrinsics;

public final class Ready {
    public final TempFileGuard staged;

    public Ready(TempFileGuard staged) {
        this.staged = staged;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Ready)) {
            return false;
        }
        Ready that = (Ready) other;
        return Intrinsics.c(this.staged, that.staged);
    }

    @Override
    public final int hashCode() {
        // Requires staged to be non-null, since a null field makes this call throw
        // NullPointerException.
        return this.staged.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(staged=" + this.staged + ")";
    }
}
