/*
 * Draws one row of a checkable choice list: a checkbox, an opaque color swatch and the value's
 * text. The box is ticked when the value is absent from the excluded set. The toggle callback and
 * the lambda handed to d3.s_2.b are kept with the composer's remember slots, so recompositions
 * reuse them until their keys change.
 */
package app.ui2;

import alert.CheckboxKt;

import b1.oc_2;
import b1.pc_2;
import b1.ub_2;

import java.util.Set;

import app.viewer.IndexedLambda;
import app.viewer.ViewerCallback3;

import y.a2_2;
import y.n2_2;
import y.q2_2;

public final class ChoiceRowContent implements kotlin.jvm.functions.Function3 {
    public final Set excluded;
    public final String value;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int color;
    public ChoiceRowContent(Set set, String str, kotlin.jvm.functions.Function1 function1, int i) {
        this.excluded = set;
        this.value = str;
        this.onSelect = function1;
        this.color = i;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        n2_2 rowScope = (n2_2) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        le.k_2.g(rowScope, "$this$ChoiceRow");
        // The changed bits let the composer skip this body. With bits 16 the first test is false,
        // and if the composer allows it the else branch jumps past the whole group.
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            Set set = this.excluded;
            String str = this.value;
            // An empty excluded set ticks every row; adding a row's value to the set unticks that
            // row.
            boolean checked = !set.contains(str);
            kotlin.jvm.functions.Function1 function1 = this.onSelect;
            boolean zH = composer.changed(function1) | composer.changed(str);
            Object objT = composer.rememberedValue();
            Object emptyMarker = f1.l_2.a;
            // The lambda is rebuilt only when onSelect or value changed, or when the slot still
            // holds the marker; otherwise the stored lambda is reused, so the checkbox keeps the
            // same callback.
            if (zH || objT == emptyMarker) {
                objT = new IndexedLambda(22, function1, str);
                composer.updateRememberedValue(objT);
            }
            kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) objT;
            // This lambda is keyed only on value, because value is the only thing it captures.
            boolean zH2 = composer.changed(str);
            Object objT2 = composer.rememberedValue();
            if (zH2 || objT2 == emptyMarker) {
                objT2 = new ViewerCallback3(7, str);
                composer.updateRememberedValue(objT2);
            }
            CheckboxKt.checkboxRow(checked, function12, d3.s_2.b(v1.o_2.g, false, (kotlin.jvm.functions.Function1) objT2), false, null, composer, 0, 56);
            // Opaque color swatch next to the checkbox.
            y.r_2.a(q.o_2.e(q2_2.o(v1.o_2.g, 12), c2.e0_2.d(this.color | 0xff000000L), c2.e0_2.b), composer, 0);

            ub_2.b(this.value, a2_2.A(v1.o_2.g, 12, 0.0f, 0.0f, 0.0f, 14), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((oc_2) composer.consume(pc_2.a)).k, composer, 48, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
