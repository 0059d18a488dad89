package app.docx;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 emits a layout node with context as its modifier and draws styleSource inside it. kind 1
 * hands context and styleSource to v0.t0_2.f. Which constructor is called is the only thing that
 * selects kind.
 */
public final class DocxToolbarContent implements Function2 {
    public final int kind;
    public final v1.r_2 context;
    public final p1.g_2 styleSource;

    public DocxToolbarContent(
            v1.r_2 context,
            p1.g_2 styleSource) {
        this.kind = 0;
        this.context = context;
        this.styleSource = styleSource;
    }

    // The extra parameter only selects this variant; its value is not used.
    public DocxToolbarContent(v1.r_2 context, p1.g_2 styleSource, int variant) {
        this.kind = 1;
        this.context = context;
        this.styleSource = styleSource;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentKind = kind;
        f1.l0_2 composer = (f1.l0_2) composerArg;
        Integer bits = (Integer) changedArg;
        switch (currentKind) {
            case 0: {
                int changed = bits;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    y.j2_2 measurePolicy = y.i2_2.a(y.k_2.a, v1.b_2.q, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    f1.u1_2 localMap = composer.n();
                    v1.r_2 modifier = me.j_2.u0(composer, this.context);
                    v2.g_2 factory = v2.h_2.b;
                    composer.j0();
                    if (composer.S) {
                        composer.m(factory);
                    } else {
                        composer.t0();
                    }
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, keyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, modifier, v2.h_2.d);
                    // styleSource gets 6 as its changed flags, not the caller's bits.
                    Integer contentFlags = 6;
                    styleSource.f(y.l2_2.a, composer, contentFlags);
                    composer.r(true);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = f1.t_2.T(49);
                v0.t0_2.f(this.context, styleSource, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
