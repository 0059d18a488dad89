/*
 * Supplies the body of a flow row in one of two forms, chosen by which constructor was used.
 * Variant 0 draws a toggle option for each entry of BitmapUtilsKt.colorOptions, flags the one
 * matching the stored color and gives each its own click handler built from the select callback.
 * Variant 1 lays out up to eight pairs from the item list, each as a row holding a colored swatch
 * and a label. Both variants take the Compose skip path when the changed flags allow it.
 */
package app.viewer4;

import java.util.ArrayList;
import java.util.List;

public final class PageChipRowContent implements kotlin.jvm.functions.Function3 {
    /**
     * 0 marks the callback form. invoke sends every other value, here only 1, to the item-list
     * branch.
     */
    public final int variant;
    /**
     * Holds a Function1 in variant 0 and an ArrayList in variant 1. invoke casts it according to
     * variant, so the two fields must always be set as a pair.
     */
    public final Object source;
    /**
     * In variant 0 this is compared with each option's color. In variant 1 it is passed with 0.62F
     * to c2.v_2.c for the label call.
     */
    public final long color;

    public PageChipRowContent(long color, ArrayList items) {
        variant = 1;
        this.source = items;
        this.color = color;
    }

    public PageChipRowContent(long color, kotlin.jvm.functions.Function1 onSelect) {
        variant = 0;
        this.color = color;
        this.source = onSelect;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.source;
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    ae.l_2.g(scope, "$this$FlowRow");
                    // Bits 0x11 of changed decide whether the body may be skipped. For example,
                    // changed = 16 gives 16 & 0x11 = 16, so the body may be skipped; changed = 17
                    // gives 17, so it runs.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Each option is a Pair with a String label in the first slot and a color
                        // wrapper in the second, and its long is read from field a.
                        for (kotlin.Pair option : (List<kotlin.Pair>) BitmapUtilsKt.colorOptions) {
                            String label = (String) option.h;
                            long optionColor = ((c2.v_2) option.i).a;
                            boolean selected = c2.v_2.d(optionColor, color);
                            // The non-short-circuit | makes both changed calls run on every pass,
                            // so the composer records both keys each time and its remembered slots
                            // stay aligned.
                            boolean keyChanged = composer.changed(onSelect) | composer.changed(optionColor);
                            Object onClick = composer.rememberedValue();
                            // Remembered click handler, rebuilt when the callback or the color changes
                            if (keyChanged || onClick == f1.m_2.a) {
                                // The handler captures this option's own color, so each chip
                                // reports its own choice to onSelect.
                                onClick = new PageChipClickHandler(onSelect, optionColor, 1);
                                composer.updateRememberedValue(onClick);
                            }
                            BitmapUtilsKt.ToggleOption(label, optionColor, selected, false, (kotlin.jvm.functions.Function0) onClick, composer, 0, 8);
                        }
                    } else {
                        // On the skip path the previous output of this group is kept as it is.
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
            default:
                {
                    ArrayList items = (ArrayList) this.source;
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) scopeArg;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    ae.l_2.g(scope, "$this$FlowRow");
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // At most eight labelled color swatches
                        for (kotlin.Pair item : (List<kotlin.Pair>) ld.o_2.O1(items, 8)) {
                            String label = (String) item.h;
                            long swatchColor = ((c2.v_2) item.i).a;
                            androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                            // The row's measure policy uses vertical centering, so the swatch and
                            // the label line up on a shared center line.
                            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.i2_2.a(y.k_2.a, alignment, composer, 48);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
                            androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, modifier);
                            v2.g_2 factory = v2.h_2.b;
                            // A reusable node must be closed by the endNode below. A new node is
                            // created only while inserting; otherwise the existing node is reused.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            // Applies the measure policy, the composition locals, the key hash and
                            // the materialized modifier to the node, in that order, each through
                            // its own setter.
                            f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                            f1.t_2.R(composer, locals, v2.h_2.e);
                            f1.t_2.R(composer, keyHash, v2.h_2.g);
                            f1.t_2.N(composer, v2.h_2.h);
                            f1.t_2.R(composer, materialized, v2.h_2.d);
                            // The first child is built from a modifier chain that carries this
                            // item's swatchColor.
                            y.r_2.a(0, composer, q.o_2.e(z1.g_2.a(y.n2_2.o(modifier, 9), g0.e_2.a(2)), swatchColor, c2.e0_2.b));
                            y.x1_2.i(composer, y.n2_2.s(modifier, 4));
                            // The label's text style is read from the composition local at this
                            // point in the tree.
                            androidx.compose.ui.text.TextStyle style = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
                            sc.x_2.a(label, null, c2.v_2.c(0.62F, color), 0L, null, null, null, 0L, null, null, 0L, 2, false,
                                    1, 0, null, style, composer, 0, 3120, 55290);
                            // Closes the node opened by startReusableNode, one per loop pass.
                            composer.endNode();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kd.o_2.a;
                }
        }
    }
}
