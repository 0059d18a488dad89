/*
 * Holds the outcome of a search over a PageResult tree: the query, the ordered matches, the
 * ancestors set, and matchSet, which is derived from the matches when the object is built. equals
 * and hashCode use the tree, query, matches and ancestors, but never matchSet.
 */
package app.viewer;

import app.document2.PageResult;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class JsonTreeSearchResult {
    public final PageResult tree;
    public final String query;
    public final ArrayList matches;
    public final HashSet ancestors;
    public final Set matchSet;

    public JsonTreeSearchResult(PageResult pageResult, String str, ArrayList arrayList, HashSet hashSet) {
        this.tree = pageResult;
        this.query = str;
        this.matches = arrayList;
        this.ancestors = hashSet;
        // Computed once from the matches list, so later changes to that list do not reach it.
        this.matchSet = vd.o_2.t1(arrayList);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsonTreeSearchResult)) {
            return false;
        }
        JsonTreeSearchResult jsonTreeSearchResult = (JsonTreeSearchResult) obj;
        return this.tree.equals(jsonTreeSearchResult.tree) && le.k_2.c(this.query, jsonTreeSearchResult.query) && this.matches.equals(jsonTreeSearchResult.matches) && this.ancestors.equals(jsonTreeSearchResult.ancestors);
    }

    public final int hashCode() {
        // Mixes the tree, query and matches hashes with factor 31, then adds the hash of
        // ancestors.
        return this.ancestors.hashCode() + a0.t_2.e(this.matches, q5.x_2.c(this.tree.hashCode() * 31, 31, this.query), 31);
    }

    public final String toString() {
        return "JsonTreeSearchResult(tree=" + this.tree + ", query=" + this.query + ", matches=" + this.matches + ", ancestors=" + this.ancestors + ")";
    }
}
