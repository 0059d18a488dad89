/*
 * Orders LibraryFile values by a time field picked from sortOrder: opened when it holds
 * NoteKind.Recent, modified otherwise. Index 0 sorts ascending, and any other index sorts
 * descending by swapping the operands.
 */
package app.document6;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Comparator;

public final class UsageComparator implements Comparator {
    public final int arityOrIndex;
    /**
     * Only read here; holding the MutableState instead of a value lets one comparator instance
     * serve both time keys.
     */
    public final MutableState sortOrder;

    public UsageComparator(int arityOrIndex, MutableState sortOrder) {
        this.arityOrIndex = arityOrIndex;
        this.sortOrder = sortOrder;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.arityOrIndex) {
            case 0:
                LibraryFile libraryFile = (LibraryFile) first;
                State resourcesState = this.sortOrder;
                // sortOrder is read inside every comparison rather than once, so the key follows
                // the state's value at the moment the sort runs.
                Long l = ((NoteKind) resourcesState.getValue()) == NoteKind.Recent ? libraryFile.opened : libraryFile.modified;
                LibraryFile libraryFile2 = (LibraryFile) second;
                return ra.d_2.i(l, ((NoteKind) resourcesState.getValue()) == NoteKind.Recent ? libraryFile2.opened : libraryFile2.modified);
            default:
                LibraryFile libraryFile3 = (LibraryFile) second;
                State resourcesState2 = this.sortOrder;
                Long l2 = ((NoteKind) resourcesState2.getValue()) == NoteKind.Recent ? libraryFile3.opened : libraryFile3.modified;
                LibraryFile libraryFile4 = (LibraryFile) first;
                return ra.d_2.i(l2, ((NoteKind) resourcesState2.getValue()) == NoteKind.Recent ? libraryFile4.opened : libraryFile4.modified);
        }
    }
}
