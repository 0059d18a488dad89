/*
 * Final progress state of a search: the query, the list of hits, and how many items were searched
 * and how many could not be. Equality and hashing cover all four values.
 */
package app.home;

import java.util.ArrayList;

public final class SearchDone implements ProgressState {
    public final ArrayList hits;
    public final int searched;
    public final int unsearchable;
    public final String query;

    /**
     * Arguments come in the order searched, unsearchable, query, hits, which differs from the
     * field order.
     */
    public SearchDone(int i, int i2, String str, ArrayList arrayList) {
        le.k_2.g(str, "query");
        this.query = str;
        this.hits = arrayList;
        this.searched = i;
        this.unsearchable = i2;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares the query first, then hits with equals, then both counts; hits must be non-null
        // because equals is called on it.
        return this == obj
                || obj instanceof SearchDone
                        && le.k_2.c(this.query, ((SearchDone) obj).query)
                        && this.hits.equals(((SearchDone) obj).hits)
                        && this.searched == ((SearchDone) obj).searched
                        && this.unsearchable == ((SearchDone) obj).unsearchable;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.unsearchable)
                + a1.j_2.b(
                        this.searched,
                        a0.t_2.e(this.hits, this.query.hashCode() * 31, 31), 31);
    }

    @Override
    public String toString() {
        return ff.f_2.l(
                new StringBuilder("Done(query=").append(this.query).append(", hits=").append(this.hits).append(", searched="),
                this.searched,
                ", unsearchable=",
                this.unsearchable,
                ")");
    }
}
