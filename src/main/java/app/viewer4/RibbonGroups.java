/*
 * Composes ribbon tab contents as titled groups, plus a tab dropdown, all driven by a shared
 * RibbonState and RibbonSheetState. Each group function opens a restart group and builds a change
 * mask from whether either state changed. It then either lays out several
 * ToolbarButtons.ribbonGroup calls, whose content lambdas (RibbonSection, RibbonContent or
 * RibbonMenuLambda) receive the same states, or skips to the group end. After endRestartGroup it
 * hands updateScope a RibbonSection, or a b1.ga_2 in fontFamilyPicker, built from its original
 * arguments. fontFamilyPicker keeps the chosen RibbonTab in composer-held state.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;
import java.util.ArrayList;
import java.util.List;

public abstract class RibbonGroups {
    /**
     * Fifteen font family names, kept in the order given here.
     */
    public static final List FONT_NAMES = w7.u_2.d0(new String[]{"Calibri", "Arial", "Times New Roman", "Cambria", "Georgia",
            "Verdana", "Tahoma", "Trebuchet MS", "Garamond", "Segoe UI", "Helvetica", "Candara", "Corbel",
            "Courier New", "Consolas"});

    public static final void sortAndFilterGroup(RibbonState ribbonState, RibbonSheetState ribbonSheetState, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-440941256);
        // Both changed calls run every time, ignoring any bits the caller set for these
        // parameters. With changed 0 and neither state changed, dirty is 2 | 16 = 18, and 18 &
        // 0x13 = 18 allows a skip. A changed ribbonState gives 4 | 16 = 20, and 20 & 0x13 = 16, so
        // the body runs.
        int dirty = (composer.changed(ribbonState) ? 4 : 2) | changed | (composer.changed(ribbonSheetState) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Only the first group passes false with flags 384 and 2; later groups pass true with
            // 432 and 0. Each content RibbonSection picks its body from its first argument (11, 0,
            // 1, 2).
            ToolbarButtons.ribbonGroup(b4.d_2.k0(R.string.browse_sort, composer), false, p1.l_2.d(10813261, new RibbonSection(11, ribbonSheetState, ribbonState), composer), composer, 384, 2);
            ToolbarButtons.ribbonGroup(b4.d_2.k0(R.string.xlsx_ribbon_filter, composer), true, p1.l_2.d(613836868, new RibbonSection(0, ribbonSheetState, ribbonState), composer), composer, 432, 0);
            ToolbarButtons.ribbonGroup(b4.d_2.k0(R.string.office_group_format, composer), true, p1.l_2.d(-834169979, new RibbonSection(1, ribbonSheetState, ribbonState), composer), composer, 432, 0);
            ToolbarButtons.ribbonGroup(b4.d_2.k0(R.string.xlsx_ribbon_freeze, composer), true, p1.l_2.d(2012790470, new RibbonSection(2, ribbonSheetState, ribbonState), composer), composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart uses the four-argument RibbonSection with 3 and the caller's changed,
            // not dirty, so a rerun recomputes the mask from scratch.
            scopeUpdate.updateScope(new RibbonSection(ribbonState, ribbonSheetState, changed, 3));
        }
    }

    public static final void fontFamilyPicker(RibbonState ribbonState, RibbonSheetState ribbonSheetState, boolean expanded, kotlin.jvm.functions.Function1 onExpandedChange, boolean enabled, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        ae.l_2.g(onExpandedChange, "onExpandedChange");
        composer.startRestartGroup(663016563);
        int dirty;
        // Each parameter owns a 3-bit slot in changed (0x6, 0x30, 0x180, 0xc00 for the first
        // four); only a slot the caller left at 0 is filled by asking the composer, so expanded
        // adds 256 when changed and 128 when not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(ribbonState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(ribbonSheetState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(expanded) ? 256 : 128;
        }
        // onExpandedChange is compared by instance, and 0x30000 is ORed in before the skip test
        // whatever the inputs.
        int fullDirty = ((changed & 0xc00) == 0 ? dirty | (composer.changedInstance(onExpandedChange) ? 2048 : 1024) : dirty) | 0x30000;
        androidx.compose.ui.Modifier usedModifier;
        // A skip is possible only when fullDirty & 0x10493 equals 66706 (0x10492): each of the
        // four compared slots reports unchanged, the always-set 0x10000 bit is present, and bit 0
        // is clear.
        if (composer.shouldExecute((0x10493 & fullDirty) != 66706, fullDirty & 1)) {
            Object[] inputs = new Object[0];
            Object initializer = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // The initializer is created once and stored, so s1.j_2.f gets the same
            // DefaultValueProvider instance on every pass.
            if (initializer == empty) {
                initializer = new DefaultValueProvider(25);
                composer.updateRememberedValue(initializer);
            }
            androidx.compose.runtime.State selectedTab = (androidx.compose.runtime.MutableState) s1.j_2.f(inputs, (kotlin.jvm.functions.Function0) initializer, composer, 48);
            // The label loop runs inside its own replace group because it makes one string lookup
            // per tab.
            composer.startReplaceGroup(1503772182);
            sd.b_2 tabs = RibbonTab.ENTRIES;
            // labels gets one entry per RibbonTab in ENTRIES order, so position i in labels and
            // index i in tabs name the same tab.
            ArrayList labels = new ArrayList<>(ld.p_2.y0(tabs, 10));
            he.z_2 tabIterator = new he.z_2(2, tabs);
            while (tabIterator.hasNext()) {
                labels.add(b4.d_2.k0(((RibbonTab) tabIterator.next()).labelRes, composer));
            }
            composer.endReplaceGroup();
            // The selected position is the stored tab's index in tabs, the same order the labels
            // were built in.
            int selectedIndex = tabs.indexOf((RibbonTab) selectedTab.getValue());
            boolean inputsChanged = composer.changedInstance(tabs) | composer.changed(selectedTab);
            Object onSelect = composer.rememberedValue();
            // Rebuilt only when tabs or selectedTab changes; otherwise the same SwitchLambda
            // instance is passed, so the dropdown's callback argument stays the same object.
            if (inputsChanged || onSelect == empty) {
                onSelect = new SwitchLambda(7, tabs, selectedTab);
                composer.updateRememberedValue(onSelect);
            }
            kotlin.jvm.functions.Function1 onSelectFunction = (kotlin.jvm.functions.Function1) onSelect;
            androidx.compose.runtime.internal.ComposableLambda labelContent = p1.l_2.d(2125721718, new ComposeLambda3(4, ribbonState, ribbonSheetState), composer);
            androidx.compose.runtime.internal.ComposableLambda tabContent = p1.l_2.d(764376591, new TextEditNoticeState(ribbonState, ribbonSheetState, selectedTab, 26), composer);
            // Shifting by 3 moves each 3-bit slot one parameter later, because expanded and
            // onExpandedChange sit one position further right in dropdownSelector. Expanded's
            // 0x180 becomes 0xc00, inside mask 0x1c00, and onExpandedChange's 0xc00 becomes
            // 0x6000, inside 0xe000. The 0x70000 slot is sixth in both and passes unshifted.
            int shiftedDirty = fullDirty << 3;
            androidx.compose.ui.Modifier.Companion companion = v1.o_2.h;
            ToolbarButtons.dropdownSelector(labels, selectedIndex, onSelectFunction, expanded, onExpandedChange, companion, labelContent, tabContent, composer, shiftedDirty & 0xe000 | (shiftedDirty & 0x1c00 | 0xd80000) | fullDirty & 0x70000, 0);
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new b1.ga_2(ribbonState, ribbonSheetState, expanded, onExpandedChange, enabled, usedModifier, changed));
        }
    }

    public static final void functionsGroup(RibbonState ribbonState, RibbonSheetState ribbonSheetState, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1729615349);
        int dirty = (composer.changed(ribbonState) ? 4 : 2) | changed | (composer.changed(ribbonSheetState) ? 32 : 16);
        // Same change mask and skip rule as sortAndFilterGroup, with the first group again passing
        // false.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ToolbarButtons.ribbonGroup(b4.d_2.k0(R.string.editor_ribbon_group_functions, composer), false, p1.l_2.d(1979710858, new RibbonSection(7, ribbonSheetState, ribbonState), composer), composer, 384, 2);
            ToolbarButtons.ribbonGroup(b4.d_2.k0(R.string.editor_fill, composer), true, p1.l_2.d(9835265, new RibbonSection(8, ribbonSheetState, ribbonState), composer), composer, 432, 0);
            ToolbarButtons.ribbonGroup(b4.d_2.k0(R.string.editor_ribbon_group_calculate, composer), true, p1.l_2.d(-884099646, new RibbonSection(9, ribbonSheetState, ribbonState), composer), composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The three groups use RibbonSection 7, 8 and 9, and the restart uses variant 10.
            scopeUpdate.updateScope(new RibbonSection(ribbonState, ribbonSheetState, changed, 10));
        }
    }

    public static final void clipboardGroup(RibbonState ribbonState, RibbonSheetState ribbonSheetState, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1952862627);
        int dirty = (composer.changed(ribbonState) ? 4 : 2) | changed | (composer.changed(ribbonSheetState) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // editable is read once per pass and given to every group's content, so all five
            // groups see the same value for that pass.
            boolean editable = ribbonState.editable;
            ToolbarButtons.ribbonGroup(b4.d_2.k0(R.string.editor_ribbon_group_clipboard, composer), false, p1.l_2.d(-1890350152, new RibbonContent(editable, ribbonState, ribbonSheetState, 1), composer), composer, 384, 2);
            ToolbarButtons.ribbonGroup(b4.d_2.k0(R.string.office_fmt_font, composer), true, p1.l_2.d(-1287326545, new RibbonContent(ribbonState, editable, ribbonSheetState), composer), composer, 432, 0);
            ToolbarButtons.ribbonGroup(b4.d_2.k0(R.string.editor_ribbon_group_alignment, composer), true, p1.l_2.d(1559633904, new RibbonContent(editable, ribbonState, ribbonSheetState, 3), composer), composer, 432, 0);
            // Only the number group here uses RibbonMenuLambda, with variant 1; insertGroup uses
            // variant 0 of the same class.
            ToolbarButtons.ribbonGroup(b4.d_2.k0(R.string.xlsx_ribbon_number, composer), true, p1.l_2.d(111627057, new RibbonMenuLambda(editable, ribbonSheetState, 1), composer), composer, 432, 0);
            // RibbonContent argument order depends on its variant: variants 0 and 4 put
            // ribbonSheetState before ribbonState, while 1 and 3 put it after; keep the order that
            // matches the variant.
            ToolbarButtons.ribbonGroup(b4.d_2.k0(R.string.xlsx_menu_cells, composer), true, p1.l_2.d(-1336379790, new RibbonContent(editable, ribbonSheetState, ribbonState, 4), composer), composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart reruns this whole function through RibbonSection variant 6.
            scopeUpdate.updateScope(new RibbonSection(ribbonState, ribbonSheetState, changed, 6));
        }
    }

    public static final void insertGroup(RibbonState ribbonState, RibbonSheetState ribbonSheetState, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1761491657);
        int dirty = (composer.changed(ribbonState) ? 4 : 2) | changed | (composer.changed(ribbonSheetState) ? 32 : 16);
        // Same mask and skip rule as the other group functions; the three groups use RibbonContent
        // variant 0, RibbonMenuLambda variant 0 and RibbonSection variant 4.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean editable = ribbonState.editable;
            ToolbarButtons.ribbonGroup(b4.d_2.k0(R.string.common_insert, composer), false, p1.l_2.d(2105885598, new RibbonContent(editable, ribbonSheetState, ribbonState, 0), composer), composer, 384, 2);
            ToolbarButtons.ribbonGroup(b4.d_2.k0(R.string.xlsx_menu_rows_cols, composer), true, p1.l_2.d(1790986965, new RibbonMenuLambda(editable, ribbonSheetState, 0), composer), composer, 432, 0);
            ToolbarButtons.ribbonGroup(b4.d_2.k0(R.string.xlsx_menu_sheet, composer), true, p1.l_2.d(1825810902, new RibbonSection(4, ribbonSheetState, ribbonState), composer), composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart reruns insertGroup through RibbonSection variant 5 with the caller's
            // original changed.
            scopeUpdate.updateScope(new RibbonSection(ribbonState, ribbonSheetState, changed, 5));
        }
    }
}
