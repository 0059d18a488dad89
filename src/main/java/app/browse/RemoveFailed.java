/*
 * Immutable browse event recording that removing a root failed, holding that root and its failure;
 * equals, hashCode and toString each use both fields.
 */
package app.browse;

public final class RemoveFailed implements BrowseEvent {

    public final BrowseRoot root;
    public final BrowseFailure failure;

    public RemoveFailed(BrowseRoot browseRoot, BrowseFailure browseFailure) {
        // Only the root passes through le.k_2.g, labelled "root"; the failure is stored unchecked.
        le.k_2.g(browseRoot, "root");
        this.root = browseRoot;
        this.failure = browseFailure;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        // Final class, so only another RemoveFailed can reach the field comparison.
        if (!(other instanceof RemoveFailed))
            return false;
        RemoveFailed removeFailed = (RemoveFailed) other;
        return le.k_2.c(this.root, removeFailed.root)
                && le.k_2.c(this.failure, removeFailed.failure);
    }

    @Override
    public final int hashCode() {
        // The order matters: root hash 3 and failure hash 7 give 100, but swapped they give 224.
        int result = this.root.hashCode() * 31;
        return this.failure.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "RemoveFailed(root=" + this.root + ", failure=" + this.failure + ")";
    }
}
