package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import app.docx.BlockLayout;
import app.docx.Localizer;
import app.docx.MappingState;
import app.docx.MarkdownBlocks;
import docx.JcFunction;

/**
 * Two content bodies in one class. Variant 0 builds an outer wrapper whose content is a new
 * instance with variant 1. Any non-zero variant runs the default branch, which lays out the
 * blocks. All captured fields pass through unchanged.
 */
public final class ViewerContentLambda implements zd.e_2 {
    public final int variant;
    public final int index;
    public final BlockLayout state;
    public final Context context;
    public final MappingState modifier;
    public final ae.v_2 resultHolder;

    public ViewerContentLambda(int index, BlockLayout state, Context context, MappingState modifier, ae.v_2 resultHolder, int variant) {
        this.variant = variant;
        this.index = index;
        this.state = state;
        this.context = context;
        this.modifier = modifier;
        this.resultHolder = resultHolder;
    }

    @Override
    public final Object n(Object first, Object second) {
        switch (variant) {
            case 0:
                f1.l0_2 composer = (f1.l0_2) first;
                int changedValue = (Integer) second;
                // Only the two low bits of changedValue matter here. For example, 6 gives (0,
                // false) and 5 gives (1, true).
                if (composer.W(changedValue & 1, (changedValue & 3) != 2)) {
                    f1.t_2.a(w2.r1_2.h.a(new s3.d_2(1.0f, 1.0f)), p1.l_2.d(-976380773, new ViewerContentLambda(this.index, state, context, modifier, resultHolder, 1), composer), composer, 56);
                } else {
                    composer.Z();
                }
                return kd.o_2.a;
            default:
                f1.l0_2 composer2 = (f1.l0_2) first;
                int changedValue2 = (Integer) second;
                if (composer2.W(changedValue2 & 1, (changedValue2 & 3) != 2)) {
                    // This shadows the field with the same value. It is both the key passed next
                    // and the block index given to SelectionHandles.
                    int index = this.index;
                    composer2.d0(-1999044008, index);
                    q.e2_2 flingBehavior = q.o_2.r(composer2);
                    v1.o_2 modifierBase = v1.o_2.h;
                    v1.r_2 scrollModifier = q.o_2.v(modifierBase, flingBehavior, 14);
                    y.a0_2 measurePolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer2, 0);
                    int intValue = Long.hashCode(composer2.T);
                    f1.u1_2 compositionLocalMap = composer2.n();
                    v1.r_2 layoutModifier = me.j_2.u0(composer2, scrollModifier);
                    v2.i_2.e.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    composer2.j0();
                    if (composer2.S) {
                        composer2.m(nodeFactory);
                    } else {
                        composer2.t0();
                    }
                    f1.t_2.R(composer2, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer2, compositionLocalMap, v2.h_2.e);
                    f1.t_2.R(composer2, intValue, v2.h_2.g);
                    f1.t_2.N(composer2, v2.h_2.h);
                    f1.t_2.R(composer2, layoutModifier, v2.h_2.d);
                    g3.s0_2 textStyle = new g3.s0_2(c2.v_2.b, me.u_2.A(14.666667), null, null, null, null, 0L, null, 0, 0, 0L, null, null, null, 0, 16777212);
                    // resultHolder reaches the rendered blocks only through this modifier.
                    v1.r_2 contentModifier = t2.d0_2.i(modifierBase, new JcFunction(1, this.resultHolder));
                    Resources resources = this.context.getResources();
                    ae.l_2.f(resources, "getResources(...)");
                    // A new Localizer is built from the current resources on every pass through
                    // this branch.
                    Localizer localizer = DocumentInsertKt.createLocaleState(resources);
                    MarkdownBlocks.SelectionHandles(state, index, textStyle, contentModifier, localizer, this.modifier, composer2, 262536);
                    // These two closing calls come after the content is emitted, in this order.
                    // Keep them after SelectionHandles.
                    composer2.r(true);
                    composer2.r(false);
                } else {
                    composer2.Z();
                }
                return kd.o_2.a;
        }
    }
}
