package app.ui4;

import java.util.Map;

/**
 * Shows a button caption: kind 0 reads applyChanges and any other kind reads reset. Each looked-up
 * value must be a String.
 */
public final class ButtonLabel implements zd.f_2 {
    public final int kind;
    public final Map labels;

    public ButtonLabel(Map labels, int kind) {
        this.kind = kind;
        this.labels = labels;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        y.k2_2 buttonScope = (y.k2_2) scopeArg;
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                ae.l_2.g(buttonScope, "$this$Button");
                // Here the test is on changedArg & 17. It is false only at 16: 16 or 48 gives
                // false, 17 or 0 gives true.
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    b1.pb_2.b((String) ld.b0_2.y0("applyChanges", this.labels), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            default:
                ae.l_2.g(buttonScope, "$this$TextButton");
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    b1.pb_2.b((String) ld.b0_2.y0("reset", this.labels), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
        }
    }
}
