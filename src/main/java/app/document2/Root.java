/*
 * Pairs a required body with an optional index, both Marker3, and is itself a Marker3, so roots
 * can nest inside one another.
 */
package app.document2;

public final class Root implements Marker3 {
    public final Marker3 body;
    public final Marker3 index;

    public Root(Marker3 body, Marker3 index) {
        le.k_2.g(body, "body");
        this.body = body;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Root)) {
            return false;
        }
        Root root = (Root) obj;
        return le.k_2.c(this.body, root.body) && le.k_2.c(this.index, root.index);
    }

    @Override
    public final int hashCode() {
        // A null index adds 0, so the hash of a root without an index is the body hash times 31.
        int result = this.body.hashCode() * 31;
        Marker3 index = this.index;
        return result + (index == null ? 0 : index.hashCode());
    }

    @Override
    public final String toString() {
        return "Root(body=" + this.body + ", index=" + this.index + ")";
    }
}
