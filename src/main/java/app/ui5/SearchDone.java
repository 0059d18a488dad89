/*
 * Holds the finished result of a search: the query, its hits, and the counts of searched and
 * unsearchable items. It implements SearchState and acts as a value, since equals and hashCode use
 * all four fields and compare hits as a list.
 */
package app.ui5;

import app.layout.LayoutMath;
import app.opener.StringHelper;
import app.ripple.StringUtils;

import java.util.ArrayList;

public final class SearchDone implements SearchState {

    public final String query;
    public final ArrayList hits;
    public final int searched;
    public final int unsearchable;

    /**
     * The two counts come first in the parameter list, before query and hits, unlike the field
     * order.
     */
    public SearchDone(int searched, int unsearchable, String query, ArrayList hits) {
        ae.l_2.g(query, "query");
        this.query = query;
        this.hits = hits;
        this.searched = searched;
        this.unsearchable = unsearchable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchDone) {
                SearchDone searchDone = (SearchDone) obj;
                // hits.equals compares the lists element by element in order, so the same hits in
                // a different order make two results unequal.
                if (ae.l_2.c(this.query, searchDone.query) && this.hits.equals(searchDone.hits) && this.searched == searchDone.searched && this.unsearchable == searchDone.unsearchable) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds query, hits and searched with multiplier 31 through the two helpers, then adds
        // unsearchable's hash; hits must be non-null here, as in equals.
        return Integer.hashCode(this.unsearchable) + StringUtils.hashIntScaled(this.searched, LayoutMath.hashListScaled(this.hits, this.query.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return StringHelper.appendIntStringInt(new StringBuilder("Done(query=").append(this.query).append(", hits=").append(this.hits).append(", searched="),
                this.searched, ", unsearchable=", this.unsearchable, ")");
    }
}
