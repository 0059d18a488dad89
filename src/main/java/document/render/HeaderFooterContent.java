/*
 * Composes a sheet grid's header row when called with a Composer and change flags. The outer row
 * holds three things: a box with an empty corner cell, a fixed ColumnHeaders run bounded by 0 and
 * $count, and a scrollable row whose ColumnHeaders run is bounded by $startIndex and $endIndex.
 * All three nodes are opened with the same node factory and the same order of setters. The
 * captured fields supply the colors, label style, leading and trailing slots and the optional
 * click callback. When the composer reports nothing to do, the whole body is skipped.
 */
package document.render;

import java.util.List;

import app.ui2.RibbonKt;

public final class HeaderFooterContent implements kotlin.jvm.functions.Function2 {
    public final int $count;
    public final List $items;
    public final kotlin.ranges.IntRange $shape;
    public final long $contentColor;
    public final long $backgroundColor;
    public final LabelState $textStyle;
    public final kotlin.jvm.functions.Function2 $leading;
    public final kotlin.jvm.functions.Function2 $trailing;
    public final androidx.compose.foundation.ScrollState $modifier;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final int $startIndex;
    public final int $endIndex;

    /**
     * Each argument is stored by position: containerColor goes to $contentColor, borderColor to
     * $backgroundColor, state to $modifier and onSheetId to $onClick.
     */
    public HeaderFooterContent(final int count, final List items, final kotlin.ranges.IntRange shape, final long containerColor, final long borderColor, final LabelState textStyle, final kotlin.jvm.functions.Function2 leading, final kotlin.jvm.functions.Function2 trailing, final androidx.compose.foundation.ScrollState state, final kotlin.jvm.functions.Function0 onSheetId, final int startIndex, final int endIndex) {
        this.$count = count;
        this.$items = items;
        this.$shape = shape;
        this.$contentColor = containerColor;
        this.$backgroundColor = borderColor;
        this.$textStyle = textStyle;
        this.$leading = leading;
        this.$trailing = trailing;
        this.$modifier = state;
        this.$onClick = onSheetId;
        this.$startIndex = startIndex;
        this.$endIndex = endIndex;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        final int intValue = (Integer)o2;
        // The low two bits of the flags decide whether to run. A value whose low bits equal 2,
        // such as 6, gives false; any other value, such as 3 or 0, gives true. Bit 0 alone is
        // passed on as the force flag.
        final boolean changed = (intValue & 0x3) != 0x2;
        final int forceFlag = intValue & 0x1;
        final androidx.compose.runtime.Applier applier = composer.getApplier();
        // Skips the content when the composer reports nothing to recompose.
        if (composer.shouldExecute(changed, forceFlag)) {
            final androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.g;
            final androidx.compose.ui.Modifier outerModifier = y.c_2.k(y.q2_2.e(modifierCompanion, 1.0f));
            final androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = y.k_2.a;
            final androidx.compose.ui.Alignment.Vertical verticalAlignment = v1.b_2.p;
            final androidx.compose.ui.layout.MeasurePolicy rowPolicy = y.l2_2.a(arrangement, verticalAlignment, composer, 0);
            // The composite key hash, the current locals and the materialized modifier are read
            // before the node opens, then written into it by the setters below.
            final int hash1 = Long.hashCode(composer.getCompositeKeyHashCode());
            final androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            final androidx.compose.ui.Modifier materialized = o7.s_2.B(composer, outerModifier);
            v2.i_2.d.getClass();
            final v2.g_2 nodeFactory = v2.h_2.b;
            // Opens the outer row node, creating it from nodeFactory when composer.getInserting() is set and
            // otherwise taking the existing branch. The same sequence repeats for the box and the
            // scrollable row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            // Setters run in a fixed order: measure policy, locals, composite hash, node update,
            // then modifier. The box and the scrollable row repeat this order, with ff.f_2.q
            // taking the hash and update steps. The composer matches slots by position, so this
            // order must not change between compositions.
            final v2.f_2 policySetter = v2.h_2.f;
            f1.r_2.R(composer, rowPolicy, policySetter);
            final v2.f_2 localMapSetter = v2.h_2.e;
            f1.r_2.R(composer, localMap, localMapSetter);
            final Integer compositeHash = hash1;
            final v2.f_2 hashSetter = v2.h_2.g;
            f1.r_2.R(composer, compositeHash, hashSetter);
            final v2.e_2 nodeUpdate = v2.h_2.h;
            f1.r_2.N(composer, nodeUpdate);
            final v2.f_2 modifierSetter = v2.h_2.d;
            f1.r_2.R(composer, materialized, modifierSetter);
            final t2.x0 boxPolicy = y.r_2.d(v1.b_2.g, false);
            final int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            final androidx.compose.runtime.CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            final androidx.compose.ui.Modifier materialized2 = o7.s_2.B(composer, modifierCompanion);
            // The box is the inner node that holds only the corner cell; it is closed by the first
            // endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            f1.r_2.R(composer, boxPolicy, policySetter);
            f1.r_2.R(composer, localMap2, localMapSetter);
            ff.f_2.q(hash2, composer, hashSetter, composer, nodeUpdate);
            f1.r_2.R(composer, materialized2, modifierSetter);
            final float cellHeight = 48;
            final LabelState textStyle = this.$textStyle;
            final kotlin.jvm.functions.Function0 onClick = this.$onClick;
            kotlin.jvm.functions.Function1 clickHandler = null;
            // With no callback, clickLabel and clickHandler both stay null, so the corner cell
            // gets neither a label nor a handler.
            final String clickLabel = onClick != null ? textStyle.clickLabel : null;
            if (onClick == null) {
                // Each branch opens its own replace-group key, so the composer keeps the
                // remembered handler slot of the click branch separate from the empty branch.
                composer.startReplaceGroup(-439247335);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(-439247334);
                // Reuses the remembered click handler unless the callback changed.
                final boolean onClickChanged = composer.changed(onClick);
                Object remembered = composer.rememberedValue();
                // A new b1.v_2 wrapping onClick is built only when onClick changed or the slot
                // still holds f1.l_2.a; otherwise the stored handler is reused across
                // recompositions.
                if (onClickChanged || remembered == f1.l_2.a) {
                    remembered = new b1.v_2(25, onClick);
                    composer.updateRememberedValue(remembered);
                }
                clickHandler = (kotlin.jvm.functions.Function1)remembered;
                composer.endReplaceGroup();
            }
            final long contentColor = this.$contentColor;
            SheetGridKt.RowHeaderCell("", cellHeight, contentColor, false, 0L, 0.0f, null, true, clickLabel, textStyle, clickHandler, composer, 12582966, 120);
            // Closing the box here makes the ColumnHeaders call below a sibling of the box inside
            // the outer row, not a child of the box.
            composer.endNode();
            final int count = this.$count;
            final List items = this.$items;
            final kotlin.ranges.IntRange shape = this.$shape;
            final long backgroundColor = this.$backgroundColor;
            final kotlin.jvm.functions.Function2 leading = this.$leading;
            final kotlin.jvm.functions.Function2 trailing = this.$trailing;
            // The fixed run starts at 0 and takes $count as its second bound. The scrolling run
            // below gets the same colors, style and slots, so both runs render alike.
            SheetGridKt.ColumnHeaders(0, count, items, shape, contentColor, backgroundColor, textStyle, leading, trailing, composer, 6);
            // The scrollable row's modifier attaches the $modifier scroll state through
            // RibbonKt.ribbonScrollable and then chains y.q2_2.b.
            final androidx.compose.ui.Modifier ribbonScrollable = RibbonKt.ribbonScrollable(modifierCompanion, this.$modifier, false, composer, 4).B(y.q2_2.b);
            final androidx.compose.ui.layout.MeasurePolicy rowPolicy2 = y.l2_2.a(arrangement, verticalAlignment, composer, 0);
            final int hash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            final androidx.compose.runtime.CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
            final androidx.compose.ui.Modifier materialized3 = o7.s_2.B(composer, ribbonScrollable);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }
            f1.r_2.R(composer, rowPolicy2, policySetter);
            f1.r_2.R(composer, localMap3, localMapSetter);
            ff.f_2.q(hash3, composer, hashSetter, composer, nodeUpdate);
            f1.r_2.R(composer, materialized3, modifierSetter);
            // The second run lies inside the scrollable row, so only this part moves with the
            // scroll state.
            SheetGridKt.ColumnHeaders(this.$startIndex, this.$endIndex, items, shape, contentColor, backgroundColor, textStyle, leading, trailing, composer, 0);
            // The first endNode closes the scrollable row and the second closes the outer row;
            // dropping either leaves the node tree unbalanced.
            composer.endNode();
            composer.endNode();
        }
        else {
            // Skipping keeps the previous output of this group unchanged.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
