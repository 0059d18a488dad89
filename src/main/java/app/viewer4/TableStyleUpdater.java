/*
 * Bundles two no-argument actions over one large set of sheet view states, with the constructor
 * choosing the mode: the first sets classId 1, the second classId 0. Mode 0 returns a Boolean
 * saying whether the live states still match a captured snapshot and no blocking condition holds.
 * Mode 1 starts a cell selection at the first row and column of the given OdsSelection by handing
 * every state to CellRangeUtils.selectCellWithText. Several Object fields hold different types
 * depending on the mode and are cast back in invoke.
 */
package app.viewer4;

import android.content.Context;

import java.util.List;
import java.util.Map;

public final class TableStyleUpdater implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final List items;
    public final int index;
    public final SheetModel $fileModel;
    public final OdsSelection $xlsxFile;
    /**
     * mapOrContext holds a Map in mode 0 and a Context in mode 1. mapOrState, $xlsxFileValue and
     * actionOrState likewise hold a Map, Pair or Function0 in mode 0 and a state object in mode 1,
     * so each must be read only in its own mode.
     */
    public final Object mapOrContext;
    public final Object mapOrState;
    public final Object $xlsxFileValue;
    public final Object actionOrState;
    public final boolean $disabled;
    public final androidx.compose.runtime.MutableState $fontColors;
    public final androidx.compose.runtime.MutableState $xlsxColors;
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState firstMapState;
    public final androidx.compose.runtime.MutableState secondMapState;
    public final androidx.compose.runtime.MutableState pairState;
    public final androidx.compose.runtime.MutableState $selectedColor$delegate;
    public final androidx.compose.runtime.MutableState $selectedFileValue;
    public final androidx.compose.runtime.MutableState $selectedOdsValue;

    /**
     * The argument order differs from the field order. The Context fills mapOrContext, the tenth
     * MutableState fills mapOrState, the MutableIntState fills $xlsxFileValue and the eleventh
     * MutableState fills actionOrState, matching the casts in invoke.
     */
    public TableStyleUpdater(OdsSelection odsSelection, SheetModel sheetModel, List list, boolean z, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, int i, Context context, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9, androidx.compose.runtime.MutableState mutableState10, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableState mutableState11) {
        this.classId = 1;
        this.$xlsxFile = odsSelection;
        this.$fileModel = sheetModel;
        this.items = list;
        this.$disabled = z;
        this.$fontColors = mutableState;
        this.$xlsxColors = mutableState2;
        this.selectionState = mutableState3;
        this.firstMapState = mutableState4;
        this.index = i;
        this.mapOrContext = context;
        this.secondMapState = mutableState5;
        this.pairState = mutableState6;
        this.$selectedColor$delegate = mutableState7;
        this.$selectedFileValue = mutableState8;
        this.$selectedOdsValue = mutableState9;
        this.mapOrState = mutableState10;
        this.$xlsxFileValue = mutableIntState;
        this.actionOrState = mutableState11;
    }

    /**
     * Captures the expected list, index, model, selection, two maps and pair, plus an optional
     * action, so that mode 0 can later check them against the live states.
     */
    public TableStyleUpdater(List list, int i, SheetModel sheetModel, OdsSelection odsSelection, Map map, Map map2, kotlin.Pair pair2, kotlin.jvm.functions.Function0 noArgFunction, boolean z, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, androidx.compose.runtime.MutableState mutableState8, androidx.compose.runtime.MutableState mutableState9) {
        this.classId = 0;
        this.items = list;
        this.index = i;
        this.$fileModel = sheetModel;
        this.$xlsxFile = odsSelection;
        this.mapOrContext = map;
        this.mapOrState = map2;
        this.$xlsxFileValue = pair2;
        this.actionOrState = noArgFunction;
        this.$disabled = z;
        this.$fontColors = mutableState;
        this.$xlsxColors = mutableState2;
        this.selectionState = mutableState3;
        this.firstMapState = mutableState4;
        this.secondMapState = mutableState5;
        this.pairState = mutableState6;
        this.$selectedColor$delegate = mutableState7;
        this.$selectedFileValue = mutableState8;
        this.$selectedOdsValue = mutableState9;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                Map map = (Map) this.mapOrContext;

                Map map2 = (Map) this.mapOrState;
                kotlin.Pair pair2 = (kotlin.Pair) this.$xlsxFileValue;

                kotlin.jvm.functions.Function0 noArgFunction = (kotlin.jvm.functions.Function0) this.actionOrState;
                // True only if every check passes. The list, selection and pair states must pass
                // ae.l_2.c against the captured values. The element ld.o_2.c1 gives for index, and
                // both map states, must be the very same instances (==). Exporting must be off,
                // $selectedFileValue true and $selectedOdsValue null. Either no action was given,
                // or $disabled is set and the pair state is null. A map rebuilt with equal
                // contents therefore fails the check.
                return Boolean.valueOf(ae.l_2.c((List) this.$fontColors.getValue(), this.items) && ld.o_2.c1(this.index, (List) this.$xlsxColors.getValue()) == this.$fileModel && ae.l_2.c((OdsSelection) this.selectionState.getValue(), this.$xlsxFile) && ((Map) this.firstMapState.getValue()) == map && ((Map) this.secondMapState.getValue()) == map2 && ae.l_2.c((kotlin.Pair) this.pairState.getValue(), pair2) && !CellRangeUtils.readExporting(this.$selectedColor$delegate) && ((Boolean) this.$selectedFileValue.getValue()).booleanValue() && ((String) this.$selectedOdsValue.getValue()) == null && (noArgFunction == null || (this.$disabled && ((kotlin.Pair) this.pairState.getValue()) == null)));
            default:
                OdsSelection odsSelection = this.$xlsxFile;
                int firstRow = odsSelection.firstRow();
                int firstCol = odsSelection.firstCol();
                // Only the first row and column of the selection are passed on; the OdsSelection
                // itself is not handed to selectCellWithText.
                CellRangeUtils.selectCellWithText(this.$fileModel, this.items, this.$disabled, this.$fontColors, this.$xlsxColors, this.selectionState, this.firstMapState, this.index, (Context) this.mapOrContext, this.secondMapState, this.pairState, this.$selectedColor$delegate, this.$selectedFileValue, this.$selectedOdsValue, (androidx.compose.runtime.MutableState) this.mapOrState, (androidx.compose.runtime.MutableIntState) this.$xlsxFileValue, (androidx.compose.runtime.MutableState) this.actionOrState, firstRow, firstCol, null);
                return kd.o_2.a;
        }
    }
}
