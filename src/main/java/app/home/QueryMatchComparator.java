/*
 * Comparator that orders Task objects by how well they match a search query. Each task's rank
 * comes from its primary key text, its title and its secondary key text. Each of these is
 * tokenized and joined again with single spaces before it is compared with the query. The rank
 * also depends on whether the primary key contains any of the keywords.
 */
package app.home;

import app.document5.DocumentUtils;
import constants.CollectionUtils;
import geom.Intrinsics;
import text3.StringUtils;
import java.util.ArrayList;
import java.util.Comparator;

public final class QueryMatchComparator implements Comparator {
    public final StateUpdateLambda $primaryKey;
    public final String $query;
    public final StateUpdateLambda $secondaryKey;
    public final ArrayList $keywords;

    public QueryMatchComparator(StateUpdateLambda stateUpdateLambda, String str, StateUpdateLambda stateUpdateLambda2, ArrayList arrayList) {
        this.$primaryKey = stateUpdateLambda;
        this.$query = str;
        this.$secondaryKey = stateUpdateLambda2;
        this.$keywords = arrayList;
    }

    // Ranks: 0 exact match, 1 keyword and text match, 2 keyword match, 3 secondary text match, 4 none
    @Override
    public final int compare(Object obj, Object obj2) {
        Task task = (Task) obj;
        StateUpdateLambda primaryKey = this.$primaryKey;
        // The primary key function can run up to three times per task; this joined form is reused
        // for both the exact check and the contains check.
        String primary = CollectionUtils.joinToString(CardComponents.tokenize((String) primaryKey.invoke(task)), " ", null, null, null, 62);
        String query = this.$query;
        boolean exact = Intrinsics.areEqual(primary, query);
        int rank = 4;
        StateUpdateLambda secondaryKey = this.$secondaryKey;
        ArrayList keywords = this.$keywords;
        // Rank 0 also applies when the task's joined title tokens equal the query, even if the
        // primary key differs.
        Integer firstRank = !exact && !Intrinsics.areEqual(CollectionUtils.joinToString(CardComponents.tokenize(task.title), " ", null, null, null, 62), query)
                ? CardComponents.containsKeyword((String) primaryKey.invoke(task), keywords) && StringUtils.containsText(primary, query, false) ? 1
                : CardComponents.containsKeyword((String) primaryKey.invoke(task), keywords) ? 2
                : StringUtils.containsText(CollectionUtils.joinToString(CardComponents.tokenize((String) secondaryKey.invoke(task)), " ", null, null, null, 62), query, false) ? 3 : 4
                : 0;
        Task task2 = (Task) obj2;
        String primary2 = CollectionUtils.joinToString(CardComponents.tokenize((String) primaryKey.invoke(task2)), " ", null, null, null, 62);
        if (!Intrinsics.areEqual(primary2, query) && !Intrinsics.areEqual(CollectionUtils.joinToString(CardComponents.tokenize(task2.title), " ", null, null, null, 62), query)) {
            if (CardComponents.containsKeyword((String) primaryKey.invoke(task2), keywords) && StringUtils.containsText(primary2, query, false)) {
                rank = 1;
            } else if (CardComponents.containsKeyword((String) primaryKey.invoke(task2), keywords)) {
                rank = 2;
            } else if (StringUtils.containsText(CollectionUtils.joinToString(CardComponents.tokenize((String) secondaryKey.invoke(task2)), " ", null, null, null, 62), query, false)) {
                rank = 3;
            }
        } else {
            rank = 0;
        }
        // For example, a task whose joined primary key equals the query gets rank 0, and one whose
        // primary key holds a keyword but not the query text gets rank 2; both ranks then go to
        // DocumentUtils.compareNullable.
        return DocumentUtils.compareNullable(firstRank, rank);
    }
}
