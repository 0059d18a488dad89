/*
 * Composes one toggle chip per width in FormFieldMessages.lineWidths inside a FlowRow, marking the
 * chip whose width equals selectedWidth and giving each chip a remembered click handler that
 * passes its own width to onSelect.
 */
package app.viewer4;

import app.util.Intrinsics;
import java.util.Iterator;
import kd.Unit;
import androidx.compose.foundation.layout.FlowRowScope;

public final class ZoomPresetRow implements kotlin.jvm.functions.Function3 {
    public final double selectedWidth;
    public final kotlin.jvm.functions.Function1 onSelect;

    public ZoomPresetRow(double d, kotlin.jvm.functions.Function1 onSelect) {
        this.selectedWidth = d;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowRowScope flowRowScope = (FlowRowScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int flags = ((Integer) obj3).intValue();
        Intrinsics.g(flowRowScope, "$this$FlowRow");
        // For example, flags 16 gives 16 & 17 = 16, letting the composer skip to the group end;
        // flags 17 gives 17, so the chips are drawn.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            Iterator iterator = FormFieldMessages.lineWidths.iterator();
            while (iterator.hasNext()) {
                double d = ((Number) iterator.next()).doubleValue();
                // The width is truncated to int for the label, so 2.5 shows as 2.
                String label = db.b3_2.g((int) d, " pt");
                // Exact double equality, so only an identical width is marked.
                boolean z = this.selectedWidth == d;
                kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                // The bitwise | makes both changed calls run every time, keeping the composer's
                // reads in the same order on every pass.
                boolean changed = composer.changed(onSelect) | composer.changed(d);
                Object remembered = composer.rememberedValue();
                // Re-create the click handler only when its inputs change.
                if (changed || remembered == f1.m_2.a) {
                    remembered = new DoubleInvokeAction(onSelect, d, 0);
                    composer.updateRememberedValue(remembered);
                }
                FormFieldMessages.drawToggleChip(label, z, (kotlin.jvm.functions.Function0) remembered, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
