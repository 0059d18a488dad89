/*
 * Represents an archive-opener result that always carries a failure of kind
 * SourceRetainedForSafety, so any two instances compare equal when their failure fields match
 * under le.k_2.c.
 */
package app.browse;

/**
 * Each instance carries a BrowseFailure built from BrowseFailureKind.SourceRetainedForSafety. equals,
 * hashCode and toString look only at that field.
 */
public final class CopiedSourceRetained implements ArchiveOpener {
    public final BrowseFailure failure;

    public CopiedSourceRetained() {
        // The kind is fixed here and no constructor takes one, so every instance starts with the
        // same failure kind.
        BrowseFailure browseFailure = new BrowseFailure(BrowseFailureKind.SourceRetainedForSafety);
        this.failure = browseFailure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CopiedSourceRetained)) {
            return false;
        }
        CopiedSourceRetained copiedSourceRetained = (CopiedSourceRetained) obj;
        return le.k_2.c(this.failure, copiedSourceRetained.failure);
    }

    @Override
    public final int hashCode() {
        // failure is final and set to a new object in the constructor, so it is never null when
        // hashed.
        return this.failure.hashCode();
    }

    @Override
    public final String toString() {
        return "CopiedSourceRetained(failure=" + this.failure + ")";
    }
}
