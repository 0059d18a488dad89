/*
 * GridLike pairing a required body with an optional index, compared over both fields. toString
 * labels it Root rather than TreeRoot.
 */
package app.document3;

public final class TreeRoot implements GridLike {

    public final GridLike body;

    public final GridLike index;

    public TreeRoot(GridLike body, GridLike index) {
        ae.l_2.g(body, "body");
        this.body = body;
        this.index = index;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TreeRoot)) {
            return false;
        }
        TreeRoot treeRoot = (TreeRoot) obj;
        if (!ae.l_2.c(this.body, treeRoot.body) || !ae.l_2.c(this.index, treeRoot.index)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.body.hashCode() * 31;
        GridLike gridLike = this.index;
        // A null index adds 0, so a root without an index hashes as the body's hash times 31.
        return hashCode + (gridLike == null ? 0 : gridLike.hashCode());
    }

    public final String toString() {
        return "Root(body=" + this.body + ", index=" + this.index + ")";
    }
}
