package app.viewer4;

import java.util.Iterator;
import java.util.List;

/**
 * FlowRow content with one entry per value. An entry is marked selected when its value equals
 * target.
 */
public final class FlowRowItems implements zd.f_2 {
    public final List values;
    public final double target;
    public final zd.c_2 content;
    public final boolean visible;

    public FlowRowItems(List list, double d, zd.c_2 oneArgFunction, boolean z) {
        this.values = list;
        this.target = d;
        this.content = oneArgFunction;
        this.visible = z;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        y.y0 flowRowScope = (y.y0) obj;
        f1.l0_2 composer = (f1.l0_2) obj2;
        int intValue = (Integer) obj3;
        ae.l_2.g(flowRowScope, "$this$FlowRow");
        if (composer.W(intValue & 1, (intValue & 0x11) != 16)) {
            Iterator it = this.values.iterator();
            while (it.hasNext()) {
                // Every element must be a Number, or the cast fails.
                double doubleValue = ((Number) it.next()).doubleValue();
                // This is an exact double comparison: 0.1 + 0.2 is not equal to 0.3. A target
                // computed by arithmetic may match no entry.
                boolean z = this.target == doubleValue;
                zd.c_2 onSelect = this.content;
                // Each entry's click action is cached per value and rebuilt only when content or
                // that value changes.
                boolean changed = composer.h(onSelect) | composer.d(doubleValue);
                Object rememberedValue = composer.T();
                if (changed || rememberedValue == f1.m_2.a) {
                    rememberedValue = new DoubleInvokeAction(onSelect, doubleValue, 1);
                    composer.q0(rememberedValue);
                }
                b1.w1_2.e(z, (zd.a_2) rememberedValue,
                        p1.l_2.d(1296451273, new PointsValueLabel(doubleValue, 1), composer), null, this.visible, null,
                        null, null, null, null, composer, 384, 4072);
            }
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
