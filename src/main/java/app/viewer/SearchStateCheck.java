/*
 * A no-argument callback that holds a sheet, a selection, a list, an index, flags and several
 * Compose state holders, all captured when it is built. With id 0, invoke passes those values and
 * the selection's row and column to OdsSearchKt.selectMatch and returns ud.o_2.a. With id 1, it
 * reads the current value of each state holder and compares it with the captured values. It
 * returns Boolean true only when every comparison agrees. invoke calls only getValue on the
 * holders itself; id 0 hands them on to selectMatch.
 */
package app.viewer;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * Each constructor fixes id to a single value: 0 for the first and 1 for the second. The fields
 * paste, committed, onEdit and localEdits hold different types depending on id. With id 0 they
 * hold a Context, androidx.compose.runtime.MutableState, androidx.compose.runtime.MutableIntState and androidx.compose.runtime.MutableState. With id 1 they hold ud.g_2, a Map, ke.a_2 and a
 * Map. a() casts them according to id.
 */
public final class SearchStateCheck implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final OdsSelection selection;
    public final OdsSheetModel sheet;
    public final List list;
    public final boolean editable;
    public final androidx.compose.runtime.MutableState listState;
    public final androidx.compose.runtime.MutableState sheetListState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState committedState;
    public final int index;
    public final Object paste;
    public final androidx.compose.runtime.MutableState localEditsState;
    public final androidx.compose.runtime.MutableState pasteState;
    public final androidx.compose.runtime.MutableState editingState;
    public final androidx.compose.runtime.MutableState readyState;
    public final androidx.compose.runtime.MutableState messageState;
    public final Object committed;
    public final Object onEdit;
    public final Object localEdits;

    /**
     * No argument is checked here; a null selection fails only when invoke calls rowIndex on it.
     */
    public SearchStateCheck(OdsSelection selection, OdsSheetModel sheet, List list, boolean editable, androidx.compose.runtime.MutableState listState,
            androidx.compose.runtime.MutableState sheetListState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState committedState, int index, Context context,
            androidx.compose.runtime.MutableState localEditsState, androidx.compose.runtime.MutableState pasteState, androidx.compose.runtime.MutableState editingState, androidx.compose.runtime.MutableState readyState,
            androidx.compose.runtime.MutableState messageState, androidx.compose.runtime.MutableState committed, androidx.compose.runtime.MutableIntState onEdit, androidx.compose.runtime.MutableState localEdits) {
        id = 0;
        this.selection = selection;
        this.sheet = sheet;
        this.list = list;
        this.editable = editable;
        this.listState = listState;
        this.sheetListState = sheetListState;
        this.selectionState = selectionState;
        this.committedState = committedState;
        this.index = index;
        this.paste = context;
        this.localEditsState = localEditsState;
        this.pasteState = pasteState;
        this.editingState = editingState;
        this.readyState = readyState;
        this.messageState = messageState;
        this.committed = committed;
        this.onEdit = onEdit;
        this.localEdits = localEdits;
    }

    /**
     * The captured maps, pair and onEdit are the values that the id-1 branch compares with the
     * live state holders; onEdit may be null.
     */
    public SearchStateCheck(List list, int index, OdsSheetModel sheet, OdsSelection selection, Map committed,
            Map localEdits, kotlin.Pair paste, kotlin.jvm.functions.Function0 onEdit, boolean editable, androidx.compose.runtime.MutableState listState,
            androidx.compose.runtime.MutableState sheetListState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState committedState, androidx.compose.runtime.MutableState localEditsState,
            androidx.compose.runtime.MutableState pasteState, androidx.compose.runtime.MutableState editingState, androidx.compose.runtime.MutableState readyState, androidx.compose.runtime.MutableState messageState) {
        id = 1;
        this.list = list;
        this.index = index;
        this.sheet = sheet;
        this.selection = selection;
        this.committed = committed;
        this.localEdits = localEdits;
        this.paste = paste;
        this.onEdit = onEdit;
        this.editable = editable;
        this.listState = listState;
        this.sheetListState = sheetListState;
        this.selectionState = selectionState;
        this.committedState = committedState;
        this.localEditsState = localEditsState;
        this.pasteState = pasteState;
        this.editingState = editingState;
        this.readyState = readyState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                {
                    // These casts succeed only because this branch runs for instances built by the
                    // first constructor.
                    Context context = (Context) this.paste;
                    androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState) this.committed;
                    androidx.compose.runtime.MutableIntState intState = (androidx.compose.runtime.MutableIntState) this.onEdit;
                    androidx.compose.runtime.MutableState otherState = (androidx.compose.runtime.MutableState) this.localEdits;
                    OdsSelection current = this.selection;
                    // Row and column come from the selection captured at build time, not from
                    // selectionState, so later state changes don't alter the cell passed on.
                    int rowIndex = current.rowIndex();
                    int columnIndex = current.columnIndex();
                    // The argument order differs from the field order: context follows index, and
                    // the three cast holders follow messageState, before row, column and a final
                    // null.
                    OdsSearchKt.selectMatch(sheet, list, editable, listState, sheetListState, selectionState,
                            committedState, index, context, localEditsState, this.pasteState, editingState, readyState,
                            messageState, state, intState, otherState, rowIndex, columnIndex, null);
                    return ud.o_2.a;
                }
            default:
                {
                    // Reports whether the captured state still matches the live state.
                    Map committed = (Map) this.committed;
                    Map localEdits = (Map) this.localEdits;
                    kotlin.Pair paste = (kotlin.Pair) this.paste;
                    kotlin.jvm.functions.Function0 onEdit = (kotlin.jvm.functions.Function0) this.onEdit;
                    boolean stillCurrent;
                    // The list check runs first; if le.k_2.c gives false for listState's value and
                    // the captured list, no other state is read.
                    if (le.k_2.c((List) listState.getValue(), list)) {
                        // vd.o_2.v0 gets index and the current sheet list, and its result must be
                        // the very same object as the captured sheet.
                        List value = (List) sheetListState.getValue();
                        androidx.compose.runtime.State pasteRef;
                        // Clauses short-circuit in order. The maps are compared by reference, so a
                        // new map with equal contents gives false. readyState is unboxed, so a
                        // null there throws NullPointerException. If onEdit is set and editable is
                        // false, the result is false even when all else holds.
                        if (vd.o_2.v0(index, value) == sheet
                                && le.k_2.c((OdsSelection) selectionState.getValue(), this.selection)
                                && (Map) committedState.getValue() == committed
                                && (Map) localEditsState.getValue() == localEdits
                                && le.k_2.c((kotlin.Pair) (pasteRef = this.pasteState).getValue(), paste)
                                && !OdsSearchKt.isEditing(editingState)
                                && (Boolean) readyState.getValue() && (String) messageState.getValue() == null
                                && (onEdit == null || editable && (kotlin.Pair) pasteRef.getValue() == null)) {
                            stillCurrent = true;
                        } else {
                            stillCurrent = false;
                        }
                    } else {
                        stillCurrent = false;
                    }
                    // Boxed to Boolean because invoke returns Object.
                    return stillCurrent;
                }
        }
    }
}
