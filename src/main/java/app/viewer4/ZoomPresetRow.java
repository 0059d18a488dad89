package app.viewer4;

import app.util.Intrinsics;
import java.util.Iterator;
import kd.Unit;
import y.FlowRowScope;

/**
 * FlowRow content that shows one toggle chip per entry in FormFieldMessages.lineWidths. The entry
 * equal to selectedWidth is shown as selected.
 */
public final class ZoomPresetRow implements zd.f_2 {
    public final double selectedWidth;
    public final zd.c_2 onSelect;

    public ZoomPresetRow(double d, zd.c_2 onSelect) {
        this.selectedWidth = d;
        this.onSelect = onSelect;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        FlowRowScope flowRowScope = (FlowRowScope) obj;
        f1.l0_2 composer = (f1.l0_2) obj2;
        int flags = ((Integer) obj3).intValue();
        Intrinsics.g(flowRowScope, "$this$FlowRow");
        // When the composer reports nothing changed, the group is skipped with Z() and no chips
        // are emitted.
        if (composer.W(flags & 1, (flags & 17) != 16)) {
            Iterator iterator = FormFieldMessages.lineWidths.iterator();
            while (iterator.hasNext()) {
                double d = ((Number) iterator.next()).doubleValue();
                // The cast drops any fraction, so a width of 1.5 is labelled from 1.
                String label = db.b3_2.g((int) d, " pt");
                // Exact double comparison: a chip is marked only if selectedWidth is exactly one
                // of the listed widths.
                boolean z = this.selectedWidth == d;
                zd.c_2 onSelect = this.onSelect;
                boolean changed = composer.h(onSelect) | composer.d(d);
                Object remembered = composer.T();
                // Re-create the click handler only when its inputs change.
                if (changed || remembered == f1.m_2.a) {
                    remembered = new DoubleInvokeAction(onSelect, d, 0);
                    composer.q0(remembered);
                }
                FormFieldMessages.drawToggleChip(label, z, (zd.a_2) remembered, composer, 0);
            }
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
