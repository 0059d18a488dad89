/*
 * Builds the ribbon bar inside a BoxWithConstraints scope. An outer full-width node with a themed
 * background holds a padded row and then a ProgressIndicators element tinted at 0.7 alpha. The
 * padded row holds a weighted box with the tab strip, drawn by Widgets.PageNavigator with
 * RibbonOverflowItems as content, then a trailing row with the caller's content and the collapse
 * chip. Nodes and replace groups are strictly nested, so every start needs its matching end in
 * reverse order.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.runtime.EmptyMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.icons.OutlinedIconsKt2;
import app.motion.FloatValue;
import app.parquet.RichTextUtils;
import app.ripple.TaskDispatcher;
import app.ui.AppColors;
import app.ui.LocalColors;
import app.ui.ProgressIndicators;
import app.util.Intrinsics;
import app.util3.BatchActions;
import app.viewer2.MiscLambda;
import app.viewer4.StatePair;
import c2.Color2;
import c2.Color3;
import d3.ChipKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kd.Unit;
import n2.PointerModifiers;
import p1.ComposableLambdaFactory;
import docx.NodeHelpers;
import q.Brushes;
import t2.BoxMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import v1.ModifierCompanion;
import v2.ComposeNode;
import v2.ComposeSetter;
import v2.ComposeSetterNoArg;
import node.NodeFactory;
import v2.UiNode;
import w2.TestTags;
import y.Arrangement;
import y.Box;
import y.BoxKt;
import y.BoxWithConstraintsScope;
import androidx.compose.ui.layout.MeasurePolicy;
import y.MeasurePolicy2;
import y.Padding;
import y.RowKt;
import y.RowScopeWeight;
import y.SizeKt;
import z.Preconditions;

import java.util.List;
import java.util.Map;

public final class RibbonTabsScreen implements Function3 {
    public final Function3 content;
    public final List tabs;
    public final Object selectedTab;
    public final Function1 onSelect;
    public final Function1 onClose;
    public final Map tabPanels;
    public final long scrollOffset;
    public final RibbonStrings labels;
    public final Function1 onPage;
    public final Function1 onExport;
    public final boolean collapsible;
    public final StatePair sidePanel;

    public RibbonTabsScreen(Function3 threeArgFunction, List list, Object obj, Function1 oneArgFunction, Function1 oneArgFunction2, Map map, long j, RibbonStrings ribbonStrings, Function1 oneArgFunction3, Function1 oneArgFunction4, boolean z, StatePair statePair) {
        this.content = threeArgFunction;
        this.tabs = list;
        this.selectedTab = obj;
        this.onSelect = oneArgFunction;
        this.onClose = oneArgFunction2;
        this.tabPanels = map;
        this.scrollOffset = j;
        this.labels = ribbonStrings;
        this.onPage = oneArgFunction3;
        this.onExport = oneArgFunction4;
        this.collapsible = z;
        this.sidePanel = statePair;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) arg1;
        Composer composer = (Composer) arg2;
        int intValue = ((Integer) arg3).intValue();
        Intrinsics.g(BoxWithConstraints, "$this$BoxWithConstraints");
        // When the bits under mask 6 are unset, the scope's own change state is worked out here: 4
        // if composer.changed reports a change, 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        // Mask 19 covers the scope bits and bit 16. A result of exactly 18 means the scope is
        // unchanged with bit 16 set, which lets the composer skip the body and jump to the group
        // end.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // z becomes true when FloatValue.b, comparing BoxWithConstraints.c() against 900,
            // returns a negative result. z only feeds Widgets.Highlighted.a below.
            boolean z = FloatValue.b(BoxWithConstraints.c(), 900) < 0;
            androidx.compose.ui.Modifier base = ModifierCompanion.h;
            Modifier fillMaxWidth = SizeKt.e(base, 1.0f);
            // The background colour is the p field of the AppColors read from LocalColors, applied
            // across the full width together with Color2.b.
            final long j = ((AppColors) composer.consume(LocalColors.a)).p;
            Modifier backgroundModifier = Brushes.e(fillMaxWidth, j, Color2.b);

            // Outer column holding the ribbon row and the divider
            MeasurePolicy a = RowKt.a(Arrangement.c, Alignment.t, composer, 0);
            // Each node follows the same order. First read the key hash, the local map and the
            // materialized modifier. Then j0, then create the node when composer.getInserting() or reuse it
            // with t0. Finally set the policy, the locals, the key and the modifier.
            int i = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap n0 = composer.getCurrentCompositionLocalMap();
            Modifier materialized = BatchActions.u0(composer, backgroundModifier);
            UiNode.e.getClass();
            NodeFactory nodeFactory = ComposeNode.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter composeSetter = ComposeNode.f;
            ComposerKt.R(composer, a, composeSetter);
            ComposeSetter composeSetter2 = ComposeNode.e;
            ComposerKt.R(composer, n0, composeSetter2);
            Integer num = Integer.valueOf(i);
            ComposeSetter composeSetter3 = ComposeNode.g;
            ComposerKt.R(composer, num, composeSetter3);
            ComposeSetterNoArg composeSetterNoArg = ComposeNode.h;
            ComposerKt.N(composer, composeSetterNoArg);
            ComposeSetter composeSetter4 = ComposeNode.d;
            ComposerKt.R(composer, materialized, composeSetter4);

            // Ribbon row
            float f = 6;
            // The 6 is given twice with zeros between, so only two of the four padding values are
            // non-zero; the trailing 10 is Padding.A's final argument.
            Modifier padding = Padding.A(SizeKt.e(base, 1.0f), f, 0.0f, f, 0.0f, 10);
            MeasurePolicy2 rowPolicy = Box.a(Arrangement.a, Alignment.s, composer, 48);
            int i2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap n02 = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = BatchActions.u0(composer, padding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.R(composer, rowPolicy, composeSetter);
            ComposerKt.R(composer, n02, composeSetter2);
            // NodeHelpers.l receives the key hash, the key setter and the no-argument setter
            // together, where the outer node used two separate calls. The order of the four steps
            // stays the same.
            NodeHelpers.l(i2, composer, composeSetter3, composer, composeSetterNoArg);
            ComposerKt.R(composer, rowModifier, composeSetter4);

            // Weighted box holding the tabs
            if (!(1.0f > 0.0d)) {
                Preconditions.a("invalid weight; must be greater than zero");
            }
            RowScopeWeight weight = new RowScopeWeight(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            BoxMeasurePolicy boxPolicy = BoxKt.d(Alignment.h, false);
            int i3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap n03 = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = BatchActions.u0(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.R(composer, boxPolicy, composeSetter);
            ComposerKt.R(composer, n03, composeSetter2);
            NodeHelpers.l(i3, composer, composeSetter3, composer, composeSetterNoArg);
            ComposerKt.R(composer, boxModifier, composeSetter4);

            Modifier fillWidth = SizeKt.e(base, 1.0f);
            // MiscLambda(24) is created only while the slot still holds ComposerEmpty.a. It is
            // then reused on every recomposition, so ChipKt.b always sees the same instance.
            Object T = composer.rememberedValue();
            Object empty = ComposerEmpty.a;
            if (T == empty) {
                T = new MiscLambda(24);
                composer.updateRememberedValue(T);
            }
            Modifier emptyClick = ChipKt.b(fillWidth, false, (Function1) T);
            List tabs = this.tabs;
            // The five change checks are joined with | rather than ||, so every changed or
            // changedInstance call runs on each pass and the slot reads stay aligned. If any one
            // reports a change, the KeyNavigationHandler is rebuilt.
            boolean changed = composer.changedInstance(tabs);
            Object selectedTab = this.selectedTab;
            boolean changed2 = changed | composer.changedInstance(selectedTab);
            Function1 click = this.onSelect;
            boolean changed3 = changed2 | composer.changed(click);
            Function1 onClose = this.onClose;
            boolean changed4 = changed3 | composer.changed(onClose);
            Map panels = this.tabPanels;
            boolean changed5 = changed4 | composer.changedInstance(panels);
            Object T2 = composer.rememberedValue();
            if (changed5 || T2 == empty) {
                T2 = new KeyNavigationHandler(tabs, selectedTab, click, onClose, panels, 0);
                composer.updateRememberedValue(T2);
            }
            Modifier w = PointerModifiers.w(emptyClick, (Function1) T2);
            final RibbonStrings ribbonStrings = this.labels;
            // The tab strip gets "ribbon-tabs" in PageNavigator's title position. Its content
            // lambda is created with the fixed key -920156044 so the composer keeps matching it
            // across passes. 3120 and 4 fill the two int slots that RibbonTabsBlock passes as
            // changed and flags.
            Widgets.PageNavigator(w, "ribbon-tabs", 0.0f, ComposableLambdaFactory.d(-920156044, new RibbonOverflowItems(tabs, selectedTab, click, this.scrollOffset, panels, onClose, ribbonStrings, this.onPage, this.onExport), composer), composer, 3120, 4);
            // Closes the weighted box, so the trailing row below becomes the next child of the
            // padded ribbon row.
            composer.endNode();

            // Trailing row with the collapse chip
            composer.startReplaceGroup(377437328);
            Modifier startRowPadding = Padding.A(base, 0.0f, 0.0f, 0.0f, 3, 7);
            MeasurePolicy2 a2 = Box.a(Arrangement.h(1), Alignment.Companion.getCenterVertically(), composer, 54);
            int i4 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap n04 = composer.getCurrentCompositionLocalMap();
            Modifier startRowModifier = BatchActions.u0(composer, startRowPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKt.R(composer, a2, composeSetter);
            ComposerKt.R(composer, n04, composeSetter2);
            NodeHelpers.l(i4, composer, composeSetter3, composer, composeSetterNoArg);
            ComposerKt.R(composer, startRowModifier, composeSetter4);
            // z reaches the caller's content only through Widgets.Highlighted.a, which is passed
            // to ComposerKt.a along with the content wrapped in SwitchLambda.
            ComposerKt.a(Widgets.Highlighted.a(z), ComposableLambdaFactory.d(-2092311257, new SwitchLambda(this.content, 0), composer), composer, 56);
            composer.startReplaceGroup(1441543491);
            boolean z3 = this.collapsible;
            // When collapsible is true, the expand-more icon is paired with showRibbon; when
            // false, the expand-less icon is paired with collapseRibbon.
            ImageVector expandMore = z3 ? RichTextUtils.expandMoreIcon() : OutlinedIconsKt2.getExpandLessIcon();
            String text = z3 ? ribbonStrings.showRibbon : ribbonStrings.collapseRibbon;
            // Tagged "ribbon-collapse", with 4 in the first padding slot.
            Modifier e = TestTags.L(Padding.A(base, 4, 0.0f, 0.0f, 0.0f, 14), "ribbon-collapse");
            StatePair sidePanel = this.sidePanel;
            // The click handler is TaskDispatcher(17, sidePanel), rebuilt only when a different
            // sidePanel instance arrives, so a recomposition with the same StatePair reuses it.
            boolean changed6 = composer.changedInstance(sidePanel);
            Object T3 = composer.rememberedValue();
            if (changed6 || T3 == empty) {
                T3 = new TaskDispatcher(17, sidePanel);
                composer.updateRememberedValue(T3);
            }
            // Chip gets a null first argument, the remembered handler as onClick, and the icon and
            // label chosen above; 390, 0 and 4064 fill its three trailing int slots.
            Widgets.Chip(null, (Function0) T3, e, expandMore, text, false, null, null, null, 0, composer, 390, 0, 4064);
            // Ends are issued in reverse order of their starts: inner replace group, trailing row,
            // outer replace group, then the padded ribbon row.
            composer.endReplaceGroup();
            composer.endNode();
            composer.endReplaceGroup();
            composer.endNode();
            // Emitted after the ribbon row closes, so it is the outer node's second child, tinted
            // with AppColors.B at 0.7 alpha.
            ProgressIndicators.c(null, 0.0f, Color3.c(0.7f, ((AppColors) composer.consume(LocalColors.a)).B), composer, 0, 3);
            // Closes the outer background node that was opened first.
            composer.endNode();
        } else {
            // Reached when the composer skips; nothing inside the ribbon is emitted or updated on
            // this pass.
            composer.skipToGroupEnd();
        }
        return Unit.a;
    }
}
