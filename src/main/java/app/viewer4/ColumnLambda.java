/*
 * Adapts two grid gestures into one two-argument callback, with kind choosing which runs and the
 * three captured objects meaning different things for each kind. Kind 0 takes a column index and a
 * flag and updates a column selection held in a MutableState, unless another state holds a pair or
 * an export is reported. Kind 1 takes a column index and a pixel delta and records a new width in
 * the editor's pending map, leaving the base width list untouched.
 */
package app.viewer4;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import app.motion.FloatValue;
import app.util.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.Pair;
import kd.Unit;
import w7.ResultUtils;

public final class ColumnLambda extends FunctionReference implements Function2 {

    /**
     * Fixed by the constructor, 1 for resizing and 0 for selection; invoke treats any value other
     * than 0 as resizing.
     */
    public final int kind;
    public final Object state;
    public final Object thirdState;
    public final Object secondState;

    public ColumnLambda(List list, EditorState editorState, Density floatSource) {
        super(2, Intrinsics.Kotlin.class, "resizeColumn", "SpreadsheetViewer$lambda$17$0$69$resizeColumn(Ljava/util/List;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/SpreadsheetGridViewState;Landroidx/compose/ui/unit/Density;IF)V", 0);
        this.kind = 1;
        this.state = list;
        this.secondState = editorState;
        this.thirdState = floatSource;
    }

    public ColumnLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        super(2, Intrinsics.Kotlin.class, "selectColumn", "OdsViewer$lambda$118$selectColumn(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;IZ)V", 0);
        this.kind = 0;
        this.state = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Object obj3 = thirdState;
        Object obj4 = secondState;
        Object obj5 = state;
        kotlin.Unit unit = Unit.a;
        switch (i) {
            case 0:
                int intValue = ((Number) obj).intValue();
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                MutableState mutableState = (MutableState) obj5;
                MutableState mutableState2 = (MutableState) obj4;
                MutableState mutableState3 = (MutableState) obj3;
                // Selection changes are ignored while the first state holds a pair or
                // readExporting reports true for the second state.
                if (((kotlin.Pair) mutableState.getValue()) == null && !CellRangeUtils.readExporting(mutableState2)) {
                    OdsSelection odsSelection = (OdsSelection) mutableState3.getValue();
                    int i2 = SheetUtilsKt.NO_INDEX;
                    SelectionUnit selectionUnit = SelectionUnit.Column;
                    OdsSelection newSelection = null;
                    int i3 = intValue;
                    // A missing selection yields a null kind, so this check short-circuits before
                    // anchorCol is read. Without the flag, tapping the column that alone is
                    // selected leaves newSelection null and clears the selection.
                    if (booleanValue || (odsSelection != null ? odsSelection.kind : null) != selectionUnit || odsSelection.anchorCol != intValue || odsSelection.col != intValue) {
                        // An existing column selection keeps its anchor even without the flag, so
                        // with anchor 2 a tap on column 5 selects 2 to 5; a cell anchor carries
                        // over only when the flag is set.
                        if ((odsSelection != null ? odsSelection.kind : null) == selectionUnit) {
                            i3 = odsSelection.anchorCol;
                        } else if (booleanValue) {
                            if ((odsSelection != null ? odsSelection.kind : null) == SelectionUnit.Cell) {
                                i3 = odsSelection.anchorCol;
                            }
                        }
                        newSelection = new OdsSelection(selectionUnit, -1, i3, -1, intValue);
                    }
                    mutableState3.setValue(newSelection);
                }
                return unit;
            default:
                int intValue2 = ((Number) obj).intValue();
                float floatValue = ((Number) obj2).floatValue();
                List list = (List) obj5;
                EditorState editorState = (EditorState) obj4;
                SnapshotStateMap pendingEdits = editorState.gestureState;
                Density floatSource = (Density) obj3;
                // Out-of-range indices leave the map unchanged.
                if (intValue2 >= 0 && intValue2 < list.size()) {
                    FloatValue floatValue2 = (FloatValue) pendingEdits.get(intValue2);
                    // A pending width takes precedence over the base list, so repeated drags build
                    // on each other.
                    float f = floatValue2 != null ? floatValue2.value : ((FloatValue) list.get(intValue2)).value;
                    // 30 px at density 2 and zoom 1.5 adds 10, so a width of 100 gives 110 before
                    // it goes with 40 and 600 to ResultUtils.z.
                    float z0 = ResultUtils.z((floatValue / floatSource.getDensity() / editorState.zoom.getFloatValue()) + f, 40.0f, 600.0f);
                    pendingEdits.put(intValue2, new FloatValue(z0));
                }
                return unit;
        }
    }
}
