/*
 * Defers one of two spreadsheet edit actions until invoke is called. Kinds 0 to 3 run
 * CellActions.formatCells over an OdsSheetModel with two page lists and several state holders,
 * each kind supplying a different MultiCaseLambda variant, while kind 4 forwards to
 * DocumentUtils4.flushPendingEdit. The two constructors fill the same Object-typed fields with
 * different types, and invoke casts them back according to kind, so the constructor and the kind
 * must match. Nothing is computed at construction; fields are read only when invoked.
 */
package app.viewer;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.ObjectRef;
import geom2.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import snapshot.PageList;

import java.util.List;
import androidx.compose.ui.focus.FocusRequester;

public final class LaunchTask implements Function0 {
    /**
     * Set to 4 by the first constructor and to the caller's value by the second. invoke routes 0
     * to 3 to formatCells and every other value to flushPendingEdit.
     */
    public final int kind;
    /**
     * The Object-typed fields hold different types per constructor. cellCoordSet is an ObjectRef
     * or a PageList, cellInput a Function1 or a PageList, source an ObjectRef or a List, and model
     * a SpreadsheetViewState or an OdsSheetModel.
     */
    public final Object cellCoordSet;
    public final Object cellInput;
    public final MutableState cellInputTyped;
    public final MutableState game;
    public final MutableState inputText;
    public final MutableState numberValueInput;
    /**
     * For kind 4, onBack, parents, rowContentOffsets and searchInteractionsJob hold a
     * CoroutineScope, LazyListState, FocusRequester and PdfViewState. For kinds 0 to 3 they hold
     * MutableState or MutableIntState holders.
     */
    public final Object onBack;
    public final Object parents;
    public final Object rowContentOffsets;
    public final Object searchInteractionsJob;
    public final Object model;
    public final Context context;
    public final Object source;
    public final int value;
    public final boolean firstFlag;
    public final boolean secondFlag;

    /**
     * This constructor always sets kind 4, which reaches the default branch. Here
     * rowContentOffsets holds a FocusRequester, onBack a CoroutineScope, parents a CounterState
     * and searchInteractionsJob a PdfViewState.
     */
    public LaunchTask(SpreadsheetViewState spreadsheetViewState, ObjectRef objectRef, ObjectRef objectRef2, boolean z, boolean z2, Function1 function1, MutableState mutableState, MutableState mutableState2, FocusRequester cellClickCallback, CoroutineScope coroutineScope, LazyListState counterState, int i, MutableState mutableState3, Context context, PdfViewState pdfViewState, MutableState mutableState4) {
        this.kind = 4;
        this.model = spreadsheetViewState;
        this.source = objectRef;
        this.cellCoordSet = objectRef2;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.cellInput = function1;
        this.inputText = mutableState;
        this.cellInputTyped = mutableState2;
        this.rowContentOffsets = cellClickCallback;
        this.onBack = coroutineScope;
        this.parents = counterState;
        this.value = i;
        this.game = mutableState3;
        this.context = context;
        this.searchInteractionsJob = pdfViewState;
        this.numberValueInput = mutableState4;
    }

    /**
     * The kind passed as i2 must be 0 to 3. Any other value reaches the default branch, which
     * casts model to SpreadsheetViewState and throws ClassCastException on the OdsSheetModel
     * stored here.
     */
    public LaunchTask(boolean z, OdsSheetModel odsSheetModel, Context context, List list, int i, PageList pageList, PageList pageList2, MutableState mutableState, boolean z2, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableIntState mutableIntState2, int i2) {
        this.kind = i2;
        this.firstFlag = z;
        this.model = odsSheetModel;
        this.context = context;
        this.source = list;
        this.value = i;
        this.cellCoordSet = pageList;
        this.cellInput = pageList2;
        this.inputText = mutableState;
        this.secondFlag = z2;
        this.cellInputTyped = mutableState2;
        this.game = mutableState3;
        this.numberValueInput = mutableState4;
        this.rowContentOffsets = mutableState5;
        this.onBack = mutableState6;
        this.parents = mutableState7;
        this.searchInteractionsJob = mutableIntState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OdsSheetModel odsSheetModel = (OdsSheetModel) this.model;
                List list = (List) this.source;
                PageList pageList = (PageList) this.cellCoordSet;
                PageList pageList2 = (PageList) this.cellInput;
                // These four holders are the ones stored from mutableState5, mutableState6,
                // mutableState7 and mutableIntState2, and formatCells receives them in that order
                // after numberValueInput.
                MutableState mutableState = (MutableState) this.rowContentOffsets;
                MutableState mutableState2 = (MutableState) this.onBack;
                MutableState mutableState3 = (MutableState) this.parents;
                MutableIntState mutableIntState2 = (MutableIntState) this.searchInteractionsJob;
                boolean z = this.firstFlag;
                // The four format branches are identical apart from this variant number: kind 0
                // uses 5, kind 1 uses 8, kind 2 uses 7 and kind 3 uses 6. Each is built with
                // firstFlag as its second argument.
                MultiCaseLambda multiCaseLambda = new MultiCaseLambda(5, z);
                // firstFlag reaches formatCells only through the MultiCaseLambda, while secondFlag
                // and value are passed directly.
                CellActions.formatCells(odsSheetModel, this.context, list, this.value, pageList, pageList2, this.inputText, this.secondFlag, this.cellInputTyped, this.game, this.numberValueInput, mutableState, mutableState2, mutableState3, mutableIntState2, multiCaseLambda);
                // Format branches return Unit.a, whereas the default branch returns whatever
                // flushPendingEdit gives back.
                return Unit.a;
            case 1:
                OdsSheetModel odsSheetModel2 = (OdsSheetModel) this.model;
                List list2 = (List) this.source;
                PageList pageList3 = (PageList) this.cellCoordSet;
                PageList pageList4 = (PageList) this.cellInput;
                MutableState mutableState4 = (MutableState) this.rowContentOffsets;
                MutableState mutableState5 = (MutableState) this.onBack;
                MutableState mutableState6 = (MutableState) this.parents;
                MutableIntState mutableIntState22 = (MutableIntState) this.searchInteractionsJob;
                boolean z2 = this.firstFlag;
                MultiCaseLambda multiCaseLambda2 = new MultiCaseLambda(8, z2);
                CellActions.formatCells(odsSheetModel2, this.context, list2, this.value, pageList3, pageList4, this.inputText, this.secondFlag, this.cellInputTyped, this.game, this.numberValueInput, mutableState4, mutableState5, mutableState6, mutableIntState22, multiCaseLambda2);
                return Unit.a;
            case 2:
                OdsSheetModel odsSheetModel3 = (OdsSheetModel) this.model;
                List list3 = (List) this.source;
                PageList pageList5 = (PageList) this.cellCoordSet;
                PageList pageList6 = (PageList) this.cellInput;
                MutableState mutableState7 = (MutableState) this.rowContentOffsets;
                MutableState mutableState8 = (MutableState) this.onBack;
                MutableState mutableState9 = (MutableState) this.parents;
                MutableIntState mutableIntState23 = (MutableIntState) this.searchInteractionsJob;
                boolean z3 = this.firstFlag;
                MultiCaseLambda multiCaseLambda3 = new MultiCaseLambda(7, z3);
                CellActions.formatCells(odsSheetModel3, this.context, list3, this.value, pageList5, pageList6, this.inputText, this.secondFlag, this.cellInputTyped, this.game, this.numberValueInput, mutableState7, mutableState8, mutableState9, mutableIntState23, multiCaseLambda3);
                return Unit.a;
            case 3:
                OdsSheetModel odsSheetModel4 = (OdsSheetModel) this.model;
                List list4 = (List) this.source;
                PageList pageList7 = (PageList) this.cellCoordSet;
                PageList pageList8 = (PageList) this.cellInput;
                MutableState mutableState10 = (MutableState) this.rowContentOffsets;
                MutableState mutableState11 = (MutableState) this.onBack;
                MutableState mutableState12 = (MutableState) this.parents;
                MutableIntState mutableIntState24 = (MutableIntState) this.searchInteractionsJob;
                boolean z4 = this.firstFlag;
                MultiCaseLambda multiCaseLambda4 = new MultiCaseLambda(6, z4);
                CellActions.formatCells(odsSheetModel4, this.context, list4, this.value, pageList7, pageList8, this.inputText, this.secondFlag, this.cellInputTyped, this.game, this.numberValueInput, mutableState10, mutableState11, mutableState12, mutableIntState24, multiCaseLambda4);
                return Unit.a;
            default:
                // Passes 0, 0 and false as the last three arguments on every call. Each cast here
                // matches a type that only the first constructor stores.
                return DocumentUtils4.flushPendingEdit((SpreadsheetViewState) this.model, (ObjectRef) this.source, (ObjectRef) this.cellCoordSet, this.firstFlag, this.secondFlag, (Function1) this.cellInput, this.inputText, this.cellInputTyped, (FocusRequester) this.rowContentOffsets, (CoroutineScope) this.onBack, (LazyListState) this.parents, this.value, this.game, this.context, (PdfViewState) this.searchInteractionsJob, this.numberValueInput, 0, 0, false);
        }
    }
}
