/*
 * Composable bodies for a slider-style row, chosen by kind. Kind 0 passes a value taken from
 * HostComposables.LocalHostState, together with a composable that wraps a new kind 2 instance, to
 * f1.r_2.a. Kind 2 calls EditorPanelsKt.sliderRow. Kind 1 lays out its own column and row nodes
 * directly through the composer, and kind 3 forwards a label and callbacks to
 * HomeScreenKt2.searchRow. The three constructors fill the same fields in different orders, so
 * labelContent and extra mean different things per kind: a reset callback and a leading-content
 * lambda for kinds 0 to 2, and a String label and a one-argument callback for kind 3.
 */
package app.viewer;

import app.home.HomeScreenKt2;
import app.shortcut.ActionBar;
import app.strings.ViewerMiscStrings;
import app.viewer3.HostComposables;

public final class SliderRowContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final float value;
    public final kotlin.jvm.functions.Function0 trackContent;
    public final kotlin.jvm.functions.Function0 thumbContent;
    /**
     * Typed Object because kind 3 stores a String here while the other kinds store a Function0;
     * invoke casts it according to kind.
     */
    public final Object labelContent;
    public final kotlin.Function extra;

    /**
     * Takes kind from its last argument; invoke's case 0 uses this constructor to build a kind 2
     * instance.
     */
    public SliderRowContent(float f, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function3 function3, int i) {
        this.kind = i;
        this.value = f;
        this.trackContent = function0;
        this.thumbContent = function02;
        this.labelContent = function03;
        this.extra = function3;
    }

    /**
     * Kind is fixed at 3 and the trailing int is not stored; the label goes into labelContent and
     * the one-argument callback into extra.
     */
    public SliderRowContent(String label, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, float f, kotlin.jvm.functions.Function0 function02, int i) {
        this.kind = 3;
        this.labelContent = label;
        this.extra = function1;
        this.trackContent = function0;
        this.value = f;
        this.thumbContent = function02;
    }

    /**
     * Kind is fixed at 1; the fields have the same meanings as with the first constructor, with
     * the Function3 moved to the front.
     */
    public SliderRowContent(kotlin.jvm.functions.Function3 function3, float f, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03) {
        this.kind = 1;
        this.extra = function3;
        this.value = f;
        this.trackContent = function0;
        this.thumbContent = function02;
        this.labelContent = function03;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    kotlin.jvm.functions.Function0 reset = (kotlin.jvm.functions.Function0) labelContent;
                    kotlin.jvm.functions.Function3 leading = (kotlin.jvm.functions.Function3) extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The nested instance copies this one's value, step callbacks, reset and
                        // leading lambda but uses kind 2, so the content that actually renders is
                        // EditorPanelsKt.sliderRow.
                        f1.r_2.a(HostComposables.LocalHostState.a(null), p1.k_2.d(-415416183,
                                new SliderRowContent(this.value, trackContent, thumbContent, reset, leading, 2), composer),
                                composer, 56);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 1:
                {
                    // Column with a divider and a row: leading content (or a placeholder label),
                    // two step buttons around a percentage label, and a reset button.
                    kotlin.jvm.functions.Function3 leading = (kotlin.jvm.functions.Function3) extra;
                    kotlin.jvm.functions.Function0 reset = (kotlin.jvm.functions.Function0) labelContent;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.Applier applier = composer.getApplier();
                    if (composer.shouldExecute(shouldRun, forceFlag)) {
                        // Each node's measure policy, composite key, locals and modifier are read
                        // before startReusableNode. They are then written into the node in a fixed
                        // order (policy, locals, key, modifier), and the row and inner row below
                        // repeat the same pattern.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                        int columnKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
                        androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, modifierCompanion);
                        v2.i_2.d.getClass();
                        v2.g_2 nodeConstructor = v2.h_2.b;
                        // The node is created on the first composition and reused on later ones,
                        // so the setters that follow update it in place in both cases.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        v2.f_2 setMeasurePolicy = v2.h_2.f;
                        f1.r_2.R(composer, columnPolicy, setMeasurePolicy);
                        v2.f_2 setLocals = v2.h_2.e;
                        f1.r_2.R(composer, columnLocals, setLocals);
                        Integer columnKeyValue = columnKey;
                        v2.f_2 setCompositeKey = v2.h_2.g;
                        f1.r_2.R(composer, columnKeyValue, setCompositeKey);
                        v2.e_2 applyReusedKey = v2.h_2.h;
                        f1.r_2.N(composer, applyReusedKey);
                        v2.f_2 setModifier = v2.h_2.d;
                        f1.r_2.R(composer, columnModifier, setModifier);
                        androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.c2_2.a;
                        // The colour scheme read here through colorSchemeLocal is consumed again
                        // below for the placeholder and the percentage text.
                        b1.a0_2.c(null, 0.0F, c2.v_2.c(0.08F, ((b1.a2_2) composer.consume(colorSchemeLocal)).q), composer, 0, 3);
                        androidx.compose.ui.Modifier rowModifier = y.a2_2.x(y.q2_2.e(modifierCompanion, 1.0F), 8, 4);
                        androidx.compose.ui.Alignment.Vertical verticalCenter = v1.b_2.q;
                        androidx.compose.foundation.layout.Arrangement.Horizontal horizontalStart = y.k_2.a;
                        androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(horizontalStart, verticalCenter, composer, 48);
                        int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowMaterialized = o7.s_2.B(composer, rowModifier);
                        // The row node opens inside the column node. The two endNode calls near
                        // the end close the row and then the column, so any early return between
                        // them would leave nodes open.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, rowPolicy, setMeasurePolicy);
                        f1.r_2.R(composer, rowLocals, setLocals);
                        ff.f_2.q(rowKey, composer, setCompositeKey, composer, applyReusedKey);
                        f1.r_2.R(composer, rowMaterialized, setModifier);
                        androidx.compose.foundation.layout.RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                        // When leading is null, a placeholder string fills the same weighted slot,
                        // so the three buttons and the label keep the same position either way.
                        if (leading != null) {
                            // Each branch calls composer.f0 with its own key and ends with
                            // composer.endReplaceGroup(). Keep the two calls paired in both branches, or
                            // the calls that follow go out of step.
                            composer.startReplaceGroup(1557269969);
                            // With weight 1 and fill set to true, this inner row takes whatever
                            // width is left after the label and the three 48-wide buttons.
                            androidx.compose.ui.Modifier weighted = rowScope.weight(modifierCompanion, 1.0F, true);
                            androidx.compose.ui.layout.MeasurePolicy innerPolicy = y.l2_2.a(horizontalStart, verticalCenter, composer, 48);
                            int innerKey = Long.hashCode(composer.getCompositeKeyHashCode());
                            androidx.compose.runtime.CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier innerModifier = o7.s_2.B(composer, weighted);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            f1.r_2.R(composer, innerPolicy, setMeasurePolicy);
                            f1.r_2.R(composer, innerLocals, setLocals);
                            ff.f_2.q(innerKey, composer, setCompositeKey, composer, applyReusedKey);
                            f1.r_2.R(composer, innerModifier, setModifier);
                            // The leading lambda is called with the row scope, so it can use
                            // row-scoped modifiers such as weight.
                            leading.invoke(rowScope, composer, 6);
                            // Closes the inner row node before its replace group ends, keeping
                            // node and group nesting matched.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1557512730);
                            // The placeholder text is resolved through the composer from
                            // ViewerMiscStrings.noLeadingContentLabel, with no format arguments.
                            String placeholder = oc.c3_2.c(ViewerMiscStrings.noLeadingContentLabel, new Object[0], composer);
                            androidx.compose.ui.Modifier weighted = rowScope.weight(modifierCompanion, 1.0F, true);
                            androidx.compose.ui.text.TextStyle bodyStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).n;
                            zc.x_2.b(placeholder, weighted, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(colorSchemeLocal)).q), 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                                    65528);
                            composer.endReplaceGroup();
                        }
                        // The buttons treat 0.6 and 4.0 as bounds. Decrease is enabled only above
                        // 0.6, increase only below 4.0, and reset only when the value is not
                        // exactly 1.0; the buttons only enable or disable and do not clamp the
                        // value.
                        float scale = this.value;
                        // At exactly 0.6 decrease is disabled, e.g. 0.61 still enables it.
                        boolean canDecrease = scale > 0.6F;
                        float buttonSize = 48;
                        androidx.compose.ui.Modifier decreaseModifier = y.q2_2.o(modifierCompanion, buttonSize);
                        androidx.compose.runtime.internal.ComposableLambda decreaseIcon = ArchiveExportUtils.constantUpperI0;
                        // The step callback is passed as the action, and canDecrease decides
                        // whether the button is enabled.
                        ActionBar.showItem(trackContent, decreaseModifier, canDecrease, null, null, decreaseIcon, composer,
                                1572912, 56);
                        // The label combines 100 * scale (125.0 for a scale of 1.25) with a "%"
                        // string.
                        String percent = ff.f_2.g(ne.b_2.a0(100 * scale), "%");
                        androidx.compose.ui.Modifier labelModifier = y.q2_2.u(modifierCompanion, buttonSize, 0.0F, 2);
                        // The "tnum" font feature asks for tabular figures, so all digits have the
                        // same advance width and the label does not shift as the number changes.
                        androidx.compose.ui.text.TextStyle labelStyle = g3.p0_2.a(((b1.oc_2) composer.consume(b1.pc_2.a)).n, 0L, 0L, k3.d0_2.m, null, null,
                                "tnum", 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777147);
                        zc.x_2.b(percent, labelModifier, ((b1.a2_2) composer.consume(colorSchemeLocal)).q, 0L, null, null, null,
                                0L, null, new r3.k_2(3), 0L, 0, false, 1, 0, null, labelStyle, composer, 48, 3072, 56824);
                        // Increase is disabled from 4.0 upward, e.g. 3.99 still enables it.
                        boolean canIncrease = scale < 4.0F;
                        androidx.compose.ui.Modifier increaseModifier = y.q2_2.o(modifierCompanion, buttonSize);
                        androidx.compose.runtime.internal.ComposableLambda increaseIcon = ArchiveExportUtils.constantUpperJ0;
                        ActionBar.showItem(thumbContent, increaseModifier, canIncrease, null, null, increaseIcon, composer,
                                1572912, 56);
                        // The comparison is exact, so a value such as 0.9999 still enables reset.
                        boolean canReset = !(scale == 1.0F);
                        ActionBar.showItem(reset, y.q2_2.o(modifierCompanion, buttonSize), canReset, null, null,
                                ArchiveExportUtils.constantUpperK0, composer, 1572912, 56);
                        // Matches the row's startReusableNode; the next endNode matches the
                        // column's, since the inner row was already closed inside its branch.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            case 2:
                {
                    kotlin.jvm.functions.Function0 reset = (kotlin.jvm.functions.Function0) labelContent;
                    kotlin.jvm.functions.Function3 leading = (kotlin.jvm.functions.Function3) extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    int changed = (Integer) obj2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Forwards the value and the three callbacks, with null in the fifth slot
                        // and the leading lambda after it.
                        EditorPanelsKt.sliderRow(this.value, trackContent, thumbContent, reset, null, leading, composer, 0, 16);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return ud.o_2.a;
                }
            default:
                {
                    String str = (String) labelContent;
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = f1.r_2.T(1);
                    // Arguments are passed in the callee's order (label, callback, trackContent,
                    // value, thumbContent), not in field order.
                    HomeScreenKt2.searchRow(str, function1, trackContent, this.value, thumbContent, composer, updateChangedFlags);
                    return ud.o_2.a;
                }
        }
    }
}
