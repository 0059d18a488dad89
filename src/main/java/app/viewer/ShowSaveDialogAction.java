/*
 * Packs twenty captured values into a no-argument callback. When invoked, it runs
 * CellActions.bindCellActions with those values plus a trailing null. The MutableState and
 * MutableIntState holders are captured as objects, so bindCellActions sees their contents at call
 * time. isReadOnly and maxCount are plain values fixed at construction. The callback returns only
 * ud.o_2.a, so every effect happens inside bindCellActions.
 */
package app.viewer;

import android.content.Context;

import java.util.List;

public final class ShowSaveDialogAction implements kotlin.jvm.functions.Function0 {
    /**
     * Captured once, so a later change to read-only mode needs a new instance.
     */
    public final boolean isReadOnly;
    public final List items;
    public final JobHolder sheet;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState selection;
    public final androidx.compose.runtime.MutableState filterText;
    public final androidx.compose.runtime.MutableState sortOrder;
    public final androidx.compose.runtime.MutableState pageIndex;
    public final androidx.compose.runtime.MutableState cursor;
    public final androidx.compose.runtime.MutableState searchQuery;
    public final androidx.compose.runtime.MutableState isDirty;
    public final androidx.compose.runtime.MutableState errorMessage;
    public final androidx.compose.runtime.MutableState progress;
    public final androidx.compose.runtime.MutableIntState listState;
    public final OdsSheetModel viewModel;
    public final androidx.compose.runtime.MutableState titleState;
    public final int maxCount;
    public final Context context;
    public final androidx.compose.runtime.MutableState undoStack;
    public final androidx.compose.runtime.MutableState redoStack;

    /**
     * Arguments are positional and most share the type androidx.compose.runtime.MutableState, so a swapped pair still compiles
     * but binds the wrong state. Keep this order identical to the call in a().
     */
    public ShowSaveDialogAction(boolean z, List list, JobHolder jobHolder, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableIntState mutableIntState, OdsSheetModel odsSheetModel, androidx.compose.runtime.MutableState mutableState10, int i, Context context, androidx.compose.runtime.MutableState mutableState11, androidx.compose.runtime.MutableState mutableState12) {
        this.isReadOnly = z;
        this.items = list;
        this.sheet = jobHolder;
        this.scope = coroutineScope;
        this.selection = mutableState;
        this.filterText = mutableState2;
        this.sortOrder = mutableState3;
        this.pageIndex = mutableState4;
        this.cursor = mutableState5;
        this.searchQuery = mutableState6;
        this.isDirty = mutableState7;
        this.errorMessage = mutableState8;
        this.progress = mutableState9;
        this.listState = mutableIntState;
        this.viewModel = odsSheetModel;
        this.titleState = mutableState10;
        this.maxCount = i;
        this.context = context;
        this.undoStack = mutableState11;
        this.redoStack = mutableState12;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState mutableState = this.undoStack;
        // Arguments follow the field order, with undoStack taken from the local above, and the
        // final slot is always passed null.
        CellActions.bindCellActions(this.isReadOnly, this.items, this.sheet, this.scope, this.selection, this.filterText, this.sortOrder, this.pageIndex, this.cursor, this.searchQuery, this.isDirty, this.errorMessage, this.progress, this.listState, this.viewModel, this.titleState, this.maxCount, this.context, mutableState, this.redoStack, null);
        return ud.o_2.a;
    }
}
