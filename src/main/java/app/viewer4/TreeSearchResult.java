/*
 * Holds the outcome of a text search over a JSON tree: the tree, the query, the ordered list of
 * matches and the set of their ancestors. It behaves as a value type, with equality, hash and
 * string form built from those four fields.
 */
package app.viewer4;

import app.viewer.JsonTreeState;
import app.layout.LayoutMath;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import strings.StringConcat;

public final class TreeSearchResult {
    public final JsonTreeState tree;
    public final String query;
    public final ArrayList matches;
    public final HashSet ancestors;
    public final Set matchSet;

    public TreeSearchResult(JsonTreeState tree, String query, ArrayList matches, HashSet ancestors) {
        ae.l_2.g(query, "query");
        this.tree = tree;
        this.query = query;
        this.matches = matches;
        this.ancestors = ancestors;
        // matchSet is derived from matches at construction and is left out of equals and hashCode,
        // since it adds no information beyond matches.
        this.matchSet = ld.o_2.a2(matches);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TreeSearchResult)) {
                return false;
            }
            TreeSearchResult treeSearchResult = (TreeSearchResult) obj;
            // matches is compared as a list, so the same matches found in a different order make
            // two results unequal.
            if (!this.tree.equals(treeSearchResult.tree) || !ae.l_2.c(this.query, treeSearchResult.query) || !this.matches.equals(treeSearchResult.matches) || !this.ancestors.equals(treeSearchResult.ancestors)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.ancestors.hashCode() + LayoutMath.hashListScaled(this.matches, StringConcat.combineHash(this.tree.hashCode() * 31, this.query, 31), 31);
    }

    public final String toString() {
        return "JsonTreeSearchResult(tree=" + this.tree + ", query=" + this.query + ", matches=" + this.matches + ", ancestors=" + this.ancestors + ")";
    }
}
