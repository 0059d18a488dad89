/*
 * Applies one find-and-replace to every cell of a row of strings. replaceInRow runs
 * ArchiveParser.replaceAll on each cell, sums the per-cell replacement counts and returns the row
 * paired with that total. filter keeps only the row part of that pair.
 */
package app.viewer;

import app.document2.ArchiveParser;
import constants.CollectionUtils;
import geom.Intrinsics;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.List;

public final class FindReplaceTransform
implements SlideResolver {
    public final String find;
    public final String replacement;
    public final boolean matchCase;

    public FindReplaceTransform(String string2, String string3, boolean bl) {
        Intrinsics.checkNotNullParameter(string2, "find");
        Intrinsics.checkNotNullParameter(string3, "replacement");
        this.find = string2;
        this.replacement = string3;
        this.matchCase = bl;
    }

    @Override
    public final boolean isReady() {
        // No preparation is needed, so the transform always reports itself ready.
        return true;
    }

    @Override
    public final List filter(List list) {
        Intrinsics.checkNotNullParameter(list, "row");
        return (List)this.replaceInRow(list).getFirst();
    }

    public final kotlin.Pair replaceInRow(List list) {
        Intrinsics.checkNotNullParameter(list, "row");
        int n = list.size();
        ArrayList arrayList = null;
        int n2 = 0;
        for (int n3 = 0; n3 < n; n3++) {
            // Each element is cast to String, so a non-String cell throws ClassCastException.
            String string2 = (String)list.get(n3);
            // matchCase is negated before being passed as replaceAll's fourth argument.
            boolean bl2 = !this.matchCase;
            kotlin.Pair pair2 = ArchiveParser.replaceAll(string2, this.find, this.replacement, bl2);
            String replaced = (String)pair2.getFirst();
            // The second pair element is this cell's replacement count; a count of 0 leaves both
            // the row and the running total untouched.
            int n4 = ((Number)pair2.getSecond()).intValue();
            if (n4 != 0) {
                n2 += n4;
                // the row is copied only once the first cell actually changes
                if (arrayList == null) {
                    arrayList = CollectionUtils.mutableCopy(list);
                }
                arrayList.set(n3, replaced);
            }
        }
        // For example, with find "a", the row ["ab","cd"] comes back as a new list with cell 0
        // replaced and a count of 1. The row ["xy"] comes back as the very same list instance with
        // a count of 0.
        List result = arrayList != null ? arrayList : list;
        Integer count = n2;
        return new kotlin.Pair(result, count);
    }
}
