/*
 * Composable row content that emits one control per number in items. Each control is marked
 * selected when its number exactly equals selectedValue, and each gets a remembered callback built
 * from onValueChange and that number; the enabled flag applies to every control alike.
 */
package app.viewer;

import java.util.List;

public final class FlowRowItems implements kotlin.jvm.functions.Function3 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final double selectedValue;
    public final List items;

    public FlowRowItems(List list, double d, kotlin.jvm.functions.Function1 function1, boolean z) {
        this.items = list;
        this.selectedValue = d;
        this.onValueChange = function1;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int iIntValue = (Integer) obj3;

        le.k_2.g(rowScope, "$this$FlowRow");

        // When the composer reports that the body need not run, skipToGroupEnd skips it and
        // nothing is emitted or remembered.
        if (!composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            boolean z = this.enabled;
            for (Object obj4 : this.items) {
                // Every element must be a Number; any other element makes this cast throw
                // ClassCastException.
                final double dDoubleValue = ((Number) obj4).doubleValue();
                // This is exact double equality, so 0.5 matches 0.5 but NaN never matches, not
                // even itself.
                boolean z2 = this.selectedValue == dDoubleValue;
                kotlin.jvm.functions.Function1 function1 = this.onValueChange;
                boolean zDh = composer.changed(function1) | composer.changed(dDoubleValue);

                Object next = composer.rememberedValue();

                // The DoubleArgTask is rebuilt only when the callback or this item's value
                // changed, or when rememberedValue returned f1.l_2.a; otherwise the stored
                // instance is reused.
                if (zDh || next == f1.l_2.a) {
                    next = new DoubleArgTask(function1, dDoubleValue, 0);
                    composer.updateRememberedValue(next);
                }

                ib.u_2.g(z2, (kotlin.jvm.functions.Function0) next, p1.k_2.d(-130341185, new TextLambda(dDoubleValue, 0), composer), null, z, null, null, null, null, composer, 384, 4072);
            }
        }

        return ud.o_2.a;
    }
}
