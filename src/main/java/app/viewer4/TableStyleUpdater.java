package app.viewer4;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * The constructor fixes the variant. classId 0 is a Boolean check and classId 1 is a
 * cell-selection action. The Object-typed fields hold different things per variant and are cast to
 * match.
 */
public final class TableStyleUpdater implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final List items;
    public final int index;
    public final SheetModel $fileModel;
    public final OdsSelection $xlsxFile;
    public final Object mapOrContext;
    public final Object mapOrState;
    public final Object $xlsxFileValue;
    public final Object actionOrState;
    public final boolean $disabled;
    public final f1.h1_2 $fontColors;
    public final f1.h1_2 $xlsxColors;
    public final f1.h1_2 selectionState;
    public final f1.h1_2 firstMapState;
    public final f1.h1_2 secondMapState;
    public final f1.h1_2 pairState;
    public final f1.h1_2 $selectedColor$delegate;
    public final f1.h1_2 $selectedFileValue;
    public final f1.h1_2 $selectedOdsValue;

    /**
     * Variant 1: mapOrContext is a Context, mapOrState a state, $xlsxFileValue an int state, and
     * actionOrState a state.
     */
    public TableStyleUpdater(OdsSelection odsSelection, SheetModel sheetModel, List list, boolean z, f1.h1_2 mutableState, f1.h1_2 mutableState2, f1.h1_2 mutableState3, f1.h1_2 mutableState4, int i, Context context, f1.h1_2 mutableState5, f1.h1_2 mutableState6, f1.h1_2 mutableState7, f1.h1_2 mutableState8, f1.h1_2 mutableState9, f1.h1_2 mutableState10, androidx.compose.runtime.MutableIntState mutableIntState, f1.h1_2 mutableState11) {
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
     * Variant 0: mapOrContext and mapOrState are the two maps, $xlsxFileValue is the pair, and
     * actionOrState is an optional no-argument function.
     */
    public TableStyleUpdater(List list, int i, SheetModel sheetModel, OdsSelection odsSelection, Map map, Map map2, kd.g_2 pair2, kotlin.jvm.functions.Function0 noArgFunction, boolean z, f1.h1_2 mutableState, f1.h1_2 mutableState2, f1.h1_2 mutableState3, f1.h1_2 mutableState4, f1.h1_2 mutableState5, f1.h1_2 mutableState6, f1.h1_2 mutableState7, f1.h1_2 mutableState8, f1.h1_2 mutableState9) {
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
                kd.g_2 pair2 = (kd.g_2) this.$xlsxFileValue;

                kotlin.jvm.functions.Function0 noArgFunction = (kotlin.jvm.functions.Function0) this.actionOrState;
                // True only while the captured inputs are unchanged. The item list and selection
                // must be equal, and ld.o_2.c1 of index must be the same $fileModel instance. Both
                // maps must be the same instances and the pair equal. Export must not be running,
                // $selectedFileValue must be true and $selectedOdsValue null. With a function
                // present, $disabled must also be true and no pair set.
                return Boolean.valueOf(ae.l_2.c((List) this.$fontColors.getValue(), this.items) && ld.o_2.c1(this.index, (List) this.$xlsxColors.getValue()) == this.$fileModel && ae.l_2.c((OdsSelection) this.selectionState.getValue(), this.$xlsxFile) && ((Map) this.firstMapState.getValue()) == map && ((Map) this.secondMapState.getValue()) == map2 && ae.l_2.c((kd.g_2) this.pairState.getValue(), pair2) && !CellRangeUtils.readExporting(this.$selectedColor$delegate) && ((Boolean) this.$selectedFileValue.getValue()).booleanValue() && ((String) this.$selectedOdsValue.getValue()) == null && (noArgFunction == null || (this.$disabled && ((kd.g_2) this.pairState.getValue()) == null)));
            default:
                OdsSelection odsSelection = this.$xlsxFile;
                // The selection's first row and column are read here and passed along with the
                // captured states.
                int firstRow = odsSelection.firstRow();
                int firstCol = odsSelection.firstCol();
                CellRangeUtils.selectCellWithText(this.$fileModel, this.items, this.$disabled, this.$fontColors, this.$xlsxColors, this.selectionState, this.firstMapState, this.index, (Context) this.mapOrContext, this.secondMapState, this.pairState, this.$selectedColor$delegate, this.$selectedFileValue, this.$selectedOdsValue, (f1.h1_2) this.mapOrState, (androidx.compose.runtime.MutableIntState) this.$xlsxFileValue, (f1.h1_2) this.actionOrState, firstRow, firstCol, null);
                return kd.o_2.a;
        }
    }
}
