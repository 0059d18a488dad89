package app.viewer4;

import app.viewer3.Button;

import java.util.Map;

/**
 * TextButton content. Mode 0 shows the "close" label. Other modes show an icon, an 8-unit spacer
 * and the "snapshot" label. Labels are looked up by key in the labels map.
 */
public final class ButtonContentRenderer implements zd.f_2 {
    public final int mode;
    public final Object labels;

    public ButtonContentRenderer(Map map, int i) {
        this.mode = i;
        this.labels = map;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                y.k2_2 TextButton = (y.k2_2) obj;
                f1.l0_2 composer = (f1.l0_2) obj2;
                int intValue = (Integer) obj3;
                ae.l_2.g(TextButton, "$this$TextButton");
                // When the flags give (intValue & 17) == 16, nothing is drawn and composer.Z() is
                // called instead.
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    b1.pb_2.b((String) ld.b0_2.y0("close", (Map) this.labels), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            default:
                y.k2_2 TextButton2 = (y.k2_2) obj;
                f1.l0_2 composer2 = (f1.l0_2) obj2;
                int intValue2 = (Integer) obj3;
                ae.l_2.g(TextButton2, "$this$TextButton");
                if (composer2.W(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // Icon, spacer and label are emitted in this order, which sets their order in
                    // the button.
                    b1.m3_2.b(z0.g_2.c(), null, null, 0L, composer2, 48, 12);
                    y.x1_2.i(composer2, y.n2_2.s(v1.o_2.h, 8));
                    Button.show((String) ld.b0_2.y0("snapshot", (Map) this.labels), null, null, composer2, 0, 6);
                } else {
                    composer2.Z();
                }
                return kd.o_2.a;
        }
    }
}
