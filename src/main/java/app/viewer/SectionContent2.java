/*
 * Composes a horizontal strip of controls inside a BoxWithConstraints scope. It uses a comparison
 * on the scope's constraints to pick a compact or full layout, opens one layout node, and emits
 * its children in a fixed order. When itemCount is above 1, page controls with the previous and
 * next icons surround a page label. Then come the section body, the top and bottom actions (full
 * layout only, and only when non-null), and the main action, which always appears. The optional
 * and footer actions follow only when those callbacks are non-null. Each conditional branch opens
 * its own replace group with a distinct key.
 */
package app.viewer;

import java.util.List;

public final class SectionContent2 implements kotlin.jvm.functions.Function3 {
    /**
     * items, headerContent, index, spacing and the style states go to DefaultStyles.sectionBody.
     * The Function0 fields become click handlers of the emitted controls.
     */
    public final List items;
    public final kotlin.jvm.functions.Function2 headerContent;
    public final kotlin.jvm.functions.Function0 footerAction;
    public final kotlin.jvm.functions.Function0 optionalAction;
    public final kotlin.jvm.functions.Function0 mainAction;
    public final kotlin.jvm.functions.Function0 onBottomAction;
    public final kotlin.jvm.functions.Function0 onTopAction;
    public final kotlin.jvm.functions.Function0 onSecondClick;
    /**
     * index is zero-based. It is shown as index + 1 and compared with 0 and with itemCount - 1.
     */
    public final int index;
    public final kotlin.jvm.functions.Function0 onFirstClick;
    public final int itemCount;
    public final androidx.compose.runtime.MutableState labelStyle;
    public final androidx.compose.runtime.MutableState titleStyle;
    public final androidx.compose.runtime.MutableState subtitleStyle;
    public final androidx.compose.runtime.MutableState bodyStyle;
    public final androidx.compose.runtime.MutableState captionStyle;
    public final androidx.compose.runtime.MutableState trailingStyle;
    public final androidx.compose.runtime.MutableState contentStyle;
    public final androidx.compose.runtime.MutableState iconStyle;
    public final int spacing;

    /**
     * Argument order differs from field declaration order. The style states arrive as label,
     * title, subtitle, body, caption, icon, trailing and content, with spacing between label and
     * title.
     */
    public SectionContent2(int itemCount, kotlin.jvm.functions.Function0 onFirstClick, int index, kotlin.jvm.functions.Function0 onSecondClick, kotlin.jvm.functions.Function0 onTopAction, kotlin.jvm.functions.Function0 onBottomAction, kotlin.jvm.functions.Function0 mainAction, kotlin.jvm.functions.Function0 optionalAction, kotlin.jvm.functions.Function0 footerAction, kotlin.jvm.functions.Function2 headerContent, List items, androidx.compose.runtime.MutableState labelStyle, int spacing, androidx.compose.runtime.MutableState titleStyle, androidx.compose.runtime.MutableState subtitleStyle, androidx.compose.runtime.MutableState bodyStyle, androidx.compose.runtime.MutableState captionStyle, androidx.compose.runtime.MutableState iconStyle, androidx.compose.runtime.MutableState trailingStyle, androidx.compose.runtime.MutableState contentStyle) {
        this.itemCount = itemCount;
        this.onFirstClick = onFirstClick;
        this.index = index;
        this.onSecondClick = onSecondClick;
        this.onTopAction = onTopAction;
        this.onBottomAction = onBottomAction;
        this.mainAction = mainAction;
        this.optionalAction = optionalAction;
        this.footerAction = footerAction;
        this.headerContent = headerContent;
        this.items = items;
        this.labelStyle = labelStyle;
        this.spacing = spacing;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.bodyStyle = bodyStyle;
        this.captionStyle = captionStyle;
        this.iconStyle = iconStyle;
        this.trailingStyle = trailingStyle;
        this.contentStyle = contentStyle;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope $this$BoxWithConstraints = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scope;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        le.k_2.g($this$BoxWithConstraints, "$this$BoxWithConstraints");
        // When the caller's bits for the scope (mask 6) are unset, composer.changed decides and
        // records 4 for changed or 2 for unchanged. Example: with changed 0 and the same scope,
        // changed becomes 2. Then (2 & 0x13) is 2, which is not 0x12, so the body still runs.
        if ((changed & 6) == 0) {
            changed |= composer.changed($this$BoxWithConstraints) ? 4 : 2;
        }
        // The body runs unless the flags mark every input as unchanged. In that case composer.skipToGroupEnd()
        // skips the whole group instead.
        if (composer.shouldExecute((changed & 0x13) != 0x12, changed & 1)) {
            // Narrow layouts use tighter spacing and hide the top and bottom actions
            boolean compact = s3.f_2.b($this$BoxWithConstraints.c(), 0x1a4) < 0;
            androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            androidx.compose.ui.Modifier modifier2 = y.q2_2.e(modifierCompanion, 1.0F);
            // padding 4 is used in three places: the inset argument of modifier3, the inset of
            // modifier5, and the spacing of the full layout.
            float padding = 4;
            // The modifiers build on each other from modifierCompanion up to modifier6. Compose
            // applies modifiers in chain order, so reordering these steps changes the result.
            androidx.compose.ui.Modifier modifier3 = z1.g_2.a(y.a2_2.A(modifier2, 0.0F, padding, 0.0F, 0.0F, 0xd), g0.e_2.a(0xe));
            androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = b1.c2_2.a;
            // The colour here comes from field r of the value read from colorSchemeLocal, with
            // 0.58f as the other argument. It is read during composition, so it follows the
            // current local value.
            androidx.compose.ui.Modifier modifier4 = q.o_2.e(modifier3, c2.v_2.c(0.58f, ((b1.a2_2) composer.consume(colorSchemeLocal)).r), c2.e0_2.b);
            androidx.compose.ui.Modifier modifier5 = y.a2_2.y(modifier4, padding, 0.0F, 0x2);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.q;
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangementStart = y.k_2.a;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = y.l2_2.a(y.k_2.g(compact ? 0x2 : padding), verticalAlignment, composer, 0x30);
            // Long.hashCode folds the 64-bit composite key hash into the int that is stored on the
            // node.
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifier6 = o7.s_2.B(composer, modifier5);
            v2.i_2.d.getClass();
            v2.g_2 nodeFactory = v2.h_2.b;
            // When inserting, a new node is created from the factory; otherwise the existing node
            // is reused. The node stays open until composer.endNode() at the end of the row.
            composer.startReusableNode();
            if (composer.getInserting())
                composer.createNode(nodeFactory);
            else
                composer.useNode();
            // The measure policy, locals map, key hash and modifier are passed to f1.r_2.R with
            // their v2.h_2 keys. This happens after the node exists and before any child is
            // emitted.
            f1.r_2.R(composer, rowMeasurePolicy, v2.h_2.f);
            f1.r_2.R(composer, compositionLocalMap, v2.h_2.e);
            f1.r_2.R(composer, compoundKeyHash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, modifier6, v2.h_2.d);
            // Page controls appear only when there are at least two items. The empty group in the
            // else branch keeps a group at this position either way.
            if (this.itemCount > 1) {
                composer.startReplaceGroup(1355532454);
                boolean firstChanged = composer.changed(this.onFirstClick);
                // The ChainedAction wrapper is remembered. A new one is built and stored only when
                // onFirstClick changed or nothing is remembered yet, which is the f1.l_2.a marker.
                // Recompositions with the same callback reuse one instance.
                Object rememberedFirst = composer.rememberedValue();
                Object emptyMarker = f1.l_2.a;
                if (firstChanged || rememberedFirst == emptyMarker) {
                    rememberedFirst = new ChainedAction(1, this.onFirstClick);
                    composer.updateRememberedValue(rememberedFirst);
                }
                kotlin.jvm.functions.Function0 onFirstClickChained = (kotlin.jvm.functions.Function0) rememberedFirst;
                // With itemCount 5, index 0 passes false here and index 4 passes true. The next
                // control's flag, index < itemCount - 1, is false only at index 4.
                boolean hasPrev = this.index > 0;
                androidx.compose.runtime.internal.ComposableLambda composableLambda1 = AppUtils.previousPageIcon;
                b4.d_2.c(onFirstClickChained, null, hasPrev, null, null, composableLambda1, composer, 0x180000, 0x3a);
                // The label receives the one-based position and the total, for example 1 and 5 for
                // index 0 of 5.
                String pageLabel = oc.c3_2.c(oc.j1_2.I, new Object[] { this.index + 1, this.itemCount }, composer);
                androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).n;
                zc.x_2.b(pageLabel, null, ((b1.a2_2) composer.consume(colorSchemeLocal)).q, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                boolean secondChanged = composer.changed(this.onSecondClick);
                Object rememberedSecond = composer.rememberedValue();
                // Follows the same remember rule as the first control, keyed on onSecondClick.
                if (secondChanged || rememberedSecond == emptyMarker) {
                    rememberedSecond = new ChainedAction(2, this.onSecondClick);
                    composer.updateRememberedValue(rememberedSecond);
                }
                kotlin.jvm.functions.Function0 onSecondClickChained = (kotlin.jvm.functions.Function0) rememberedSecond;
                b4.d_2.c(onSecondClickChained, null, this.index < this.itemCount - 1, null, null, AppUtils.nextPageIcon, composer, 0x180000, 0x3a);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1356330084);
                composer.endReplaceGroup();
            }
            // The body also receives compact, so it sees the same width decision as this strip.
            DefaultStyles.sectionBody(this.headerContent, this.items, this.labelStyle, this.spacing, this.index, this.titleStyle, this.subtitleStyle, this.bodyStyle, this.captionStyle, this.iconStyle, this.trailingStyle, this.contentStyle, compact, composer, 0);
            // The outer group 1356680570 closes only after both inner groups. Each inner group
            // closes at the shared endReplaceGroup, whichever branch started it. Every start must
            // keep a matching end, or the composer's groups go out of step.
            if (!compact) {
                composer.startReplaceGroup(1356680570);
                if (this.onTopAction == null) {
                    composer.startReplaceGroup(1356717304);
                }
                else {
                    composer.startReplaceGroup(1356717305);
                    b4.d_2.c(this.onTopAction, null, false, null, null, AppUtils.topActionIcon, composer, 0x180000, 0x3e);
                }
                composer.endReplaceGroup();
                if (this.onBottomAction == null) {
                    composer.startReplaceGroup(1356867158);
                }
                else {
                    composer.startReplaceGroup(1356867159);
                    b4.d_2.c(this.onBottomAction, null, false, null, null, AppUtils.bottomActionIcon, composer, 0x180000, 0x3e);
                }
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1356997700);
                composer.endReplaceGroup();
            }
            // The main action is emitted in both layouts, and mainAction is not checked for null.
            b4.d_2.c(this.mainAction, null, false, null, null, AppUtils.mainActionIcon, composer, 0x180000, 0x3e);
            if (this.optionalAction == null) {
                composer.startReplaceGroup(1357326609);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1357326610);
                b4.d_2.c(this.optionalAction, null, false, null, null, AppUtils.optionalActionIcon, composer, 0x180000, 0x3e);
                composer.endReplaceGroup();
            }
            // The footer goes through ib.n_2.f rather than b4.d_2.c, with its own size and inset
            // modifiers and AppUtils.footerLambda as its content.
            if (this.footerAction == null) {
                composer.startReplaceGroup(1357549282);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(1357549283);
                ib.n_2.f(this.footerAction, y.q2_2.u(modifierCompanion, 0x4c, 0.0F, 2), false, null, null, y.a2_2.f(0x8, 2), AppUtils.footerLambda, composer, 0x30c00030, 0x17c);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        else {
            // skipToGroupEnd leaves the children composed earlier in place and emits nothing new.
            composer.skipToGroupEnd();
        }
        // Both the executed and the skipped path return ud.o_2.a.
        return ud.o_2.a;
    }
}
