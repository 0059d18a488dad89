/*
 * Supplies the body of a FlowRow. For each number in values it emits one selectable item, which is
 * marked selected when the number equals target exactly. Each item's label is a PointsValueLabel
 * of that number, and its action is a DoubleInvokeAction around content. The visible flag is
 * passed unchanged to every item.
 */
package app.viewer4;

import java.util.Iterator;
import java.util.List;

public final class FlowRowItems implements kotlin.jvm.functions.Function3 {
    public final List values;
    public final double target;
    public final kotlin.jvm.functions.Function1 content;
    public final boolean visible;

    public FlowRowItems(List list, double d, kotlin.jvm.functions.Function1 oneArgFunction, boolean z) {
        this.values = list;
        this.target = d;
        this.content = oneArgFunction;
        this.visible = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope flowRowScope = (androidx.compose.foundation.layout.RowScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        ae.l_2.g(flowRowScope, "$this$FlowRow");
        // Emission is skipped when the composer allows it. With intValue 16, 16 & 0x11 equals 16,
        // so the first argument is false and skipToGroupEnd runs instead.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            Iterator it = this.values.iterator();
            while (it.hasNext()) {
                double doubleValue = ((Number) it.next()).doubleValue();
                // This is plain double equality, so a target computed as 0.1 + 0.2 does not select
                // a listed 0.3.
                boolean z = this.target == doubleValue;
                kotlin.jvm.functions.Function1 onSelect = this.content;
                boolean changed = composer.changed(onSelect) | composer.changed(doubleValue);
                Object rememberedValue = composer.rememberedValue();
                // Each item's action is rebuilt only when content or that item's number changed,
                // or when the slot still holds the f1.m_2.a marker; otherwise the stored
                // DoubleInvokeAction is reused.
                if (changed || rememberedValue == f1.m_2.a) {
                    rememberedValue = new DoubleInvokeAction(onSelect, doubleValue, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                b1.w1_2.e(z, (kotlin.jvm.functions.Function0) rememberedValue,
                        p1.l_2.d(1296451273, new PointsValueLabel(doubleValue, 1), composer), null, this.visible, null,
                        null, null, null, null, composer, 384, 4072);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
