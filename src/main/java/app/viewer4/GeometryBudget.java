package app.viewer4;

import app.batch.StateUpdater;
import com.cynevex.universalfileopener.R;
import lf.HashMix;

public final class GeometryBudget implements zd.e_2 {
    public final String renameTarget;
    public final String originalName;
    public final f1.h1_2 nameState;

    // 0 renders the rename field column, 1 renders its supporting text.
    public final int kind;

    public GeometryBudget(String renameTarget, String originalName, f1.h1_2 nameState, int kind) {
        this.kind = kind;
        this.renameTarget = renameTarget;
        this.originalName = originalName;
        this.nameState = nameState;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                f1.l0_2 composer = (f1.l0_2) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    y.a0_2 measurePolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    f1.u1_2 localMap = composer.n();
                    v1.o_2 modifier = v1.o_2.h;
                    v1.r_2 materializedModifier = me.j_2.u0(composer, modifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer.j0();
                    if (composer.S) {
                        composer.m(nodeFactory);
                    } else {
                        composer.t0();
                    }
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, materializedModifier, v2.h_2.d);
                    f1.h1_2 mutableState = nameState;
                    String currentName = (String) mutableState.getValue();
                    String target = renameTarget;
                    String original = originalName;
                    // Must match the test in mode 1. Supporting text shows only when a rename
                    // target exists and the current name differs from the original.
                    boolean showSupporting = target != null && !ae.l_2.c((String) mutableState.getValue(), original);
                    v1.r_2 fillWidthModifier = y.n2_2.e(modifier, 1.0f);
                    boolean changed = composer.h(mutableState);
                    Object onValueChange = composer.T();
                    // The change handler is rebuilt only when the name state object changes or
                    // nothing is stored yet.
                    if (changed || onValueChange == f1.m_2.a) {
                        onValueChange = new StateUpdater(21, mutableState);
                        composer.q0(onValueChange);
                    }
                    // The field shows the current name from nameState, and the remembered handler
                    // receives the edits.
                    b1.o6_2.a(currentName, (zd.c_2) onValueChange, fillWidthModifier, false, null, BookReaderKt.backgroundColor, null, null, null, null, null, p1.l_2.d(178188294, new GeometryBudget(target, original, mutableState, 1), composer), showSupporting, null, null, null, true, 0, 0, null, null, composer, 1573248, 12583296, 8245176);
                    String note = HashMix.n(modifier, 6, composer, R.string.archive_renames_on_save, composer);
                    g3.s0_2 noteStyle = ((b1.ic_2) composer.l(b1.jc_2.a)).l;
                    sc.x_2.a(note, null, c2.v_2.c(0.62f, ((b1.z1_2) composer.l(b1.b2_2.a)).q), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 65530);
                    // r(true) pairs with the column group opened above, so the field and the note
                    // must both stay before it.
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
            default: {
                f1.l0_2 composer2 = (f1.l0_2) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer2.W(intValue2 & 1, (intValue2 & 3) != 2)) {
                    String target2 = renameTarget;
                    // A null target, or a name back at its original value, renders nothing but
                    // still keeps the f0 and r calls paired.
                    if (target2 == null || ae.l_2.c((String) nameState.getValue(), originalName)) {
                        composer2.f0(-172032932);
                        composer2.r(false);
                    } else {
                        composer2.f0(-559739119);
                        sc.x_2.a(target2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                        composer2.r(false);
                    }
                } else {
                    composer2.Z();
                }
                return kd.o_2.a;
            }
        }
    }
}
