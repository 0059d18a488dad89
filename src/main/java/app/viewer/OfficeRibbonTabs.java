package app.viewer;

import app.alert.TabBar;
import app.ui2.RibbonKt;
import java.util.List;
import odf.LambdaDispatcher;

/**
 * Horizontally scrollable row holding the office ribbon tabs.
 */
public final class OfficeRibbonTabs implements ke.f_2 {
    public final v1.r_2 modifier;
    public final q.d2_2 tabState;
    public final List tabs;
    public final int selectedIndex;
    public final ke.c_2 onSelect;
    public final f1.d1_2 textStyle;
    public final ke.c_2 onClose;

    /**
     * The sixth argument is stored as textStyle and the seventh as onClose, despite the parameter
     * names.
     */
    public OfficeRibbonTabs(
        v1.r_2 modifier,
        q.d2_2 tabState,
        List tabs,
        int selectedIndex,
        ke.c_2 onSelect,
        f1.d1_2 onClose,
        ke.c_2 closeTab
    ) {
        this.modifier = modifier;
        this.tabState = tabState;
        this.tabs = tabs;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.textStyle = onClose;
        this.onClose = closeTab;
    }

    @Override
    public final Object b(Object rowModifier, Object rowScope, Object content) {
        v1.r_2 modifier = (v1.r_2) rowModifier;
        f1.i0_2 composer = (f1.i0_2) rowScope;
        int flags = (Integer) content;
        le.k_2.g(modifier, "rowModifier");
        // When the caller left the modifier bits (mask 6) at zero, sets 4 if h reports the
        // modifier changed, and 2 otherwise.
        if ((flags & 6) == 0) {
            flags |= (composer.h(modifier) ? 4 : 2);
        }
        // The body runs only when W returns true. Its second argument is false when the bits under
        // mask 19 equal 18. Otherwise only Z runs.
        if (composer.W(flags & 1, (flags & 19) != 18)) {
            // The caller's modifier is chained after the tagged row modifier and before
            // ribbonScrollable.
            v1.r_2 row = w2.x2.M(y.a2_2.y(modifier, 4, 0.0f, 2), "office-ribbon-tabs")
                .B(this.modifier);
            row = RibbonKt.ribbonScrollable(row, this.tabState, false, composer, 6);
            y.m2_2 measurePolicy = y.l2_2.a(y.k_2.a, v1.b_2.p, composer, 0);
            int hash = Long.hashCode(composer.T);
            f1.q1_2 locals = composer.n();
            v1.r_2 composed = o7.s_2.B(composer, row);
            v2.i_2.d.getClass();
            v2.g_2 constructor = v2.h_2.b;
            // j0 opens the row and r(true) at the end closes it. S chooses m(constructor) over t0,
            // and both paths then set the same values.
            composer.j0();
            if (composer.S) {
                composer.m(constructor);
            } else {
                composer.t0();
            }
            f1.r_2.R(composer, measurePolicy, v2.h_2.f);
            f1.r_2.R(composer, locals, v2.h_2.e);
            f1.r_2.R(composer, hash, v2.h_2.g);
            f1.r_2.N(composer, v2.h_2.h);
            f1.r_2.R(composer, composed, v2.h_2.d);
            List tabs = this.tabs;
            // Holds one index per tab: three tabs give [0, 1, 2], and no tabs give an empty list.
            List tabIndices = vd.o_2.p1(o7.s_2.r(tabs));
            Integer selected = this.selectedIndex;
            boolean invalidTabs = composer.j(tabs);
            Object labelFormatterObj = composer.T();
            f1.w0_2 localEmptyMarker = f1.l_2.a;
            // The label formatter is cached per tabs list and rebuilt when j reports that the list
            // changed.
            if (invalidTabs || labelFormatterObj == localEmptyMarker) {
                labelFormatterObj = new MultiLambda3(tabs, 8);
                composer.q0(labelFormatterObj);
            }
            ke.c_2 labelFormatter = (ke.c_2) labelFormatterObj;
            ke.c_2 function1 = this.onSelect;
            boolean invalidCommit = composer.h(function1);
            f1.d1_2 floatDiv = this.textStyle;
            // The non-short-circuit | makes h run for all three callbacks on every pass.
            boolean invalidMutate = invalidCommit | composer.h(floatDiv);
            ke.c_2 function12 = this.onClose;
            boolean invalidClose = invalidMutate | composer.h(function12);
            Object selectWhenChanged = composer.T();
            if (invalidClose || selectWhenChanged == localEmptyMarker) {
                // The arguments are passed in the order onSelect, onClose, textStyle.
                selectWhenChanged = new LambdaDispatcher(function1, function12, floatDiv, 23);
                composer.q0(selectWhenChanged);
            }
            boolean includeIconTabs = composer.j(tabs);
            Object waterfallDefault = composer.T();
            if (includeIconTabs || waterfallDefault == localEmptyMarker) {
                waterfallDefault = new MultiLambda3(tabs, 9);
                composer.q0(waterfallDefault);
            }
            // selectedIndex is passed as it stands and is not clamped to the tab count here.
            TabBar.TabRow(tabIndices, selected, labelFormatter, (ke.c_2) selectWhenChanged, null, (ke.c_2) waterfallDefault, null, composer, 0, 80);
            composer.r(true);
        } else {
            composer.Z();
        }
        return ud.o_2.a;
    }
}
