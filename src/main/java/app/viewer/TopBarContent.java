package app.viewer;

import xlsx.XlsxChartPreview;

/**
 * Variant 0 builds an outer wrapper whose content is a new TopBarContent with variant 1. Any other
 * variant lays out a column holding the chart preview above a row of buttons.
 */
public final class TopBarContent implements ke.e_2 {
    public final int variant;
    public final f1.d1_2 stateHolder;
    public final XlsxChartPreview state;
    public final ke.c_2 onClick;

    /**
     * The parameter order differs from the field order, and previewModel is stored as state.
     */
    public TopBarContent(int variant, f1.d1_2 stateHolder, XlsxChartPreview previewModel, ke.c_2 onClick) {
        this.variant = variant;
        this.state = previewModel;
        this.onClick = onClick;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object m(Object composerObject, Object changedObject) {
        switch(variant){
            case 0:{

                f1.i0_2 composer;
                composer = (f1.i0_2) composerObject;
                int i = ((Integer) changedObject).intValue();
                if (composer.W(i & 1, (i & 3) != 2)) {
                    // The nested instance is built with variant 1, so it takes the default branch
                    // and reuses the same holder, preview and callback.
                    b1.fa_2.a(null, g0.e_2.a(16), ((b1.a2_2) composer.l(b1.c2_2.a)).p, 0L, 4, 0.0F, null, p1.k_2.d(-1199125563, new TopBarContent(1, stateHolder , this.state, this.onClick), composer), composer, 12607488, 105);
                } else {
                    composer.Z();
                }
                return ud.o_2.a;
            }

            default:{
                f1.i0_2 composer;
                Object callback;
                composer = (f1.i0_2) composerObject;
                int i = ((Integer) changedObject).intValue();
                // This is false only when the low two bits equal exactly 2. For example, i=2 gives
                // false and i=3 gives true.
                boolean changed = (i & 3) != 2;
                int forceFlag = i & 1;
                com.google.android.gms.internal.play_billing.x3_2 applier = composer.a;
                if (composer.W(forceFlag, changed)) {
                    v1.o_2 alignmentCenter = v1.o_2.g;
                    v1.r_2 paddedModifier = y.a2_2.w(alignmentCenter, 16);
                    // Column: chart preview above a row of action buttons
                    y.b0_2 boxMeasure = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    f1.q1_2 compositionLocalMap = composer.n();
                    v1.r_2 materializedModifierScoped2 = o7.s_2.B(composer, paddedModifier);
                    v2.i_2.d.getClass();
                    v2.g_2 nodeApplier = v2.h_2.b;
                    composer.j0();
                    if (composer.S) {
                        composer.m(nodeApplier);
                    } else {
                        composer.t0();
                    }
                    f1.r_2.R(composer, boxMeasure, v2.h_2.f);
                    f1.r_2.R(composer, compositionLocalMap, v2.h_2.e);
                    f1.r_2.R(composer, Integer.valueOf(compositeKeyHash), v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, materializedModifierScoped2, v2.h_2.d);
                    v1.r_2 sizeModifiers = y.q2_2.e(alignmentCenter, 1.0f);
                    XlsxChartPreview previewModel = this.state;
                    // The preview card is passed a fixed 260 and the full-width modifier built
                    // just above.
                    AppUtilsKt.ChartPreviewCard(previewModel, sizeModifiers, 260, false, composer, 3504, 0);

                    v1.r_2 rowModifier = y.q2_2.e(alignmentCenter, 1.0f);
                    y.m2_2 rowMeasure = y.l2_2.a(y.k_2.b, v1.b_2.p, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.T);
                    f1.q1_2 rowLocalMap = composer.n();
                    v1.r_2 rowMaterializedModifier = o7.s_2.B(composer, rowModifier);
                    composer.j0();
                    if (composer.S) {
                        composer.m(nodeApplier);
                    } else {
                        composer.t0();
                    }
                    f1.r_2.R(composer, rowMeasure, v2.h_2.f);
                    f1.r_2.R(composer, rowLocalMap, v2.h_2.e);
                    ff.f_2.q(rowKeyHash, composer, v2.h_2.g, composer, v2.h_2.h);
                    f1.r_2.R(composer, rowMaterializedModifier, v2.h_2.d);
                    ke.c_2 function1 = this.onClick;
                    f1.d1_2 holder = this.stateHolder;
                    // The extra action is shown only with a callback, a non-blank path and a resolvable target
                    if (function1 == null || te.n_2.P0(previewModel.path) || ChartActions.resolveTarget(previewModel) == null) {
                        // Each branch opens a group with its own key and closes it with r(false),
                        // so both branches stay balanced.
                        composer.f0(191679799);
                        composer.r(false);
                    }
                    else {
                        composer.f0(191517390);
                        // previewModel and this.state are the same object here. The callback is
                        // rebuilt when either input reports a change or nothing is stored yet;
                        // otherwise the stored one is reused.
                        boolean inputsChanged = composer.h(function1) | composer.j(state);
                        Object empty = f1.l_2.a;
                        callback = composer.T();
                        if (inputsChanged || callback == empty) {
                            callback = new ResetCallbackAction(0, holder, previewModel, function1);
                            composer.q0(callback);
                        }
                        w7.u_2.g((ke.a_2) callback, null, false, null, null, null, AppUtils.slotH2, composer, 805306368, 510);
                        composer.r(false);
                    }
                    Object emptyMarker = f1.l_2.a;
                    // The toggle is built only when the slot is empty, so a later call with a
                    // different stateHolder keeps the first toggle.
                    Object toggle = composer.T();

                    if (toggle == emptyMarker) {
                        toggle = new ToggleAction3(2, holder);
                        composer.q0(toggle);
                    }
                    w7.u_2.g((ke.a_2) toggle, null, false, null, null, null, AppUtils.ElevationDefault, composer, 805306374, 510);
                    // These two r(true) calls pair with the two j0 calls above. Adding or removing
                    // a nested node means changing both together.
                    composer.r(true);
                    composer.r(true);
                } else {
                    composer.Z();
                }

                return ud.o_2.a;
            }
        }
    }
}
