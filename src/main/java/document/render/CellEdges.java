/*
 * Holds an index, a setting marker and a set of edges as a document item. The constructor copies
 * the given edges into a new set and exposes that copy read-only, so later adds or removes on the
 * caller's set do not reach this object.
 */
package document.render;

import docx.model.ContentMarker2;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class CellEdges extends DocumentItem {
    public final Set edges;
    public final int index;
    public final ContentMarker2 setting;

    public CellEdges(int i, Set set, ContentMarker2 cell) {
        super();
        Intrinsics.checkNotNullParameter(set, "edges");
        Intrinsics.checkNotNullParameter(cell, "setting");
        this.index = i;
        this.setting = cell;
        // LinkedHashSet keeps the caller's iteration order, and the unmodifiable wrapper makes any
        // write through getEdges throw.
        Set setUnmodifiableSet = Collections.unmodifiableSet(new LinkedHashSet<>((Collection) set));
        Intrinsics.checkNotNullExpressionValue(setUnmodifiableSet, "unmodifiableSet(...)");
        this.edges = setUnmodifiableSet;
    }

    public final Set getEdges() {
        return this.edges;
    }

    public final int getIndex() {
        return this.index;
    }

    public final ContentMarker2 getSetting() {
        return this.setting;
    }
}
