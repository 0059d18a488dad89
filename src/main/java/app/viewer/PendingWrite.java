/*
 * A deferred action whose mode is fixed by the constructor used. Mode 0 puts a string into a
 * snapshot map at the index. Mode 1 sets a DbSelection state to a whole-row selection of the
 * index, then passes the focus requester to CellClickCallback.notifyChanged.
 */
package app.viewer;

import app.document2.DbSelection;
import app.document2.Granularity;
import classpath.CellClickCallback;
import androidx.compose.ui.focus.FocusRequester;

public final class PendingWrite implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final int index;
    public final Object target;
    public final Object value;

    public PendingWrite(androidx.compose.runtime.snapshots.SnapshotStateMap itemList, int i, String str) {
        this.mode = 0;
        this.target = itemList;
        this.index = i;
        this.value = str;
    }

    public PendingWrite(int i, FocusRequester cellClickCallback, androidx.compose.runtime.MutableState mutableState) {
        this.mode = 1;
        this.index = i;
        this.target = cellClickCallback;
        this.value = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        kotlin.Unit unit = ud.o_2.a;
        switch (i) {
            case 0:
                ((androidx.compose.runtime.snapshots.SnapshotStateMap) this.target).put(this.index, (String) this.value);
                return unit;
            default:
                androidx.compose.runtime.MutableState mutableState = (androidx.compose.runtime.MutableState) this.value;
                Object cellEditor = CellEditor.INSTANCE;
                DbSelection dbSelection = (DbSelection) mutableState.getValue();
                Object obj = null;
                Granularity granularity = dbSelection != null ? dbSelection.kind : null;
                int i2 = this.index;
                Granularity granularity2 = Granularity.Row;
                // If the state is already a row selection anchored and ending on this row, obj
                // stays null. That sets the state to null, so repeating the action on the selected
                // row clears the selection.
                if (granularity != granularity2 || dbSelection.anchorRow != i2 || dbSelection.row != i2) {
                    if (dbSelection != null) {
                        obj = dbSelection.kind;
                    }
                    if (obj == granularity2) {
                        // An existing row selection is copied with the new row index. Any other
                        // selection, or none at all, is replaced by a fresh row selection with -1
                        // in both column slots.
                        obj = DbSelection.copy$default(dbSelection, i2, 0, 23);
                    } else {
                        obj = new DbSelection(granularity2, i2, -1, i2, -1);
                    }
                }
                mutableState.setValue(obj);
                CellClickCallback.notifyChanged((FocusRequester) this.target);
                return unit;
        }
    }
}
