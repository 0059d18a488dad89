package app.home;

import app.viewer.StringCallbackAction;

import app.ui.oc_2;
import app.ui.pc_2;
import app.ui.ub_2;

import java.util.List;

/**
 * kind selects one of four bodies. Case 0 nests case 1 with the same callback, so both share one
 * content callback.
 */
public final class HomeSectionLambda implements ke.f_2 {
    public final int kind;
    public final ke.c_2 content;

    public HomeSectionLambda(int kind, ke.c_2 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object b(Object o1, Object o2, Object o3) {
        int kind = this.kind;
        ud.o_2 unit = ud.o_2.a;
        ke.c_2 callback = this.content;
        switch (kind) {
            case 0: {
                y.c0_2 cardScope = (y.c0_2) o1;
                f1.i0_2 composer = (f1.i0_2) o2;
                int intValue = (Integer) o3;
                le.k_2.g(cardScope, "$this$OrbitCard");
                // The body runs only when the change bits do not allow skipping. Otherwise
                // composer.Z() is called instead.
                if (composer.W(intValue & 1, (intValue & 0x11) != 16)) {
                    Object[] objects = new Object[0];
                    ub_2.b(oc.c3_2.c(oc.y1_2.c0, objects, composer), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, g3.p0_2.a(((oc_2) composer.l(pc_2.a)).i, 0L, 0L, k3.d0_2.m, null, null, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777211), composer, 0, 0, 131070);
                    float spacerHeight = cd.c_2.c;
                    v1.o_2 modifier = v1.o_2.g;
                    y.a2_2.i(composer, y.q2_2.g(modifier, spacerHeight));
                    y.f_2 arrangement = y.k_2.a;
                    float spacing = cd.c_2.b;
                    y.h_2 horizontal = y.k_2.g(spacing);
                    y.h_2 vertical = y.k_2.g(spacing);
                    // The flow row content is this class with kind 1, so the chips below receive
                    // the same callback.
                    y.a2_2.d(y.q2_2.e(modifier, 1.0F), horizontal, vertical, null, 0, 0, p1.k_2.d(-1444786011, new HomeSectionLambda(1, callback), composer), composer, 1573302, 56);
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 1: {
                y.b1_2 rowScope = (y.b1_2) o1;
                f1.i0_2 composer = (f1.i0_2) o2;
                int intValue = (Integer) o3;
                le.k_2.g(rowScope, "$this$FoundationFlowRow");
                if (composer.W(intValue & 1, (intValue & 0x11) != 16)) {
                    // Adds one chip per entry of FileFormats.all, in list order.
                    for (String s : (List<String>) FileFormats.all) {
                        // The action is kept in the composer slot. It is rebuilt only when the
                        // callback or the string changed, or the slot holds f1.l_2.a. Otherwise
                        // each chip keeps the same action across recompositions.
                        boolean changed = composer.h(callback) | composer.h(s);
                        Object action = composer.T();
                        if (changed || action == f1.l_2.a) {
                            action = new StringCallbackAction(callback, s, 24);
                            composer.q0(action);
                        }
                        ChipRow.chip(0, composer, s, (ke.a_2) action);
                    }
                } else {
                    composer.Z();
                }
                return unit;
            }
            case 2: {
                a0.c_2 itemScope = (a0.c_2) o1;
                f1.i0_2 composer = (f1.i0_2) o2;
                int intValue = (Integer) o3;
                le.k_2.g(itemScope, "$this$item");
                if (composer.W(intValue & 1, (intValue & 0x11) != 16))
                    ChipRow.section(callback, composer, 0);
                else
                    composer.Z();
                return unit;
            }
            default: {
                // Only current.c and the callback are used. The previous value and o3 are ignored.
                p2.u_2 previous = (p2.u_2) o1;
                p2.u_2 current = (p2.u_2) o2;
                b2.b_2 value = (b2.b_2) o3;
                sb.e2_2.n(current.c, callback);
                return unit;
            }
        }
    }
}
