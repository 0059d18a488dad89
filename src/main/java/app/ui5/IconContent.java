package app.ui5;

import app.ui.pb_2;

/**
 * Draws an icon with a label. When compact is set, both sit inside their own layout node with
 * spacing 4; otherwise both are emitted directly into the caller's layout.
 */
public final class IconContent implements zd.g_2 {
    public final boolean compact;

    public IconContent(boolean compact) { this.compact = compact; }

    @Override
    public final Object j(Object obj, Object obj1, Object obj2, Object obj3){
        i2.f_2 icon = (i2.f_2) obj;
        int labelRes = (Integer) obj1;
        f1.l0_2 composer = (f1.l0_2) obj2;
        int changed = (Integer) obj3;
        ae.l_2.g(icon, "icon");
        int dirty;
        // Bits 1–2 record the icon's state (4 changed, 2 unchanged) and bits 4–5 record labelRes
        // (32 or 16). Each is computed only when the caller left those bits at 0.
        if ((changed & 6) == 0) {
            dirty = (composer.h(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(labelRes) ? 32 : 16;
        }

        // Mask 0x93 covers both parameters plus bit 0. The value 146 (0x92) means both are
        // unchanged, so the body may be skipped.
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            v1.o_2 modifier = v1.o_2.h;
            if (compact) {
                composer.f0(-1661030942);
                v1.g_2 alignment = v1.b_2.u;
                y.a0_2 measurePolicy = y.y_2.a(y.k_2.h(4), alignment, composer, 54);
                int compositeKeyHash = Long.hashCode(composer.T);
                f1.u1_2 localMap = composer.n();
                v1.r_2 materialized = me.j_2.u0(composer, modifier);
                v2.i_2.e.getClass();
                v2.g_2 constructor = v2.h_2.b;
                composer.j0();
                if (composer.S) {
                    composer.m(constructor);
                } else {
                    composer.t0();
                }
                f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                f1.t_2.R(composer, localMap, v2.h_2.e);
                f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, materialized, v2.h_2.d);
                // dirty & 0xe passes the icon's change bits on to the icon call.
                b1.m3_2.b(icon, null, y.n2_2.o(modifier, 20), 0L, composer, dirty & 0xe | 0x1b0, 8);
                pb_2.b(b4.d_2.k0(labelRes, composer), null, 0L, null, 0L, null, null, 0L, null, new r3.k_2(3), 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 261118);
                // r(true) closes the node opened by j0, and r(false) then closes the f0 group.
                // This order is required.
                composer.r(true);
                composer.r(false);
            } else {
                composer.f0(-1660751508);
                b1.m3_2.b(icon, null, y.n2_2.o(modifier, 20), 0L, composer, dirty & 0xe | 0x1b0, 8);
                pb_2.b(ic.d2_2.o(modifier, 8, composer, labelRes, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 262142);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
