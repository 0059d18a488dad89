/*
 * Immutable pair of a document id and a display name with value equality, so crumbs can be
 * compared, hashed and printed.
 */
package app.browse;

public final class BrowseCrumb {
    public final String documentId;
    public final String displayName;

    public BrowseCrumb(String documentId, String displayName) {
        this.documentId = documentId;
        this.displayName = displayName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrowseCrumb)) {
            return false;
        }
        BrowseCrumb other = (BrowseCrumb) obj;
        // Both fields must match under ae.l_2.c; the id is checked first, and a mismatch there
        // returns false without comparing names.
        if (!ae.l_2.c(this.documentId, other.documentId)) {
            return false;
        }
        if (!ae.l_2.c(this.displayName, other.displayName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as id × 31 + name; for example, an id hash of 2 and a name
        // hash of 5 give 67.
        int result = this.documentId.hashCode() * 31;
        return this.displayName.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The displayName value appears under the label "name=" in the text.
        return a1.j_2.n("BrowseCrumb(documentId=", this.documentId, ", name=", this.displayName, ")");
    }
}
