/*
 * Immutable wrapper around a single TempFileGuard. Its equals, hashCode and toString all defer to
 * that guard, so two wrappers holding equal guards are equal.
 */
package app.viewer3;

public final class ReadyState2 {
    public final TempFileGuard staged;

    public ReadyState2(TempFileGuard staged) {
        this.staged = staged;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState2)) {
            return false;
        }
        ReadyState2 readyState2 = (ReadyState2) obj;
        if (!le.k_2.c(this.staged, readyState2.staged)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Dereferences staged, so a wrapper holding null cannot be hashed.
        return this.staged.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(staged=" + this.staged + ')';
    }
}
