package app.ui2;

import app.alert.InviteDialogs;
import app.alert.TabBar;

import app.ui.a2_2;
import app.ui.c2_2;

import app.arrow.MappingFunction;

import f1.q1_2;
import f1.x2;

import java.util.List;
import java.util.Map;

import app.ui.core.d2_2;

import viewer.BoundedStream;
import viewer.BoxContentLambda;

import y.l2_2;
import y.m2_2;
import y.q2_2;
import y.s1_2;

/**
 * Builds the body of a BoxWithConstraints: a column holding a row with the tab area and the header
 * content, followed by a divider.
 */
public final class RibbonTabsContent implements ke.f_2 {
    public final boolean expanded;
    public final ke.f_2 header;
    public final boolean scrollable;
    public final RibbonStrings state;
    public final ke.c_2 onSelect;
    public final BoundedStream tabs;
    public final List items;
    public final Object selectedItem;
    public final ke.c_2 onTabChange;
    public final ke.c_2 itemLabel;
    public final boolean showDivider;
    public final we.x_2 scrollState;
    public final Map itemIndex;
    public final ke.c_2 onItemClick;
    public final ke.c_2 onItemLongClick;
    public final int selectedIndex;
    public final long seed;
    public RibbonTabsContent(boolean z, ke.f_2 function3, boolean z2, RibbonStrings ribbonStrings, ke.c_2 function1, BoundedStream boundedStream, List list, Object obj, ke.c_2 function12, ke.c_2 function13, boolean z3, we.x_2 coroutineScope, Map map, ke.c_2 function14, ke.c_2 function15, int i, long j) {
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
    public final Object b(Object obj, Object obj2, Object obj3) {
        y.y_2 boxWithConstraintsScope = (y.y_2) obj;
        f1.i0_2 composer = (f1.i0_2) obj2;
        int iIntValue = (Integer) obj3;
        le.k_2.g(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // If the caller left bits 1–2 unset, they are filled in from the scope: 4 if it changed, 2
        // if not.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.h(boxWithConstraintsScope) ? 4 : 2;
        }
        // The body is skipped only when W says so; the second argument is false only when the
        // masked bits equal 18.
        if (composer.W(iIntValue & 1, (iIntValue & 19) != 18)) {
            // Compact layout when the c() constraint compares below 900. The flag only reaches
            // BoxContentLambda.
            boolean zLess = s3.f_2.b(boxWithConstraintsScope.c(), 900) < 0;
            v1.o_2 modifier = v1.o_2.g;
            v1.r_2 modifierE = q2_2.e(modifier, 1.0f);
            x2 localColorScheme = c2_2.a;
            v1.r_2 modifierE2 = q.o_2.e(modifierE, ((a2_2) composer.l(localColorScheme)).p, c2.e0_2.b);
            y.b0_2 columnMeasurePolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
            int iHashCode = Long.hashCode(composer.T);
            q1_2 compositionLocalMapN = composer.n();
            v1.r_2 modifierMaterializeModifier = o7.s_2.B(composer, modifierE2);
            v2.i_2.d.getClass();
            v2.g_2 nodeApplier = v2.h_2.b;
            composer.j0();
            if (composer.S) {
                composer.m(nodeApplier);
            } else {
                composer.t0();
            }
            v2.f_2 nodeSetter = v2.h_2.f;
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
            // Remembered under a fixed key and composed exactly once, either inside the row or
            // below it, depending on expanded.
            p1.f_2 composableLambdaRememberKeyedState = p1.k_2.d(-1150419807, new BoxContentLambda(expanded, zLess, this.scrollable, ribbonStrings, this.onSelect, this.tabs, this.header), composer);
            v1.r_2 modifierA = y.a2_2.A(q2_2.e(modifier, 1.0f), 6, 0.0f, 6, 0.0f, 10);
            y.f_2 arrangement = y.k_2.a;
            v1.h_2 alignment = v1.b_2.r;
            m2_2 rowMeasurePolicy = l2_2.a(arrangement, alignment, composer, 48);
            int iHashCode2 = Long.hashCode(composer.T);
            q1_2 compositionLocalMapN2 = composer.n();
            v1.r_2 modifierMaterializeModifier2 = o7.s_2.B(composer, modifierA);
            composer.j0();
            if (composer.S) {
                composer.m(nodeApplier);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, rowMeasurePolicy, nodeSetter);
            f1.r_2.R(composer, compositionLocalMapN2, nodeSetter2);
            sb.e2_2.k(iHashCode2, composer, nodeSetter3, composer, nodeSetterNoValue);
            f1.r_2.R(composer, modifierMaterializeModifier2, nodeSetter4);
            // The weight must be above zero. With the literal 1.0 this check always passes.
            if (!(1.0f > 0.0d)) {
                z.a_2.a("invalid weight; must be greater than zero");
            }
            // A weight of 1 with fill true makes the tab area take whatever row width the header
            // content leaves.
            s1_2 weightModifier = new s1_2(1.0f, true);
            t2.x0 boxMeasurePolicy = y.r_2.d(v1.b_2.g, false);
            int iHashCode3 = Long.hashCode(composer.T);
            q1_2 compositionLocalMapN3 = composer.n();
            v1.r_2 modifierMaterializeModifier3 = o7.s_2.B(composer, weightModifier);
            composer.j0();
            if (composer.S) {
                composer.m(nodeApplier);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, boxMeasurePolicy, nodeSetter);
            f1.r_2.R(composer, compositionLocalMapN3, nodeSetter2);
            sb.e2_2.k(iHashCode3, composer, nodeSetter3, composer, nodeSetterNoValue);
            f1.r_2.R(composer, modifierMaterializeModifier3, nodeSetter4);
            // enabledLocal chooses the tab widget: TabBar.TabRow when true, ScrollableTabStrip
            // otherwise. Each branch sits in its own keyed group.
            if (((Boolean) composer.l(InviteDialogs.enabledLocal)).booleanValue()) {
                composer.f0(627286281);
                d2_2 horizontalScrollStateR = q.o_2.r(composer);
                // The fading edge is added only when no tabRowPolicy is provided.
                v1.r_2 modifierB = composer.l(TabBar.tabRowPolicy) == null ? ComponentsKt.fadingScroll(modifier, horizontalScrollStateR) : modifier;
                v1.r_2 modifierRibbonScrollable = RibbonKt.ribbonScrollable(q2_2.e(modifier, 1.0f).B(modifierB), horizontalScrollStateR, false, composer, 6);
                v1.r_2 modifierM = w2.x2.M(modifierRibbonScrollable, "ribbon-tabs");
                m2_2 rowMeasurePolicy2 = l2_2.a(arrangement, v1.b_2.p, composer, 0);
                int iHashCode4 = Long.hashCode(composer.T);
                q1_2 compositionLocalMapN4 = composer.n();
                v1.r_2 modifierMaterializeModifier4 = o7.s_2.B(composer, modifierM);
                composer.j0();
                if (composer.S) {
                    composer.m(nodeApplier);
                } else {
                    composer.t0();
                }
                f1.r_2.R(composer, rowMeasurePolicy2, nodeSetter);
                f1.r_2.R(composer, compositionLocalMapN4, nodeSetter2);
                sb.e2_2.k(iHashCode4, composer, nodeSetter3, composer, nodeSetterNoValue);
                f1.r_2.R(composer, modifierMaterializeModifier4, nodeSetter4);
                // The flag expression keeps only bit 6 of selectedIndex. For example, 64 gives (8
                // & 8) << 3 = 64, and 63 gives 0.
                TabBar.TabRow(this.items, this.selectedItem, this.onItemClick, this.itemLabel, null, this.onItemLongClick, this.onTabChange, composer, ((this.selectedIndex >> 3) & 8) << 3, 16);
                composer.r(true);
                composer.r(false);
            } else {
                composer.f0(628234881);
                // This is -1 when selectedItem is not in items.
                int iIndexOf = this.items.indexOf(this.selectedItem);
                v1.r_2 modifierE3 = q2_2.e(modifier, 1.0f);
                Object objT = composer.T();
                f1.w0_2 emptyMarker = f1.l_2.a;
                // MappingFunction is created once and stored in the slot; later passes reuse the
                // stored instance.
                if (objT == emptyMarker) {
                    objT = new MappingFunction(27);
                    composer.q0(objT);
                }
                v1.r_2 modifierB2 = d3.s_2.b(modifierE3, false, (ke.c_2) objT);
                List list = this.items;
                Object obj4 = this.selectedItem;
                ke.c_2 function1 = this.onTabChange;
                ke.c_2 function12 = this.itemLabel;
                we.x_2 coroutineScope = this.scrollState;
                // The non-short-circuit | makes every comparison run on every pass.
                // KeyCycleHandler is rebuilt when any of these seven inputs changes.
                boolean zJ = composer.j(list) | composer.j(obj4) | composer.h(function1) | composer.h(function12) | composer.i(this.showDivider) | composer.j(coroutineScope) | composer.j(this.itemIndex);
                Object objT2 = composer.T();
                if (zJ || objT2 == emptyMarker) {
                    objT2 = new KeyCycleHandler(list, obj4, function1, function12, this.showDivider, coroutineScope, this.itemIndex);
                    composer.q0(objT2);
                }
                ComponentsKt.ScrollableTabStrip(n2.e_2.w(modifierB2, (ke.c_2) objT2), "ribbon-tabs", 0.0f, iIndexOf, p1.k_2.d(-1922527110, new RibbonOverflowItemsContent(this.items, this.selectedItem, this.onTabChange, this.seed, this.itemIndex, this.itemLabel, ribbonStrings, this.onItemLongClick, this.onItemClick), composer), composer, 24624, 4);
                composer.r(false);
            }
            // Closes the weighted box.
            composer.r(true);
            // Collapsed: the content lambda ends the tab row; expanded: it goes below the row.
            if (!expanded) {
                composer.f0(-454518154);
                composableLambdaRememberKeyedState.m(composer, 6);
            } else {
                composer.f0(-1205154157);
            }
            composer.r(false);
            // Closes the row. Anything composed after this goes into the column, below the row.
            composer.r(true);
            if (expanded) {
                composer.f0(1534265434);
                composableLambdaRememberKeyedState.m(composer, 6);
            } else {
                composer.f0(317594927);
            }
            composer.r(false);
            // The divider is drawn in both states, after the content lambda if that lambda went
            // below the row.
            b1.a0_2.c(null, 0.0f, c2.v_2.c(0.7f, ((a2_2) composer.l(localColorScheme)).B), composer, 0, 3);
            // Closes the outer column.
            composer.r(true);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
