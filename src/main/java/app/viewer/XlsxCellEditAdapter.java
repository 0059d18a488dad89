/*
 * Binds a sheet, its rows, a cell index, a locale and a set of Compose states into a two-argument
 * function. Invoking it with two numbers calls XlsxViewer.editCellAt with every bound value
 * followed by the two numbers as ints, then returns Unit. The super call records the name
 * editCellAt and a JVM descriptor whose parameter order matches that call. The variant picks a
 * switch branch, but every branch of the constructor and of invoke does the same thing.
 */
package app.viewer;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function2;
import geom.FunctionReference2;
import geom.FunctionReferenceImpl;
import geom2.Unit;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import xlsx.XlsxSheet;

public final class XlsxCellEditAdapter extends FunctionReferenceImpl implements Function2 {
    /**
     * Bound once and passed as editCellAt's second argument, right after the row list.
     */
    public final int cellIndex;
    public final MutableIntState cursorState;
    public final MutableState dirtyState;
    public final MutableState editingState;
    public final MutableState errorState;
    public final MutableState formulaState;
    public final MutableState focusState;
    public final Locale locale;
    public final MutableState selection;
    public final XlsxSheet sheet;
    public final SnapshotStateMap sheetEditor;
    public final List sheetRows;
    public final MutableState valueState;
    /**
     * Only selects a switch branch; it does not change which fields are set or what invoke calls.
     */
    public final int variant;

    /**
     * Parameters map by position: i is cellIndex, i2 is variant, the first MutableState is
     * selection, the next five are editing, formula, value, focus and error, and the seventh is
     * dirtyState, so swapping two MutableState arguments still compiles but binds the wrong state.
     */
    public XlsxCellEditAdapter(int i, int i2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableIntState mutableIntState, List list, Locale locale, XlsxSheet xlsxSheet, SnapshotStateMap snapshotStateMap) {
        // The leading 2 matches the two arguments invoke takes, and the descriptor ends with the
        // two int parameters that invoke appends.
        super(2, FunctionReference2.class, "editCellAt", "XlsxViewer$XlsxWorkbookContent$lambda$247$editCellAt(Ljava/util/List;ILandroidx/compose/runtime/MutableState;Lcom/cynevex/universalfileopener/office/xlsx/XlsxSheet;Landroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Ljava/util/Locale;Landroidx/compose/runtime/MutableState;II)V", 0);
        this.variant = i2;
        // Each branch assigns every final field exactly once, which Java requires on every path
        // out of a constructor.
        switch (i2) {
            case 1:
                this.sheetRows = list;
                this.cellIndex = i;
                this.selection = mutableState;
                this.sheet = xlsxSheet;
                this.sheetEditor = snapshotStateMap;
                this.editingState = mutableState2;
                this.formulaState = mutableState3;
                this.valueState = mutableState4;
                this.focusState = mutableState5;
                this.errorState = mutableState6;
                this.cursorState = mutableIntState;
                this.locale = locale;
                this.dirtyState = mutableState7;
                return;
            case 2:
                this.sheetRows = list;
                this.cellIndex = i;
                this.selection = mutableState;
                this.sheet = xlsxSheet;
                this.sheetEditor = snapshotStateMap;
                this.editingState = mutableState2;
                this.formulaState = mutableState3;
                this.valueState = mutableState4;
                this.focusState = mutableState5;
                this.errorState = mutableState6;
                this.cursorState = mutableIntState;
                this.locale = locale;
                this.dirtyState = mutableState7;
                return;
            default:
                this.sheetRows = list;
                this.cellIndex = i;
                this.selection = mutableState;
                this.sheet = xlsxSheet;
                this.sheetEditor = snapshotStateMap;
                this.editingState = mutableState2;
                this.formulaState = mutableState3;
                this.valueState = mutableState4;
                this.focusState = mutableState5;
                this.errorState = mutableState6;
                this.cursorState = mutableIntState;
                this.locale = locale;
                this.dirtyState = mutableState7;
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Both arguments must be Number, or a ClassCastException is thrown; intValue
                // truncates, so a Double of 3.7 becomes 3.
                int iIntValue = ((Number) obj).intValue();
                int iIntValue2 = ((Number) obj2).intValue();
                // Arguments follow the descriptor order in the super call, with the two converted
                // ints last.
                XlsxViewer.editCellAt(this.sheetRows, this.cellIndex, this.selection, this.sheet, this.sheetEditor, this.editingState, this.formulaState, this.valueState, this.focusState, this.errorState, this.cursorState, this.locale, this.dirtyState, iIntValue, iIntValue2);
                return Unit.INSTANCE;
            case 1:
                int iIntValue3 = ((Number) obj).intValue();
                int iIntValue4 = ((Number) obj2).intValue();
                XlsxViewer.editCellAt(this.sheetRows, this.cellIndex, this.selection, this.sheet, this.sheetEditor, this.editingState, this.formulaState, this.valueState, this.focusState, this.errorState, this.cursorState, this.locale, this.dirtyState, iIntValue3, iIntValue4);
                return Unit.INSTANCE;
            default:
                int iIntValue5 = ((Number) obj).intValue();
                int iIntValue6 = ((Number) obj2).intValue();
                XlsxViewer.editCellAt(this.sheetRows, this.cellIndex, this.selection, this.sheet, this.sheetEditor, this.editingState, this.formulaState, this.valueState, this.focusState, this.errorState, this.cursorState, this.locale, this.dirtyState, iIntValue5, iIntValue6);
                return Unit.INSTANCE;
        }
    }
}
