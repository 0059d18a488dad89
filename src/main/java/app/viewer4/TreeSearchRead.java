/*
 * Holds the outcome of a search in a JSON tree as a value: the tree searched, the query text and
 * the result. Equality and hashing both use all three fields. Only the query is required to be
 * non-null at construction; tree and result are stored as given.
 */
package app.viewer4;

import app.viewer.JsonTreeState;
import kotlin.Result;
import app.ripple.StringUtils;
import app.text.StringConcat;
import app.util.Intrinsics;

public final class TreeSearchRead {
    public final JsonTreeState tree;
    public final String query;
    public final Object result;

    public TreeSearchRead(JsonTreeState tree, String query, Object result) {
        super();
        Intrinsics.checkNotNullParameter(query, "query");
        this.tree = tree;
        this.query = query;
        this.result = result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TreeSearchRead)) {
            return false;
        } else {
            TreeSearchRead read = (TreeSearchRead) other;
            if (!Intrinsics.areEqual(this.tree, read.tree)) {
                return false;
            } else if (!Intrinsics.areEqual(this.query, read.query)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.result, read.result);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The tree's hash is scaled by 31 and combined with the query by mixHash, and the result's
        // hash is added last.
        int hash = StringConcat.mixHash(this.tree.hashCode() * 31, this.query, 31);
        return this.result.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The result's text comes from kd.j_2.c rather than from appending the result object
        // directly.
        String described = kd.j_2.c(this.result);
        return StringUtils.finish(new StringBuilder("JsonTreeSearchRead(tree=").append(this.tree).append(", query=").append(this.query)
                .append(", result="), described, ")");
    }
}
