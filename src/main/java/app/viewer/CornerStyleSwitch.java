/*
 * Supplies the body for two different Compose layout lambdas from one Function3 class. The mode
 * field, fixed by which constructor ran, selects between a header for a BoxWithConstraints scope
 * and a row of tool options for a FlowRow scope. Several Object-typed fields hold a different type
 * in each mode: content holds a Function0 or a PaintTool, onToggle a String title or a Function1,
 * items a List or a Function1, and onClick a Function0 or a Function1. invoke casts them back to
 * match, so an instance must only be invoked by the layout that matches its constructor.
 */
package app.viewer;

import java.util.List;

public final class CornerStyleSwitch implements kotlin.jvm.functions.Function3 {
    // 0 renders the header content inside BoxWithConstraints, 1 the option row inside FlowRow.
    public final int mode;
    public final Object content;
    public final boolean expanded;
    public final kotlin.Function onClick;
    public final boolean selected;
    public final Object onToggle;
    public final boolean flagged;
    public final Object items;
    public final boolean showTitle;
    public final boolean loading;
    public final kotlin.jvm.functions.Function0 onDismiss;

    /**
     * Builds the option-row variant (mode 1). content holds the tool whose category decides which
     * toggles appear, and each Function1 is paired with the boolean shown beside it: onClick with
     * expanded, onToggle with selected, and items with flagged.
     */
    public CornerStyleSwitch(PaintTool tool, boolean expanded, kotlin.jvm.functions.Function1 onClick, boolean selected, kotlin.jvm.functions.Function1 onToggle, boolean flagged, kotlin.jvm.functions.Function1 items, boolean showTitle, boolean loading, kotlin.jvm.functions.Function0 onDismiss) {
        this.mode = 1;
        this.content = tool;
        this.expanded = expanded;
        this.onClick = onClick;
        this.selected = selected;
        this.onToggle = onToggle;
        this.flagged = flagged;
        this.items = items;
        this.showTitle = showTitle;
        this.loading = loading;
        this.onDismiss = onDismiss;
    }

    /**
     * Builds the header variant (mode 0). The title goes into the onToggle field and the list into
     * items, and the header branch reads them back as a String and a List. onDismiss, expanded,
     * selected, flagged and showTitle are only forwarded into PreviewSection.
     */
    public CornerStyleSwitch(boolean expanded, boolean selected, kotlin.jvm.functions.Function0 onDismiss, boolean flagged, kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function0 onClick, boolean showTitle, String title, boolean loading, List items) {
        this.mode = 0;
        this.expanded = expanded;
        this.selected = selected;
        this.onDismiss = onDismiss;
        this.flagged = flagged;
        this.content = content;
        this.onClick = onClick;
        this.showTitle = showTitle;
        this.onToggle = title;
        this.loading = loading;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.content;
                kotlin.jvm.functions.Function0 clickAction = (kotlin.jvm.functions.Function0) this.onClick;
                String str = (String) this.onToggle;
                List list = (List) this.items;
                androidx.compose.foundation.layout.BoxWithConstraintsScope boxWithConstraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = (Integer) obj3;
                androidx.compose.ui.Alignment.Vertical alignment = v1.b_2.q;
                le.k_2.g(boxWithConstraintsScope, "$this$BoxWithConstraints");
                Integer changed = 6;
                // When bits 1-2 of the flags are zero, the caller did not say whether the scope
                // changed, so the composer is asked and 4 (changed) or 2 (unchanged) is ORed in.
                // For example, flags 0 with an unchanged scope become 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
                }
                // Masking with 0x13 keeps the force bit 1 and the slot bits 2 and 16. Only the
                // value 18, where both slots report unchanged and force is clear, lets
                // shouldExecute skip the body. Continuing the example, 2 & 0x13 is 2, not 18, so
                // the body runs.
                boolean shouldCompose = (intValue & 0x13) != 18;
                int forceFlag = intValue & 1;
                androidx.compose.runtime.Applier composerState = composer.getApplier();
                if (composer.shouldExecute(shouldCompose, forceFlag)) {
                    // Compact needs the flag from the app.alert.InviteDialogs.enabledLocal local and a width from c() that
                    // s3.f_2.b ranks below 600.
                    boolean compact = ((Boolean) composer.consume(app.alert.InviteDialogs.enabledLocal)).booleanValue() && s3.f_2.b(y.BoxBridge.maxWidth(boxWithConstraintsScope), 600) < 0;
                    // Both child lambdas are built under fixed integer keys before any node is
                    // emitted, so each layout branch below can place the same PreviewSection and
                    // EntryBinding content at a different position.
                    androidx.compose.runtime.internal.ComposableLambda rememberKeyedState = p1.k_2.d(-1362393169, new PreviewSection(this.expanded, this.selected, this.onDismiss, this.flagged, function0, clickAction, this.showTitle, str), composer);
                    boolean loading = this.loading;
                    androidx.compose.runtime.internal.ComposableLambda rememberKeyedState2 = p1.k_2.d(1736041757, new EntryBinding(loading, list, 0), composer);
                    androidx.compose.ui.layout.MeasurePolicy columnMeasure = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
                    androidx.compose.ui.Modifier columnModifier = o7.s_2.B(composer, modifierCompanion);
                    v2.i_2.d.getClass();
                    v2.g_2 nodeFactory = v2.h_2.b;
                    // The outer node is created only while the composer is inserting new content
                    // and is reused otherwise. Its measure policy, locals map, key hash and
                    // modifier are then applied through f1.r_2.R and f1.r_2.N with the matching
                    // v2.h_2 values, and the node stays open until the endNode after both
                    // branches.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    v2.f_2 measureUpdater = v2.h_2.f;
                    f1.r_2.R(composer, columnMeasure, measureUpdater);
                    v2.f_2 localsUpdater = v2.h_2.e;
                    f1.r_2.R(composer, localMap, localsUpdater);
                    Integer hashKey = hashCode;
                    v2.f_2 hashUpdater = v2.h_2.g;
                    f1.r_2.R(composer, hashKey, hashUpdater);
                    v2.e_2 hashCallback = v2.h_2.h;
                    f1.r_2.N(composer, hashCallback);
                    v2.f_2 modifierUpdater = v2.h_2.d;
                    f1.r_2.R(composer, columnModifier, modifierUpdater);
                    // Each layout branch opens its own replace group with a distinct key, so
                    // switching between compact and wide replaces the group's contents instead of
                    // reconciling children that do not match.
                    if (compact) {
                        composer.startReplaceGroup(-1572641408);
                        androidx.compose.ui.Modifier rowModifier = y.q2_2.e(modifierCompanion, 1.0F);
                        androidx.compose.ui.Alignment.Vertical vertical = v1.b_2.p;
                        androidx.compose.ui.layout.MeasurePolicy rowMeasure = y.l2_2.a(y.k_2.a, vertical, composer, 48);
                        int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedRowModifier = o7.s_2.B(composer, rowModifier);
                        // The row is a second reusable node nested inside the outer one, and its
                        // endNode must come before the outer endNode. The key hash and its
                        // callback are applied here in one ff.f_2.q call rather than the separate
                        // calls used for the outer node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, rowMeasure, measureUpdater);
                        f1.r_2.R(composer, rowLocalMap, localsUpdater);
                        ff.f_2.q(rowHashCode, composer, hashUpdater, composer, hashCallback);
                        f1.r_2.R(composer, materializedRowModifier, modifierUpdater);
                        // The label text is chosen in priority order. Loading always shows the
                        // oc.r1_2.F string; otherwise a title for which te.n_2.P0 returns true is
                        // replaced by the oc.r1_2.D string; any other title is shown as given.
                        // Each case opens its own group with a distinct key, and the group is
                        // empty in the last case.
                        if (loading) {
                            composer.startReplaceGroup(437064351);
                            str = oc.c3_2.c(oc.r1_2.F, new Object[0], composer);
                            composer.endReplaceGroup();
                        } else if (te.n_2.P0(str)) {
                            composer.startReplaceGroup(437067349);
                            str = oc.c3_2.c(oc.r1_2.D, new Object[0], composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(437069482);
                            composer.endReplaceGroup();
                        }
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        y.s1_2 weight = new y.s1_2(1.0F, true);
                        androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).n;
                        // The text gets a weight of 1 with fill set, so it takes the row's free
                        // width, and it uses the o value from b1.c2_2.a passed through c2.v_2.c
                        // with 0.62. This compact branch passes Integer.MAX_VALUE where the wide
                        // branch passes 1.
                        zc.x_2.b(str, weight, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).o), 0L, null, null, null, 0L,
                                null, null, 0L, 2, false, Integer.MAX_VALUE, 0, null, textStyle, composer, 0, 3120, 55288);
                        y.a2_2.i(composer, y.q2_2.o(modifierCompanion, 12));
                        rememberKeyedState2.invoke(composer, changed);
                        composer.endNode();
                        // Once the row's node is closed, the PreviewSection lambda, wrapped in
                        // WrappedContent, is handed to y.a2_2.d. In compact mode it is therefore
                        // emitted after the row inside the outer node, and the row itself holds
                        // only the text, a 12 spacing call and the EntryBinding content.
                        y.a2_2.d(y.c_2.q(-12), y.k_2.g(8), y.k_2.g(4), alignment, 0, 0,
                                p1.k_2.d(-2004600802, new WrappedContent(rememberKeyedState, 1), composer), composer, 1576374, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1571117479);
                        androidx.compose.ui.Modifier rowModifier = y.q2_2.e(modifierCompanion, 1.0F);
                        androidx.compose.ui.layout.MeasurePolicy rowMeasure = y.l2_2.a(y.k_2.g, alignment, composer, 54);
                        int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materializedRowModifier = o7.s_2.B(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        f1.r_2.R(composer, rowMeasure, measureUpdater);
                        f1.r_2.R(composer, rowLocalMap, localsUpdater);
                        ff.f_2.q(rowHashCode, composer, hashUpdater, composer, hashCallback);
                        f1.r_2.R(composer, materializedRowModifier, modifierUpdater);
                        if (loading) {
                            composer.startReplaceGroup(895693046);
                            str = oc.c3_2.c(oc.r1_2.F, new Object[0], composer);
                            composer.endReplaceGroup();
                        } else if (te.n_2.P0(str)) {
                            composer.startReplaceGroup(895696044);
                            str = oc.c3_2.c(oc.r1_2.D, new Object[0], composer);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(895698177);
                            composer.endReplaceGroup();
                        }
                        if (!(1.0F > 0.0)) {
                            z.a_2.a("invalid weight; must be greater than zero");
                        }
                        y.s1_2 weight = new y.s1_2(1.0F, true);
                        androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).n;
                        zc.x_2.b(str, weight, c2.v_2.c(0.62F, ((b1.a2_2) composer.consume(b1.c2_2.a)).o), 0L, null, null, null, 0L,
                                null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 0, 3120, 55288);
                        y.a2_2.i(composer, y.q2_2.o(modifierCompanion, 12));
                        // In the wide layout every piece sits in one row, in this order: the text,
                        // a 12 spacing call, the PreviewSection content, an 8 spacing call and the
                        // EntryBinding content. Nothing follows the row.
                        rememberKeyedState.invoke(composer, changed);
                        y.a2_2.i(composer, y.q2_2.o(modifierCompanion, 8));
                        rememberKeyedState2.invoke(composer, changed);
                        composer.endNode();
                        composer.endReplaceGroup();
                    }
                    // Closes the outer node. Each branch has already closed its own row node, so
                    // this endNode pairs with the outer startReusableNode.
                    composer.endNode();
                } else {
                    // Nothing changed and the force bit is clear, so the composer keeps the
                    // content emitted earlier for this group.
                    composer.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
            default: {
                // The casts undo the Object typing of the mode-1 constructor, so content must be a
                // PaintTool and onClick, onToggle and items must be Function1 values.
                PaintTool paintTool = (PaintTool) this.content;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.onClick;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.onToggle;
                kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) this.items;
                androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int intValue2 = (Integer) obj3;
                le.k_2.g(rowScope, "$this$FlowRow");
                // The 0x11 mask checks only the force bit and slot bit 16, because this branch
                // never asks the composer about the row scope; the value 16 alone allows skipping.
                if (composer2.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                    // Three tests are made independently: membership in closedShapeTools,
                    // membership in strokeTools, and equality with PaintTool.Label. A tool that
                    // passes more than one test shows each matching toggle, in that order.
                    boolean contains = PaintToolsKt.closedShapeTools.contains(paintTool);
                    Object emptyMarker = f1.l_2.a;
                    if (contains) {
                        composer2.startReplaceGroup(-1507015868);
                        // The click action is rebuilt only when the callback or the shown boolean
                        // changed, or when nothing is remembered yet (the emptyMarker case).
                        // Otherwise the remembered instance is passed again, so ib.u_2.g gets the
                        // same Function0 across recompositions. The first b1.b1_2 argument is 1
                        // here and 2 and 3 below.
                        boolean callbackChanged = composer2.changed(function1);
                        boolean expanded = this.expanded;
                        boolean invalid = callbackChanged | composer2.changed(expanded);
                        Object cached = composer2.rememberedValue();
                        if (invalid || cached == emptyMarker) {
                            cached = new b1.b1_2(1, function1, expanded);
                            composer2.updateRememberedValue(cached);
                        }
                        ib.u_2.g(expanded, (kotlin.jvm.functions.Function0) cached, ArchiveFilesKt.closedShapeToggleLabel, null, false, null, null, null, null, composer2, 384, 4088);
                        composer2.endReplaceGroup();
                    } else {
                        // An empty group still takes its own key when the toggle is absent, which
                        // keeps the slot layout distinct from the present case.
                        composer2.startReplaceGroup(-1506782345);
                        composer2.endReplaceGroup();
                    }
                    if (PaintToolsKt.strokeTools.contains(paintTool)) {
                        composer2.startReplaceGroup(-1506584162);
                        boolean callbackChanged = composer2.changed(function12);
                        boolean selected = this.selected;
                        boolean invalid = callbackChanged | composer2.changed(selected);
                        Object cached = composer2.rememberedValue();
                        if (invalid || cached == emptyMarker) {
                            cached = new b1.b1_2(2, function12, selected);
                            composer2.updateRememberedValue(cached);
                        }
                        ib.u_2.g(selected, (kotlin.jvm.functions.Function0) cached, ArchiveFilesKt.strokeToggleLabel, null, false, null, null, null, null, composer2, 384, 4088);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1506344873);
                        composer2.endReplaceGroup();
                    }
                    if (paintTool == PaintTool.Label) {
                        composer2.startReplaceGroup(-1506225585);
                        boolean callbackChanged = composer2.changed(function13);
                        boolean flagged = this.flagged;
                        boolean invalid = callbackChanged | composer2.changed(flagged);
                        Object cached = composer2.rememberedValue();
                        if (invalid || cached == emptyMarker) {
                            cached = new b1.b1_2(3, function13, flagged);
                            composer2.updateRememberedValue(cached);
                        }
                        ib.u_2.g(flagged, (kotlin.jvm.functions.Function0) cached, ArchiveFilesKt.labelToggleLabel, null, false, null, null, null, null, composer2, 384, 4088);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1506002633);
                        composer2.endReplaceGroup();
                    }
                    // The dismiss action is always emitted. Its third argument is true when
                    // showTitle or loading is set; for example, showTitle false with loading true
                    // still passes true.
                    boolean buttonEnabled = this.showTitle || this.loading;
                    androidx.compose.runtime.internal.ComposableLambda buttonContent = ArchiveFilesKt.dismissButtonContent;
                    ib.n_2.f(this.onDismiss, null, buttonEnabled, null, null, null, buttonContent, composer2, 805306368, 506);
                } else {
                    composer2.skipToGroupEnd();
                }
                return ud.o_2.a;
            }
        }
    }
}
