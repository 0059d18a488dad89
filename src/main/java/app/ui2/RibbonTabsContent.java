/*
 * Lays out a ribbon inside a BoxWithConstraints as nested layout nodes: a column holding a padded
 * row, a line of colour from the scheme, and optionally the header below. The row's first child is
 * a weighted box containing the tab strip. The InviteDialogs.enabledLocal composition local picks
 * the strip: TabBar.TabRow inside a ribbon-scrollable row, or ComponentsKt.ScrollableTabStrip fed
 * by RibbonOverflowItemsContent. A BoxContentLambda built from the header, the width check and the
 * forwarded fields is composed either at the end of the row or below it, depending on expanded.
 * Each node must be started and ended in strict nesting order.
 */
package app.ui2;

import app.alert.InviteDialogs;
import app.alert.TabBar;

import b1.a2_2;
import b1.c2_2;

import app.arrow.MappingFunction;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

import java.util.List;
import java.util.Map;

import app.ui.core.d2_2;

import viewer.BoundedStream;
import viewer.BoxContentLambda;

import y.l2_2;
import androidx.compose.ui.layout.MeasurePolicy;
import y.q2_2;
import y.s1_2;

public final class RibbonTabsContent implements kotlin.jvm.functions.Function3 {
    /**
     * When false, the header lambda is composed inside the padded row after the tab box. When
     * true, it is composed after that row closes, as a column child.
     */
    public final boolean expanded;
    public final kotlin.jvm.functions.Function3 header;
    public final boolean scrollable;
    public final RibbonStrings state;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final BoundedStream tabs;
    public final List items;
    public final Object selectedItem;
    public final kotlin.jvm.functions.Function1 onTabChange;
    public final kotlin.jvm.functions.Function1 itemLabel;
    public final boolean showDivider;
    public final kotlinx.coroutines.CoroutineScope scrollState;
    public final Map itemIndex;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onItemLongClick;
    /**
     * Only bit 6 reaches TabRow. For example, 72 gives (9 & 8) << 3 = 64, and 8 gives 0.
     */
    public final int selectedIndex;
    public final long seed;
    public RibbonTabsContent(boolean z, kotlin.jvm.functions.Function3 function3, boolean z2, RibbonStrings ribbonStrings, kotlin.jvm.functions.Function1 function1, BoundedStream boundedStream, List list, Object obj, kotlin.jvm.functions.Function1 function12, kotlin.jvm.functions.Function1 function13, boolean z3, kotlinx.coroutines.CoroutineScope coroutineScope, Map map, kotlin.jvm.functions.Function1 function14, kotlin.jvm.functions.Function1 function15, int i, long j) {
        this.expanded = z;
        this.header = function3;
        this.scrollable = z2;
        this.state = ribbonStrings;
        this.onSelect = function1;
        this.tabs = boundedStream;
        this.items = list;
        this.selectedItem = obj;
        this.onTabChange = function12;
        this.itemLabel = function13;
        this.showDivider = z3;
        this.scrollState = coroutineScope;
        this.itemIndex = map;
        this.onItemClick = function14;
        this.onItemLongClick = function15;
        this.selectedIndex = i;
        this.seed = j;
    }
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope boxWithConstraintsScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int iIntValue = (Integer) obj3;
        le.k_2.g(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // Bits 1–2 describe the scope. When neither is set, the composer is asked and 4 (changed)
        // or 2 (unchanged) is recorded.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(boxWithConstraintsScope) ? 4 : 2;
        }
        // A masked value of 18 (unchanged scope, bit 16 set, bit 0 clear) lets the composer skip.
        // Any other value, such as 20 & 19 = 16 after a change, composes the body.
        if (composer.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
            // zLess is true when comparing the box's maximum width with 900 yields a negative
            // result. It is only forwarded to BoxContentLambda.
            boolean zLess = s3.f_2.b(y.BoxBridge.maxWidth(boxWithConstraintsScope), 900) < 0;
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.g;
            androidx.compose.ui.Modifier modifierE = q2_2.e(modifier, 1.0f);
            androidx.compose.runtime.ProvidableCompositionLocal localColorScheme = c2_2.a;
            androidx.compose.ui.Modifier modifierE2 = q.o_2.e(modifierE, ((a2_2) composer.consume(localColorScheme)).p, c2.e0_2.b);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            // The key hash, local map and materialized modifier are read before the node opens and
            // are then written into it by the setters below.
            int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapN = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierMaterializeModifier = o7.s_2.B(composer, modifierE2);
            v2.i_2.d.getClass();
            v2.g_2 nodeApplier = v2.h_2.b;
            // While inserting on first composition a node is created; on recomposition the
            // existing node is reused. The column opened here is closed by the last endNode in the
            // body.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            v2.f_2 nodeSetter = v2.h_2.f;
            // Every later node receives the same values in the same order, with the hash and
            // no-value steps folded into one sb.e2_2.k call.
            f1.r_2.R(composer, columnMeasurePolicy, nodeSetter);
            v2.f_2 nodeSetter2 = v2.h_2.e;
            f1.r_2.R(composer, compositionLocalMapN, nodeSetter2);
            v2.f_2 nodeSetter3 = v2.h_2.g;
            f1.r_2.R(composer, Integer.valueOf(iHashCode), nodeSetter3);
            v2.e_2 nodeSetterNoValue = v2.h_2.h;
            f1.r_2.N(composer, nodeSetterNoValue);
            v2.f_2 nodeSetter4 = v2.h_2.d;
            f1.r_2.R(composer, modifierMaterializeModifier, nodeSetter4);
            boolean expanded = this.expanded;
            RibbonStrings ribbonStrings = this.state;
            // Built once here, the header lambda is invoked in exactly one of the two positions
            // further down.
            androidx.compose.runtime.internal.ComposableLambda composableLambdaRememberKeyedState = p1.k_2.d(-1150419807, new BoxContentLambda(expanded, zLess, this.scrollable, ribbonStrings, this.onSelect, this.tabs, this.header), composer);
            androidx.compose.ui.Modifier modifierA = y.a2_2.A(q2_2.e(modifier, 1.0f), 6, 0.0f, 6, 0.0f, 10);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = y.k_2.a;
            androidx.compose.ui.Alignment.Vertical alignment = v1.b_2.r;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = l2_2.a(arrangement, alignment, composer, 48);
            int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapN2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierMaterializeModifier2 = o7.s_2.B(composer, modifierA);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, rowMeasurePolicy, nodeSetter);
            f1.r_2.R(composer, compositionLocalMapN2, nodeSetter2);
            sb.e2_2.k(iHashCode2, composer, nodeSetter3, composer, nodeSetterNoValue);
            f1.r_2.R(composer, modifierMaterializeModifier2, nodeSetter4);
            // The weight is the literal 1.0, so this guard never fires.
            if (!(1.0f > 0.0d)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            s1_2 weightModifier = new s1_2(1.0f, true);
            t2.x0 boxMeasurePolicy = y.r_2.d(v1.b_2.g, false);
            int iHashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapN3 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierMaterializeModifier3 = o7.s_2.B(composer, weightModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeApplier);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, boxMeasurePolicy, nodeSetter);
            f1.r_2.R(composer, compositionLocalMapN3, nodeSetter2);
            sb.e2_2.k(iHashCode3, composer, nodeSetter3, composer, nodeSetterNoValue);
            f1.r_2.R(composer, modifierMaterializeModifier3, nodeSetter4);
            // Each strip variant sits in its own replace group with a distinct key, so flipping
            // the local replaces the slots instead of mixing them.
            if (((Boolean) composer.consume(InviteDialogs.enabledLocal)).booleanValue()) {
                composer.startReplaceGroup(627286281);
                d2_2 horizontalScrollStateR = q.o_2.r(composer);
                // fadingScroll is added only when TabBar.tabRowPolicy provides null; otherwise the
                // plain modifier is chained in.
                androidx.compose.ui.Modifier modifierB = composer.consume(TabBar.tabRowPolicy) == null ? ComponentsKt.fadingScroll(modifier, horizontalScrollStateR) : modifier;
                androidx.compose.ui.Modifier modifierRibbonScrollable = RibbonKt.ribbonScrollable(q2_2.e(modifier, 1.0f).then(modifierB), horizontalScrollStateR, false, composer, 6);
                // Receives the same "ribbon-tabs" string that the other branch passes to
                // ScrollableTabStrip.
                androidx.compose.ui.Modifier modifierM = w2.x2.M(modifierRibbonScrollable, "ribbon-tabs");
                androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy2 = l2_2.a(arrangement, v1.b_2.p, composer, 0);
                int iHashCode4 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap compositionLocalMapN4 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier modifierMaterializeModifier4 = o7.s_2.B(composer, modifierM);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeApplier);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, rowMeasurePolicy2, nodeSetter);
                f1.r_2.R(composer, compositionLocalMapN4, nodeSetter2);
                sb.e2_2.k(iHashCode4, composer, nodeSetter3, composer, nodeSetterNoValue);
                f1.r_2.R(composer, modifierMaterializeModifier4, nodeSetter4);
                TabBar.TabRow(this.items, this.selectedItem, this.onItemClick, this.itemLabel, null, this.onItemLongClick, this.onTabChange, composer, ((this.selectedIndex >> 3) & 8) << 3, 16);
                // Closes only the scroll row; the weighted box enclosing both branches stays open.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(628234881);
                // If selectedItem is absent from items, indexOf returns -1, and that -1 goes to
                // ScrollableTabStrip unchanged.
                int iIndexOf = this.items.indexOf(this.selectedItem);
                androidx.compose.ui.Modifier modifierE3 = q2_2.e(modifier, 1.0f);
                // The MappingFunction is stored once; afterwards the slot no longer holds the
                // empty marker, so the same instance is read back.
                Object objT = composer.rememberedValue();
                Object emptyMarker = f1.l_2.a;
                if (objT == emptyMarker) {
                    objT = new MappingFunction(27);
                    composer.updateRememberedValue(objT);
                }
                androidx.compose.ui.Modifier modifierB2 = d3.s_2.b(modifierE3, false, (kotlin.jvm.functions.Function1) objT);
                List list = this.items;
                Object obj4 = this.selectedItem;
                kotlin.jvm.functions.Function1 function1 = this.onTabChange;
                kotlin.jvm.functions.Function1 function12 = this.itemLabel;
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scrollState;
                // A new KeyCycleHandler is made only when one of its seven captured inputs
                // changes; otherwise the remembered one is passed again.
                boolean zJ = composer.changedInstance(list) | composer.changedInstance(obj4) | composer.changed(function1) | composer.changed(function12) | composer.changed(this.showDivider) | composer.changedInstance(coroutineScope) | composer.changedInstance(this.itemIndex);
                Object objT2 = composer.rememberedValue();
                if (zJ || objT2 == emptyMarker) {
                    objT2 = new KeyCycleHandler(list, obj4, function1, function12, this.showDivider, coroutineScope, this.itemIndex);
                    composer.updateRememberedValue(objT2);
                }
                ComponentsKt.ScrollableTabStrip(n2.e_2.w(modifierB2, (kotlin.jvm.functions.Function1) objT2), "ribbon-tabs", 0.0f, iIndexOf, p1.k_2.d(-1922527110, new RibbonOverflowItemsContent(this.items, this.selectedItem, this.onTabChange, this.seed, this.itemIndex, this.itemLabel, ribbonStrings, this.onItemLongClick, this.onItemClick), composer), composer, 24624, 4);
                composer.endReplaceGroup();
            }
            // Closes the weighted box but leaves the padded row open, so a collapsed ribbon can
            // still append the header to it.
            composer.endNode();
            // Collapsed: the content lambda ends the tab row; expanded: it goes below the row.
            if (!expanded) {
                composer.startReplaceGroup(-454518154);
                composableLambdaRememberKeyedState.invoke(composer, 6);
            } else {
                composer.startReplaceGroup(-1205154157);
            }
            composer.endReplaceGroup();
            // Closes the padded row; anything composed after this becomes a direct child of the
            // column.
            composer.endNode();
            // Even the empty branch starts a replace group, so the group structure stays balanced
            // when expanded flips.
            if (expanded) {
                composer.startReplaceGroup(1534265434);
                composableLambdaRememberKeyedState.invoke(composer, 6);
            } else {
                composer.startReplaceGroup(317594927);
            }
            composer.endReplaceGroup();
            // Its colour comes from field B of the scheme object read at the top, passed together
            // with 0.7.
            b1.a0_2.c(null, 0.0f, c2.v_2.c(0.7f, ((a2_2) composer.consume(localColorScheme)).B), composer, 0, 3);
            composer.endNode();
        } else {
            // When the flags allow skipping, the previously composed content is kept.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
