/*
 * Compose content lambda that draws one text item whose string depends on a labels map. Mode 0
 * checks the text against "*Paper_Space": on a match it shows the result of V on "paper" and the
 * labels, otherwise the text passed through H1 with 255. Every other mode shows the result of V on
 * the text itself and the labels.
 */
package app.viewer;

import java.util.LinkedHashMap;

public final class LabelContent3 implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final String text;
    public final LinkedHashMap labels;

    public LabelContent3(String str, LinkedHashMap linkedHashMap, int i) {
        this.mode = i;
        this.text = str;
        this.labels = linkedHashMap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Bits 0 and 1 of the changed flags drive skipping: when they equal 2 and
                // shouldExecute refuses, the group is skipped and the earlier text stays.
                int i = intValue & 3;
                if (composer.shouldExecute(i != 2, intValue & 1)) {
                    String str = this.text;
                    b1.ub_2.b(le.k_2.c(str, "*Paper_Space") ? (String) vd.b0_2.V("paper", this.labels) : te.n_2.H1(255, str), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                int i2 = intValue2 & 3;
                if (composer2.shouldExecute(i2 != 2, intValue2 & 1)) {
                    b1.ub_2.b((String) vd.b0_2.V(this.text, this.labels), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
        }
    }
}
