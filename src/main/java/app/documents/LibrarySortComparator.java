/*
 * Orders LibraryFile values by opened time when the shared sort state is ItemKind.Recent, and by
 * modified time otherwise. The state is read again on each comparison.
 */
package app.documents;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import java.util.Comparator;

public final class LibrarySortComparator implements Comparator {
    public final int kind;
    public final MutableState sortOrder;

    public LibrarySortComparator(int kind, MutableState sortOrder) {
        this.kind = kind;
        this.sortOrder = sortOrder;
    }

    @Override
    public final int compare(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                LibraryFile file = (LibraryFile) p0;
                State mutableState = this.sortOrder;
                // Example: with Recent selected and opened times of 5 and 9, kind 0 passes 5 then
                // 9 to sh.h_2.n, while other kinds pass 9 then 5, which gives the opposite order.
                Long c = ItemKind.Recent == mutableState.getValue() ? file.opened : file.modified;
                LibraryFile file2 = (LibraryFile) p1;
                return sh.h_2.n(c, (ItemKind.Recent == mutableState.getValue() ? file2.opened : file2.modified));
            default:
                // Same ordering with the arguments swapped
                LibraryFile file3 = (LibraryFile) p1;
                State mutableState2 = this.sortOrder;
                Long c2 = ItemKind.Recent == mutableState2.getValue() ? file3.opened : file3.modified;
                LibraryFile file4 = (LibraryFile) p0;
                return sh.h_2.n(c2, (ItemKind.Recent == mutableState2.getValue() ? file4.opened : file4.modified));
        }
    }
}
