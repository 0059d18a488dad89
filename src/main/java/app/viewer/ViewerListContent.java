/*
 * Draws one of several selection bodies chosen by kind, all sharing one items list and the
 * onSelect, onPrimary and onSecondary callbacks. Kind 0 lays out a titled column with a Ribbon
 * built from the items, above a row of primary and secondary buttons. Kind 1 wraps a new kind 0
 * instance in b1.fa_2.a. Kinds 2 and 3 delegate to SelectionDialog, and any other kind goes to
 * SignaturesCopyPanel. Because kind 1 builds kind 0 from the same four values, both levels act on
 * the same list and callbacks.
 */
package app.viewer;

import java.util.List;

public final class ViewerListContent implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 to 3 pick specific bodies; any other value, negative ones included, falls to the
     * default branch.
     */
    public final int kind;
    public final List items;
    /**
     * Given to ListBuilder2 together with items; passing a different instance rebuilds the
     * remembered builder.
     */
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function0 onSecondary;

    public ViewerListContent(List items, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, int kind) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    public ViewerListContent(List items, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, int flags, int kind) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which composable body this lambda renders
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
                int $changed = (Integer) obj2;
                boolean shouldCompose = ($changed & 3) != 2;
                int forceFlag = $changed & 1;
                androidx.compose.runtime.Applier applier = $composer.getApplier();
                // Same skip rule as the info panel: $changed = 2 may skip, while 0, 1 or 3 always
                // run the body.
                if (!$composer.shouldExecute(shouldCompose, forceFlag)) {
                    $composer.skipToGroupEnd();
                    return ud.o_2.a;
                }
                androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
                androidx.compose.ui.Modifier modifier = y.q2_2.i(y.q2_2.e(modifierCompanion, 1.0F), 0.0F, 560, 1);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, $composer, 0);
                int compositeKey = Long.hashCode($composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = o7.s_2.B($composer, modifier);
                v2.g_2 nodeFactory = v2.h_2.b;
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                v2.f_2 setMeasurePolicy = v2.h_2.f;
                f1.r_2.R($composer, columnPolicy, setMeasurePolicy);
                v2.f_2 setLocalMap = v2.h_2.e;
                f1.r_2.R($composer, localMap, setLocalMap);
                Integer boxedKey = compositeKey;
                v2.f_2 setCompositeKey = v2.h_2.g;
                f1.r_2.R($composer, boxedKey, setCompositeKey);
                v2.e_2 applyNode = v2.h_2.h;
                f1.r_2.N($composer, applyNode);
                v2.f_2 setModifier = v2.h_2.d;
                f1.r_2.R($composer, materializedModifier, setModifier);
                // The title comes from oc.i1_2.O with no format arguments and uses style entry h
                // of the typography local.
                String title = oc.c3_2.c(oc.i1_2.O, new Object[0], $composer);
                androidx.compose.ui.text.TextStyle titleStyle = ((b1.oc_2) $composer.consume(b1.pc_2.a)).h;
                float spacing8 = 8;
                zc.x_2.b(title, y.a2_2.A(modifierCompanion, 20, 16, 0.0F, spacing8, 4), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, titleStyle, $composer, 48, 0, 65532);
                b1.a0_2.c(null, 0.0F, 0L, $composer, 0, 7);
                if (!(1.0F > 0.0)) {
                    z.a_2.a("invalid weight; must be greater than zero");
                }
                // Built with false as its second argument, and the 1.0 value is not clamped here.
                y.s1_2 listWeight = new y.s1_2(1.0F, false);
                List items = this.items;
                // changedInstance compares by identity, so a new list with equal contents still
                // rebuilds the builder. The non-short-circuit | makes both checks run every time,
                // which keeps the slot sequence stable.
                boolean itemsChanged = $composer.changedInstance(items);
                kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                boolean changed = itemsChanged | $composer.changed(onSelect);
                Object next = $composer.rememberedValue();
                // The first run sees f1.l_2.a and builds ListBuilder2 kind 3; after that it is
                // rebuilt only when items or onSelect changed.
                if (changed || next == f1.l_2.a) {
                    next = new ListBuilder2(3, items, onSelect);
                    $composer.updateRememberedValue(next);
                }
                // The Ribbon gets the weight and the remembered builder; every other slot is null,
                // false or 0.
                app.ui2.RibbonKt.Ribbon(listWeight, null, null, null, null, false, (kotlin.jvm.functions.Function1) next, $composer, 0, 126);
                androidx.compose.ui.Modifier rowModifier = y.a2_2.w(y.q2_2.e(modifierCompanion, 1.0F), spacing8);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(y.k_2.b, v1.b_2.p, $composer, 6);
                int rowKey = Long.hashCode($composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowMaterializedModifier = o7.s_2.B($composer, rowModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                f1.r_2.R($composer, rowPolicy, setMeasurePolicy);
                f1.r_2.R($composer, rowLocalMap, setLocalMap);
                ff.f_2.q(rowKey, $composer, setCompositeKey, $composer, applyNode);
                f1.r_2.R($composer, rowMaterializedModifier, setModifier);
                // Buttons appear in order, onPrimary then onSecondary, each paired with its own
                // label lambda from PdfTextShaping.
                ib.n_2.f(this.onPrimary, null, false, null, null, null, PdfTextShaping.primaryButtonLabel, $composer, 805306368, 510);
                ib.n_2.f(this.onSecondary, null, false, null, null, null, PdfTextShaping.secondaryButtonLabel, $composer, 805306368, 510);
                // The first endNode closes the button row and the second closes the outer column,
                // matching the two startReusableNode calls.
                $composer.endNode();
                $composer.endNode();
                return ud.o_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
                int $changed = (Integer) obj2;
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                    return ud.o_2.a;
                }
                // Wraps a new kind 0 instance with the same four values in a lambda keyed
                // 686701653 and passes it as the last content argument. It also passes values read
                // from the b1.a8_2 and b1.c2_2 locals.
                b1.fa_2.a(null, ((b1.z7) $composer.consume(b1.a8_2.a)).e, ((b1.a2_2) $composer.consume(b1.c2_2.a)).p, 0L, 4, 0.0F, null,
                        p1.k_2.d(686701653, new ViewerListContent(this.items, this.onSelect, this.onPrimary, this.onSecondary, 0), $composer), $composer, 12607488, 105);
                return ud.o_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
                // Kind 2 ignores obj2 and has no skip check; the flags it passes on come from
                // f1.r_2.T(1).
                int $changed = f1.r_2.T(1);
                ComposeHelpersKt.SelectionDialog(this.items, this.onSelect, this.onPrimary, this.onSecondary, $composer, $changed);
                return ud.o_2.a;
            }
            case 3: {
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
                int $changed = (Integer) obj2;
                // Kind 3 checks for a skip first, then calls the same dialog with flags 0.
                if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    $composer.skipToGroupEnd();
                    return ud.o_2.a;
                }
                ComposeHelpersKt.SelectionDialog(this.items, this.onSelect, this.onPrimary, this.onSecondary, $composer, 0);
                return ud.o_2.a;
            }
            default: {
                // Any kind outside 0 to 3 lands here. Like kind 2, it uses f1.r_2.T(1) as flags
                // and has no skip check.
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
                int $changed = f1.r_2.T(1);
                ComposeUtils.SignaturesCopyPanel(this.items, this.onSelect, this.onPrimary, this.onSecondary, $composer, $changed);
                return ud.o_2.a;
            }
        }
    }
}
