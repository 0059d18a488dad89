package app.viewer4;

/**
 * kind picks the behaviour. The two-argument constructor sets 0 and builds the three buttons
 * inline. The three-argument one sets 1 and delegates to ToolbarViews.Toolbar; variant does not
 * change that.
 */
public final class ToolbarContent implements zd.e_2 {
    public final int kind;
    public final ReferenceSet referenceSet;
    public final zd.c_2 one;

    public ToolbarContent(ReferenceSet referenceSet, zd.c_2 one) {
        this.kind = 0;
        this.referenceSet = referenceSet;
        this.one = one;
    }

    public ToolbarContent(ReferenceSet referenceSet, zd.c_2 one, int variant) {
        this.kind = 1;
        this.referenceSet = referenceSet;
        this.one = one;
    }

    @Override
    public final Object n(Object object0, Object object1) {
        switch(this.kind) {
            case 0: {
                f1.l0_2 composer = (f1.l0_2)object0;
                int changed = (Integer)object1;
                if(composer.W(changed & 1, (changed & 3) != 2)) {
                    v1.g_2 verticalAlignment = v1.b_2.v;
                    y.a0_2 measurePolicy = y.y_2.a(y.k_2.c, verticalAlignment, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    f1.u1_2 localMap = composer.n();
                    v1.r_2 modifier = me.j_2.u0(composer, v1.o_2.h);
                    v2.i_2.e.getClass();
                    v2.g_2 factory = v2.h_2.b;
                    composer.j0();
                    if(composer.S) {
                        composer.m(factory);
                    }
                    else {
                        composer.t0();
                    }
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, compositeKeyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, modifier, v2.h_2.d);
                    ReferenceSet referenceSet = this.referenceSet;
                    boolean enabled = referenceSet.options.enabled;
                    zd.c_2 one = this.one;
                    f1.z0_2 empty = f1.m_2.a;
                    // The first button appears only when options are enabled and the set is not
                    // collapsed. The else branch still opens and closes its own keyed group, so
                    // the calls after it keep their order whichever branch runs.
                    if(enabled && !referenceSet.collapsed) {
                        composer.f0(1551724323);
                        // Remembered values are read back in call order, so adding, removing or
                        // reordering buttons shifts which cached invoker each read returns. Each
                        // invoker is rebuilt only when one changes or nothing is stored yet.
                        boolean invalid = composer.h(one);
                        Object cached = composer.T();
                        if(invalid || cached == empty) {
                            // The ids 12, 13 and 14 give each button its own invoker and must stay
                            // distinct.
                            cached = new PresetCallbackInvoker(12, one);
                            composer.q0(cached);
                        }
                        ce.b_2.j(((zd.a_2)cached), null, false, null, null, null, FileNameUtils.firstLabel, composer, 805306368, 510);
                        composer.r(false);
                    }
                    else {
                        composer.f0(1551932860);
                        composer.r(false);
                    }
                    boolean invalid1 = composer.h(one);
                    Object cached1 = composer.T();
                    if(invalid1 || cached1 == empty) {
                        cached1 = new PresetCallbackInvoker(13, one);
                        composer.q0(cached1);
                    }
                    ce.b_2.j(((zd.a_2)cached1), null, false, null, null, null, FileNameUtils.secondLabel, composer, 805306368, 510);
                    boolean invalid2 = composer.h(one);
                    Object cached2 = composer.T();
                    if(invalid2 || cached2 == empty) {
                        cached2 = new PresetCallbackInvoker(14, one);
                        composer.q0(cached2);
                    }
                    ce.b_2.j(((zd.a_2)cached2), null, false, null, null, null, FileNameUtils.thirdLabel, composer, 805306368, 510);
                    composer.r(true);
                }
                else {
                    composer.Z();
                }
                return kd.o_2.a;
            }
            default: {
                f1.l0_2 composer = (f1.l0_2)object0;
                ((Integer)object1).getClass();
                // The incoming changed value is ignored, and a fresh one computed from 1 is passed
                // instead.
                int changed = f1.t_2.T(1);
                ToolbarViews.Toolbar(this.referenceSet, this.one, composer, changed);
                return kd.o_2.a;
            }
        }
    }
}
