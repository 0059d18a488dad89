/*
 * Draws a chart preview panel as a composable lambda with two variants that wrap each other.
 * Variant 0 places a b1.fa_2.a container, with corner size 16 and theme color p, whose content is
 * a new TopBarContent of variant 1 sharing the same holder, preview and callback. Any other
 * variant emits a padded node holding the ChartPreviewCard and a row of icon actions. One action
 * is present only under conditions tested at the row; the other toggles through stateHolder.
 * Callbacks are kept in the composer's remembered slots so that recompositions reuse them.
 */
package app.viewer;

import xlsx.XlsxChartPreview;

public final class TopBarContent implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final androidx.compose.runtime.MutableState stateHolder;
    public final XlsxChartPreview state;
    public final kotlin.jvm.functions.Function1 onClick;

    public TopBarContent(int variant, androidx.compose.runtime.MutableState stateHolder, XlsxChartPreview previewModel, kotlin.jvm.functions.Function1 onClick) {
        this.variant = variant;
        this.state = previewModel;
        this.onClick = onClick;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch(variant){
            case 0:{

                androidx.compose.runtime.Composer composer;
                composer = (androidx.compose.runtime.Composer) composerObject;
                int i = ((Integer) changedObject).intValue();
                // Work is skipped only when bits 0–1 of the changed flags equal 2 and no rerun is
                // forced by bit 0.
                if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                    // The flags value 12607488 and the mask 105 are passed through unchanged as
                    // the container's own changed and default bits.
                    b1.fa_2.a(null, g0.e_2.a(16), ((b1.a2_2) composer.consume(b1.c2_2.a)).p, 0L, 4, 0.0F, null, p1.k_2.d(-1199125563, new TopBarContent(1, stateHolder , this.state, this.onClick), composer), composer, 12607488, 105);
                } else {
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }

            default:{
                androidx.compose.runtime.Composer composer;
                Object callback;
                composer = (androidx.compose.runtime.Composer) composerObject;
                int i = ((Integer) changedObject).intValue();
                boolean changed = (i & 3) != 2;
                int forceFlag = i & 1;
                androidx.compose.runtime.Applier applier = composer.getApplier();
                if (composer.shouldExecute(changed, forceFlag)) {
                    androidx.compose.ui.Modifier.Companion alignmentCenter = v1.o_2.g;
                    // The base modifier is padded by 16 for the outer node, while the card and the
                    // row start again from the unpadded base with full width.
                    androidx.compose.ui.Modifier paddedModifier = y.a2_2.w(alignmentCenter, 16);
                    // Column: chart preview above a row of action buttons
                    androidx.compose.ui.layout.MeasurePolicy boxMeasure = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifierScoped2 = o7.s_2.B(composer, paddedModifier);
                    v2.i_2.d.getClass();
                    v2.g_2 nodeApplier = v2.h_2.b;
                    // Two nested reusable nodes are opened, one here and one for the row, and both
                    // are closed by the two endNode calls at the end in reverse order.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, boxMeasure, v2.h_2.f);
                    f1.r_2.R(composer, compositionLocalMap, v2.h_2.e);
                    f1.r_2.R(composer, Integer.valueOf(compositeKeyHash), v2.h_2.g);
                    f1.r_2.N(composer, v2.h_2.h);
                    f1.r_2.R(composer, materializedModifierScoped2, v2.h_2.d);
                    androidx.compose.ui.Modifier sizeModifiers = y.q2_2.e(alignmentCenter, 1.0f);
                    XlsxChartPreview previewModel = this.state;
                    // The card receives the preview model, the full-width modifier, 260 and false,
                    // with changed flags 3504.
                    AppUtilsKt.ChartPreviewCard(previewModel, sizeModifiers, 260, false, composer, 3504, 0);

                    androidx.compose.ui.Modifier rowModifier = y.q2_2.e(alignmentCenter, 1.0f);
                    androidx.compose.ui.layout.MeasurePolicy rowMeasure = y.l2_2.a(y.k_2.b, v1.b_2.p, composer, 6);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterializedModifier = o7.s_2.B(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeApplier);
                    } else {
                        composer.useNode();
                    }
                    f1.r_2.R(composer, rowMeasure, v2.h_2.f);
                    f1.r_2.R(composer, rowLocalMap, v2.h_2.e);
                    // For the row, this one call takes the key hash together with the g and h
                    // entries that the outer node set with two separate calls.
                    ff.f_2.q(rowKeyHash, composer, v2.h_2.g, composer, v2.h_2.h);
                    f1.r_2.R(composer, rowMaterializedModifier, v2.h_2.d);
                    kotlin.jvm.functions.Function1 function1 = this.onClick;
                    androidx.compose.runtime.MutableState holder = this.stateHolder;
                    // The extra action is shown only with a callback, a non-blank path and a resolvable target
                    if (function1 == null || te.n_2.P0(previewModel.path) || ChartActions.resolveTarget(previewModel) == null) {
                        composer.startReplaceGroup(191679799);
                        composer.endReplaceGroup();
                    }
                    else {
                        composer.startReplaceGroup(191517390);
                        // The callback is rebuilt when either the click function or the preview
                        // instance has changed; the holder is not part of this key.
                        boolean inputsChanged = composer.changed(function1) | composer.changedInstance(state);
                        Object empty = f1.l_2.a;
                        callback = composer.rememberedValue();
                        if (inputsChanged || callback == empty) {
                            // The ResetCallbackAction captures the holder, the preview and the
                            // click function as they were at the time it was rebuilt.
                            callback = new ResetCallbackAction(0, holder, previewModel, function1);
                            composer.updateRememberedValue(callback);
                        }
                        w7.u_2.g((kotlin.jvm.functions.Function0) callback, null, false, null, null, null, AppUtils.slotH2, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    }
                    Object emptyMarker = f1.l_2.a;
                    // The toggle is remembered without any key, so the instance built on first
                    // composition keeps its original holder for as long as this slot lives.
                    Object toggle = composer.rememberedValue();

                    if (toggle == emptyMarker) {
                        toggle = new ToggleAction3(2, holder);
                        composer.updateRememberedValue(toggle);
                    }
                    // This toggle button is emitted on every execution, whether or not the
                    // conditional action is present.
                    w7.u_2.g((kotlin.jvm.functions.Function0) toggle, null, false, null, null, null, AppUtils.ElevationDefault, composer, 805306374, 510);
                    // The first endNode closes the row and the second closes the outer padded
                    // node.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return ud.o_2.a;
            }
        }
    }
}
