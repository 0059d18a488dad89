/*
 * Composable row content that lays out the ribbon tabs. invoke chains a tagged, scrollable
 * modifier from the captured state and emits one layout node. Inside that node it passes the tab
 * indices, the selected index and three remembered callbacks to TabBar.TabRow. The callbacks are
 * cached in the composer and rebuilt only when the tab list instance changes, or when the select,
 * close or state values they capture change, so recompositions with the same inputs reuse them.
 */
package app.viewer;

import app.alert.TabBar;
import app.ui2.RibbonKt;
import java.util.List;
import odf.LambdaDispatcher;

/**
 * Horizontally scrollable row holding the office ribbon tabs.
 */
public final class OfficeRibbonTabs implements kotlin.jvm.functions.Function3 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.foundation.ScrollState tabState;
    public final List tabs;
    public final int selectedIndex;
    public final kotlin.jvm.functions.Function1 onSelect;
    /**
     * Receives the constructor argument named onClose, while the onClose field below receives
     * closeTab; both values end up in the remembered LambdaDispatcher.
     */
    public final androidx.compose.runtime.MutableState textStyle;
    public final kotlin.jvm.functions.Function1 onClose;

    public OfficeRibbonTabs(
        androidx.compose.ui.Modifier modifier,
        androidx.compose.foundation.ScrollState tabState,
        List tabs,
        int selectedIndex,
        kotlin.jvm.functions.Function1 onSelect,
        androidx.compose.runtime.MutableState onClose,
        kotlin.jvm.functions.Function1 closeTab
    ) {
        this.modifier = modifier;
        this.tabState = tabState;
        this.tabs = tabs;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.textStyle = onClose;
        this.onClose = closeTab;
    }

    /**
     * The three arguments arrive in order as the row modifier, the Composer and the changed-flags
     * Integer.
     */
    @Override
    public final Object invoke(Object rowModifier, Object rowScope, Object content) {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) rowModifier;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rowScope;
        int flags = (Integer) content;
        le.k_2.g(modifier, "rowModifier");
        // When the caller left the modifier bits (mask 6) unset, they are filled in here: 4 if the
        // composer reports a changed modifier, 2 if it is unchanged.
        if ((flags & 6) == 0) {
            flags |= (composer.changed(modifier) ? 4 : 2);
        }
        // The body runs unless flags & 19 equals 18. For example, 2|16 = 18 (modifier unchanged)
        // lets the composer skip to the group end, while flags of 4 or any odd value force
        // execution.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            // The incoming modifier goes through y.a2_2.y and is tagged "office-ribbon-tabs"
            // before this.modifier is appended, and only then is scrolling on tabState attached,
            // so the tag covers the scrollable area.
            androidx.compose.ui.Modifier row = w2.x2.M(y.a2_2.y(modifier, 4, 0.0f, 2), "office-ribbon-tabs")
                .B(this.modifier);
            row = RibbonKt.ribbonScrollable(row, this.tabState, false, composer, 6);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composed = o7.s_2.B(composer, row);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            // The node is reused when recomposing and created only on first insertion. Its measure
            // policy, locals, key hash and modifier are set before any children are emitted, and
            // endNode below closes it only after TabRow has run.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, locals, v2.h_2.e);
            f1.r_2.R(composer, hash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, composed, v2.h_2.d);
            List tabs = this.tabs;
            List tabIndices = vd.o_2.p1(o7.s_2.r(tabs));
            Integer selected = this.selectedIndex;
            // Remembered slots are read in call order, so these three remember blocks must keep
            // the same order and count on every composition.
            boolean invalidTabs = composer.changedInstance(tabs);
            Object labelFormatterObj = composer.rememberedValue();
            Object localEmptyMarker = f1.l_2.a;
            if (invalidTabs || labelFormatterObj == localEmptyMarker) {
                labelFormatterObj = new MultiLambda3(tabs, 8);
                composer.updateRememberedValue(labelFormatterObj);
            }
            kotlin.jvm.functions.Function1 labelFormatter = (kotlin.jvm.functions.Function1) labelFormatterObj;
            kotlin.jvm.functions.Function1 function1 = this.onSelect;
            boolean invalidCommit = composer.changed(function1);
            androidx.compose.runtime.MutableState floatDiv = this.textStyle;
            boolean invalidMutate = invalidCommit | composer.changed(floatDiv);
            kotlin.jvm.functions.Function1 function12 = this.onClose;
            boolean invalidClose = invalidMutate | composer.changed(function12);
            Object selectWhenChanged = composer.rememberedValue();
            // The dispatcher captures all three values, so a change to any one of them rebuilds
            // it; otherwise the previous instance is reused.
            if (invalidClose || selectWhenChanged == localEmptyMarker) {
                selectWhenChanged = new LambdaDispatcher(function1, function12, floatDiv, 23);
                composer.updateRememberedValue(selectWhenChanged);
            }
            boolean includeIconTabs = composer.changedInstance(tabs);
            Object waterfallDefault = composer.rememberedValue();
            if (includeIconTabs || waterfallDefault == localEmptyMarker) {
                waterfallDefault = new MultiLambda3(tabs, 9);
                composer.updateRememberedValue(waterfallDefault);
            }
            TabBar.TabRow(tabIndices, selected, labelFormatter, (kotlin.jvm.functions.Function1) selectWhenChanged, null, (kotlin.jvm.functions.Function1) waterfallDefault, null, composer, 0, 80);
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted tab row as it was.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }
}
