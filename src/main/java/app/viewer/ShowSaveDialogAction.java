package app.viewer;

import android.content.Context;

import java.util.List;

/**
 * A zero-argument action that passes every captured value to CellActions.bindCellActions, with
 * null as the last argument, and returns ud.o_2.a.
 */
public final class ShowSaveDialogAction implements kotlin.jvm.functions.Function0 {
    public final boolean isReadOnly;
    public final List items;
    public final JobHolder sheet;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final f1.d1_2 selection;
    public final f1.d1_2 filterText;
    public final f1.d1_2 sortOrder;
    public final f1.d1_2 pageIndex;
    public final f1.d1_2 cursor;
    public final f1.d1_2 searchQuery;
    public final f1.d1_2 isDirty;
    public final f1.d1_2 errorMessage;
    public final f1.d1_2 progress;
    public final androidx.compose.runtime.MutableIntState listState;
    public final OdsSheetModel viewModel;
    public final f1.d1_2 titleState;
    public final int maxCount;
    public final Context context;
    public final f1.d1_2 undoStack;
    public final f1.d1_2 redoStack;

    /**
     * Arguments are positional and most share the type f1.d1_2, so a swapped pair still compiles
     * but binds the wrong state. Keep this order identical to the call in a().
     */
    public ShowSaveDialogAction(boolean z, List list, JobHolder jobHolder, kotlinx.coroutines.CoroutineScope coroutineScope, f1.d1_2 mutableState, f1.d1_2 mutableState2, f1.d1_2 mutableState3, f1.d1_2 mutableState4, f1.d1_2 mutableState5, f1.d1_2 mutableState6, f1.d1_2 mutableState7, f1.d1_2 mutableState8, f1.d1_2 mutableState9, androidx.compose.runtime.MutableIntState mutableIntState, OdsSheetModel odsSheetModel, f1.d1_2 mutableState10, int i, Context context, f1.d1_2 mutableState11, f1.d1_2 mutableState12) {
        // isReadOnly and maxCount are copied primitives. Later changes at the call site are not
        // seen by this action.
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
        f1.d1_2 mutableState = this.undoStack;
        CellActions.bindCellActions(this.isReadOnly, this.items, this.sheet, this.scope, this.selection, this.filterText, this.sortOrder, this.pageIndex, this.cursor, this.searchQuery, this.isDirty, this.errorMessage, this.progress, this.listState, this.viewModel, this.titleState, this.maxCount, this.context, mutableState, this.redoStack, null);
        return ud.o_2.a;
    }
}
