package app.alert;

import app.ui.oc_2;

import app.ui.pc_2;

import app.ui.s4;

import app.ui.ub_2;

import f1.q1_2;

import g3.p0_2;

import y.a2_2;

import y.c2_2;

import y.l2_2;

import y.m2_2;

import y.o2_2;

/**
 * kind selects the stage. Kind 0 wraps kind 1 in s4.b with adjusted settings. Kind 1 wraps kind 2
 * in ub_2.a. Kind 2 builds a box from state and hands it to onSelect.
 */
public final class PromptActionsLambda implements ke.e_2 {
    public final int kind;
    public final c2_2 state;
    public final ke.f_2 onSelect;

    public PromptActionsLambda(c2_2 boxScope, ke.f_2 function3, int i2) {
        this.kind = i2;
        this.state = boxScope;
        this.onSelect = function3;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                f1.i0_2 composer = (f1.i0_2) obj;
                int intValue = (Integer) obj2;
                // When W returns false, Z is called instead and the stage emits nothing. Flags of
                // 2 pass false as the second argument, since 2 & 3 equals 2.
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    oc_2 appSettingsO = (oc_2) composer.l(pc_2.a);
                    s4.b(null, null, oc_2.b(appSettingsO, null, null, p0_2.a(appSettingsO.m, 0L, 0L, k3.d0_2.m, null, k3.r_2.g, null, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777179), 28671), p1.k_2.d(610066998, new PromptActionsLambda(state, onSelect, 1), composer), composer, 0x00000c00, 3);
                    break;
                } else {
                    composer.Z();
                    break;
                }
            case 1:
                f1.i0_2 composer2 = (f1.i0_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.W(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ub_2.a(((oc_2) composer2.l(pc_2.a)).m, p1.k_2.d(-1028777817, new PromptActionsLambda(state, onSelect, 2), composer2), composer2, 48);
                    break;
                } else {
                    composer2.Z();
                    break;
                }
            default:
                f1.i0_2 composer3 = (f1.i0_2) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.W(intValue3 & 1, (intValue3 & 3) != 2)) {
                    v1.r_2 modifierV = a2_2.v(v1.o_2.g, state);
                    m2_2 boxMeasureA = l2_2.a(y.k_2.e, v1.b_2.q, composer3, 54);
                    int hashCode = Long.hashCode(composer3.T);
                    q1_2 compositionLocalMapN = composer3.n();
                    v1.r_2 modifierMaterializeModifierScoped = o7.s_2.B(composer3, modifierV);
                    // These steps run in a fixed order: j0, then the S branch, the R writes and N,
                    // then onSelect, then r(true). PromptBodyLambda kind 1 repeats this sequence,
                    // so keep the two in step.
                    composer3.j0();
                    if (composer3.S) {
                        composer3.m(v2.h_2.b);
                    } else {
                        composer3.t0();
                    }
                    f1.r_2.R(composer3, boxMeasureA, v2.h_2.f);
                    f1.r_2.R(composer3, compositionLocalMapN, v2.h_2.e);
                    f1.r_2.R(composer3, Integer.valueOf(hashCode), v2.h_2.g);
                    f1.r_2.N(composer3, v2.h_2.h);
                    f1.r_2.R(composer3, modifierMaterializeModifierScoped, v2.h_2.d);
                    onSelect.b(o2_2.a, composer3, 6);
                    composer3.r(true);
                    break;
                } else {
                    composer3.Z();
                    break;
                }
        }
        // Every kind returns ud.o_2.a.
        return ud.o_2.a;
    }
}
