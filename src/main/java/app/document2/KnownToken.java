/*
 * Wraps a single FileKind2 value, and equality and hashing come only from that value.
 */
package app.document2;

import geom.Intrinsics;

public final class KnownToken {
    public final FileKind2 kind;

    public KnownToken(FileKind2 fileKind2) {
        Intrinsics.checkNotNullParameter(fileKind2, "kind");
        this.kind = fileKind2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Kinds are compared by reference with ==, not with equals.
            return (obj instanceof KnownToken) && this.kind == ((KnownToken) obj).kind;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode();
    }

    @Override
    public final String toString() {
        return "Known(kind=" + this.kind + ")";
    }
}
