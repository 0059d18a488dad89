/*
 * Supplies the inner content of a TextButton, as a three-argument function of RowScope, Composer
 * and a changed-flags int. The mode fixed at construction picks one of two layouts. Mode 0 passes
 * the string that ld.b0_2.y0 yields for "close" and the labels map to b1.pb_2.b. Any other mode
 * emits three calls and ends with Button.show on the string yielded for "snapshot". Both branches
 * apply the same flag test and return the same value.
 */
package app.viewer4;

import app.viewer3.Button;

import java.util.Map;

public final class ButtonContentRenderer implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke: 0 gives the "close" layout, and any other value gives the
     * three-call "snapshot" layout.
     */
    public final int mode;
    /**
     * Assigned only from the constructor's Map parameter, so invoke can cast it back to Map on
     * every call.
     */
    public final Object labels;

    public ButtonContentRenderer(Map map, int i) {
        this.mode = i;
        this.labels = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = (Integer) obj3;
                ae.l_2.g(TextButton, "$this$TextButton");
                // When the flags give (intValue & 17) == 16, nothing is drawn and composer.skipToGroupEnd() is
                // called instead.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    b1.pb_2.b((String) ld.b0_2.y0("close", (Map) this.labels), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            default:
                androidx.compose.foundation.layout.RowScope TextButton2 = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = (Integer) obj3;
                ae.l_2.g(TextButton2, "$this$TextButton");
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // These three calls run in order on the same composer, and their order is the
                    // order in which they emit into this group, so reordering them changes what
                    // the row shows first.
                    b1.m3_2.b(z0.g_2.c(), null, null, 0L, composer2, 48, 12);
                    y.x1_2.i(composer2, y.n2_2.s(v1.o_2.h, 8));
                    Button.show((String) ld.b0_2.y0("snapshot", (Map) this.labels), null, null, composer2, 0, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
