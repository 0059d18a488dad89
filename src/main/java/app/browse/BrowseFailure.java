/*
 * Holds a failure kind as a value object whose equality and hash depend only on that kind.
 */
package app.browse;

public final class BrowseFailure {
    public final BrowseFailureKind kind;

    public BrowseFailure(BrowseFailureKind kind) {
        le.k_2.g(kind, "kind");
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Kinds are compared with ==, so two failures are equal only when they hold the same
            // kind instance.
            return other instanceof BrowseFailure && this.kind == ((BrowseFailure) other).kind;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since equal objects share the same kind and so the same hash.
        return this.kind.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "BrowseFailure(kind=" + this.kind + ", safeDetail=" + ((Object) null) + ")";
    }
}
