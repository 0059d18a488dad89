/*
 * Immutable key pairing a header/footer kind with a path string, with equality, hashing and text
 * form all built from those two fields.
 */
package document.render;

public final class HeaderFooterStoryCostKey {
    public final app.docx.HeaderFooterType kind;
    public final String path;

    public HeaderFooterStoryCostKey(app.docx.HeaderFooterType kind, String path) {
        le.k_2.g(path, "path");
        this.kind = kind;
        this.path = path;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also returns false for a null argument.
        if (!(other instanceof HeaderFooterStoryCostKey)) {
            return false;
        }
        HeaderFooterStoryCostKey that = (HeaderFooterStoryCostKey) other;
        if (this.kind != that.kind) {
            return false;
        }
        if (!le.k_2.c(this.path, that.path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the kind's hash plus the path's hash; for example, a kind hash of 2
        // and a path hash of 5 give 67.
        int hash = this.kind.hashCode() * 31;
        return this.path.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "HeaderFooterStoryCostKey(kind=" + this.kind + ", path=" + this.path + ")";
    }
}
