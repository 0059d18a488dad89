/*
 * Wraps a PartialStore copy as a value implementing EmptyMarker2, with equality, hash and text
 * derived from that copy alone.
 */
package app.document3;

public final class CopySuccess implements EmptyMarker2 {
    public final PartialStore copy;

    public CopySuccess(PartialStore copy) {
        this.copy = copy;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CopySuccess)) {
            return false;
        }
        CopySuccess other = (CopySuccess) o;
        if (!ae.l_2.c(this.copy, other.copy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on copy directly, so copy must be non-null for hashing.
        return this.copy.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(copy=" + this.copy + ")";
    }
}
