/*
 * Applies a drag delta to one column's width. The column index and pixel delta arrive through
 * invoke, and the delta is converted with the screen density and divided by the zoom factor. It is
 * then added to the column's current width, which is the pending entry in widthMap if there is one
 * and otherwise the base width from columnList. The clamped result is written back to widthMap.
 */
package app.viewer4;

import java.util.List;

import kotlin.jvm.functions.Function2;
import app.util.FunctionReference;
import internal.XlsxViewerExtKt;
import lang.Unit;
import ranges.ResultUtils;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.unit.Density;
import app.motion.FloatValue;

public final class ColumnResizer extends FunctionReference implements Function2 {
    public final List columnList;
    public final int zoomPercent;
    public final SnapshotStateMap widthMap;
    public final Density density;

    public ColumnResizer(List list, int i, SnapshotStateMap pendingEdits, Density floatSource) {
        super(2, XlsxViewerExtKt.class, "resizeColumn", "XlsxViewer$XlsxWorkbookContent$lambda$237$resizeColumn(Ljava/util/List;ILandroidx/compose/runtime/snapshots/SnapshotStateMap;Landroidx/compose/ui/unit/Density;IF)V", 0);
        this.columnList = list;
        this.zoomPercent = i;
        this.widthMap = pendingEdits;
        this.density = floatSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        float floatValue = ((Number) obj2).floatValue();
        // Indices below zero or past the end of columnList are ignored, and nothing is written.
        if (intValue >= 0) {
            List list = this.columnList;
            if (intValue < list.size()) {
                // The zoom percent is clamped to 60..400 and turned into a factor, so 150 gives
                // 1.5 and 20 gives 0.6.
                float clamp = ResultUtils.clamp(this.zoomPercent, 60, 400) / 100.0f;
                Integer valueOf = Integer.valueOf(intValue);
                SnapshotStateMap pendingEdits = this.widthMap;
                FloatValue floatValue2 = (FloatValue) pendingEdits.get(valueOf);
                // A pending width takes priority over the base width, so successive drags on one
                // column accumulate.
                float f = floatValue2 != null ? floatValue2.value : ((FloatValue) list.get(intValue)).value;
                // For example, a 30 px delta at density 2 and zoom 1.5 on a 100-wide column gives
                // 30/2/1.5 + 100 = 110. The result is kept within 48..600.
                pendingEdits.put(Integer.valueOf(intValue), new FloatValue(ResultUtils.clampFloat((floatValue / this.density.getDensity()) / clamp + f, 48.0f, 600.0f)));
            }
        }
        return Unit.INSTANCE;
    }
}
