/*
 * A three-argument composable body for a button row that draws one text label taken from the
 * labels map: kind 0 shows the entry under "applyChanges" and any other kind the entry under
 * "reset".
 */
package app.ui4;

import java.util.Map;

public final class ButtonLabel implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final Map labels;

    public ButtonLabel(Map labels, int kind) {
        this.kind = kind;
        this.labels = labels;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                ae.l_2.g(buttonScope, "$this$Button");
                // (intValue & 17) != 16 is false only when bit 16 is set and bit 1 is clear, e.g.
                // 16 gives false while 0 or 17 give true; that result and bit 1 go to
                // composer.shouldExecute, and when it declines, skipToGroupEnd runs instead of
                // drawing.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    b1.pb_2.b((String) ld.b0_2.y0("applyChanges", this.labels), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
            default:
                ae.l_2.g(buttonScope, "$this$TextButton");
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    b1.pb_2.b((String) ld.b0_2.y0("reset", this.labels), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.skipToGroupEnd();
                }
                return kd.o_2.a;
        }
    }
}
