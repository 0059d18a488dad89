/*
 * Drag handler for resizing one column. Given a column index and a pixel delta, it converts the
 * delta into unscaled width units, adds it to the column's current width and stores the clamped
 * result in a shared snapshot map, whose readers then recompose.
 */
package app.viewer;

import app.navigation.MathUtils;
import kotlin.jvm.functions.Function2;
import geom.FunctionReference;
import geom.FunctionReference2;
import geom2.Unit;
import java.util.List;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import units.ColumnWidth;
import androidx.compose.ui.unit.Density;

/**
 * Function reference: column-resize drag callback that clamps the new width.
 */
public final class ColumnResizeAction extends FunctionReference implements Function2 {
    public final List $columnSizes;
    public final SnapshotStateMap $widthState;
    public final int $columnIndex;
    public final Density $density;

    public ColumnResizeAction(List list, int i, SnapshotStateMap itemList, Density density) {
        super(2, FunctionReference2.class, "resizeColumn", "XlsxViewer$XlsxWorkbookContent$lambda$247$resizeColumn(Ljava/util/List;ILandroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/ui/unit/Density;IF)V", 0);
        this.$columnSizes = list;
        this.$columnIndex = i;
        this.$widthState = itemList;
        this.$density = density;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        float floatValue = ((Number) obj2).floatValue();
        List list = this.$columnSizes;
        // Indices outside the base size list are ignored, so the map only gains keys for columns
        // that exist.
        if (intValue >= 0 && intValue < list.size()) {
            // $columnIndex is clamped into 60..400 and read as a percentage, so 200 gives a scale
            // of 2.0.
            float scale = MathUtils.clampInt(this.$columnIndex, 60, 400) / 100.0f;
            Integer key = Integer.valueOf(intValue);
            SnapshotStateMap itemList = this.$widthState;
            ColumnWidth columnWidth = (ColumnWidth) itemList.get(key);
            // A width already in the map overrides the list default, so the first drag on a column
            // starts from the list value.
            float currentWidth = columnWidth != null ? columnWidth.value : ((ColumnWidth) list.get(intValue)).value;
            // Example: a 40 px delta at density 2.0 and scale 2.0 adds 40/2/2 = 10 to a width of
            // 100, giving 110. Results are always held within 48..600.
            float width = MathUtils.clampFloat(floatValue / this.$density.getDensity() / scale + currentWidth, 48.0f, 600.0f);
            itemList.put(Integer.valueOf(intValue), new ColumnWidth(width));
        }
        return Unit.INSTANCE;
    }
}
