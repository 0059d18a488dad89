/*
 * Builds the sections of a presentation editing ribbon as composable functions that read a
 * PptxRibbonState and pass a RibbonHandlers to each group's content. ShapeSection owns the tab
 * selector: it keeps the selected tab in composition state, hides the Shape tab when no shape is
 * present, and draws nothing on a tall screen. The other sections each lay out one to three
 * labelled groups, with an enabled flag taken from the state's busy and shape flags. Every section
 * uses the same frame: open a restart group, fold parameter changes into dirty, run or skip the
 * body, then register a restart block holding the same arguments. shapeLabel turns a shape type
 * into its localized name.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import app.util.Intrinsics;
import app.lambda.ListContent;
import kotlin.Pair;
import w7.ResultUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public abstract class RibbonContent3 {
    /**
     * Zoom choices as pairs of a display label and its matching factor, for example "150%" with
     * 1.5.
     */
    public static final List zoomOptions = ResultUtils.asList(new Pair[]{new Pair("50%", Double.valueOf(0.5d)), new Pair("75%", Double.valueOf(0.75d)), new Pair("90%", Double.valueOf(0.9d)), new Pair("110%", Double.valueOf(1.1d)), new Pair("125%", Double.valueOf(1.25d)), new Pair("150%", Double.valueOf(1.5d)), new Pair("200%", Double.valueOf(2.0d))});
    public static final List fontNames = ResultUtils.asList(new String[]{"Calibri", "Arial", "Times New Roman", "Cambria", "Georgia", "Verdana", "Tahoma", "Courier New"});
    /**
     * Sixteen font sizes as doubles, ascending from 10 to 96.
     */
    public static final List fontSizes = ResultUtils.asList(new Double[]{10.0d, 12.0d, 14.0d, 16.0d, 18.0d, 20.0d, 24.0d, 28.0d, 32.0d, 36.0d, 40.0d, 44.0d, 54.0d, 60.0d, 72.0d, 96.0d});

    /**
     * onOpenChange must not be null; it and shapeOpen are passed through to the dropdown
     * unchanged.
     */
    public static final void ShapeSection(PptxRibbonState state, RibbonHandlers handlers, boolean shapeOpen,
            Function1 onOpenChange, androidx.compose.runtime.Composer composer, int changed) {
        boolean shapePresent = state.isShapePresent;
        Intrinsics.checkNotNullParameter(onOpenChange, "onOpenChange");
        composer.startRestartGroup(1483658894);
        // Each parameter adds one of two bit values depending on whether the composer sees it as
        // changed, for example 4 versus 2 for state. The result decides below whether the body
        // runs or is skipped.
        int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changed(handlers) ? 32 : 16)
                | (composer.changed(shapeOpen) ? 256 : 128) | (composer.changedInstance(onOpenChange) ? 2048 : 1024);
        int showShapeTab = 1;
        androidx.compose.runtime.ScopeUpdateScope scope;
        GestureHandler restartBlock;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object[] inputs = new Object[0];
            Object remembered = composer.rememberedValue();
            Object empty = f1.m_2.a;
            if (remembered == empty) {
                // The factory DefaultValueProvider(5) is created once and handed to s1.j_2.f,
                // which yields the MutableState holding the selected tab.
                remembered = new DefaultValueProvider(5);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.runtime.MutableState shapeTab = (androidx.compose.runtime.MutableState) s1.j_2.f(inputs, (Function0) remembered, composer, 48);
            RibbonTab shapeTabKind = RibbonTab.Shape;
            // The shape tab stays visible while it is still selected during a busy state
            if (!shapePresent && (!state.busy || (RibbonTab) shapeTab.getValue() != shapeTabKind)) {
                // Example: with no shape, busy, and Shape selected, the tab stays visible. With no
                // shape and not busy, it is hidden even if selected.
                showShapeTab = 0;
            }
            ArrayList visibleTabs = new ArrayList<>();
            sd.b_2 entries = RibbonTab.entries;
            he.z_2 iterator = new he.z_2(2, entries);
            while (iterator.hasNext()) {
                Object tab = iterator.next();
                // Only the Shape entry is ever skipped, and only when hidden; the other tabs keep
                // their order.
                if ((RibbonTab) tab == shapeTabKind && showShapeTab == 0) {
                    continue;
                }
                visibleTabs.add(tab);
            }
            // If the hidden Shape tab was selected, selection falls back to Home, so the dropdown
            // is not left pointing at a tab that is no longer listed.
            if ((RibbonTab) shapeTab.getValue() == shapeTabKind && showShapeTab == 0) {
                shapeTab.setValue(RibbonTab.Home);
            }
            boolean tallScreen;
            // Screen height is queried only when a shape is present. Each branch has its own
            // replace-group key, so their composition slots stay separate.
            if (shapePresent) {
                composer.startReplaceGroup(-132905501);
                tallScreen = DocumentViewerKt.isTallScreen(composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(174898002);
                composer.endReplaceGroup();
                tallScreen = false;
            }
            // On a tall screen the section renders nothing and ends its restart group here,
            // registering GestureHandler mode 0 rather than the mode 1 used below. It returns
            // early so the group is not ended twice.
            if (tallScreen) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restartBlock = new GestureHandler(state, handlers, shapeOpen, onOpenChange, changed, 0);
                    scope.updateScope(restartBlock);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-132903055);
            ArrayList labels = new ArrayList<>(ld.p_2.y0(visibleTabs, 10));
            for (RibbonTab tab : (ArrayList<RibbonTab>) visibleTabs) {
                labels.add(b4.d_2.k0(tab.labelRes, composer));
            }
            composer.endReplaceGroup();
            // The selected tab's position in the filtered list; the labels list was built in the
            // same order, so the index matches its label.
            int selectedIndex = visibleTabs.indexOf((RibbonTab) shapeTab.getValue());
            // The selection callback is rebuilt when the tab list instance or the tab state
            // changes, or when nothing is stored yet.
            boolean keysChanged = composer.changedInstance(visibleTabs) | composer.changed(shapeTab);
            Object onSelect = composer.rememberedValue();
            if (keysChanged || onSelect == empty) {
                onSelect = new ListContent(visibleTabs, shapeTab, 2);
                composer.updateRememberedValue(onSelect);
            }
            Function1 onTabSelected = (Function1) onSelect;
            androidx.compose.runtime.internal.ComposableLambda leadingContent = p1.l_2.d(-1609594837, new SelectionHeaderContent(0, state, handlers), composer);
            androidx.compose.runtime.internal.ComposableLambda trailingContent = p1.l_2.d(-2030708366, new RibbonLambdas(state, handlers, shapeTab, 22), composer);
            // Shifting dirty left by three moves the shapeOpen bits (128 or 256) into the 0x1c00
            // range and the onOpenChange bits (1024 or 2048) into the 0xe000 range. The masks then
            // pass those change flags on to SelectionDropdown.
            int shifted = dirty << 3;
            ToolbarButtons.SelectionDropdown(labels, selectedIndex, onTabSelected, shapeOpen, onOpenChange, null,
                    leadingContent, trailingContent, composer, shifted & 0x1c00 | 0xd80000 | shifted & 0xe000, 32);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Registers GestureHandler mode 1, carrying the original changed flags, as the block to
        // rerun when this scope is invalidated.
        restartBlock = new GestureHandler(state, handlers, shapeOpen, onOpenChange, changed, 1);
        scope.updateScope(restartBlock);
    }

    public static final void FontSection(PptxRibbonState state, RibbonHandlers handlers, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(676315639);
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(handlers) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean enabled;
            // Both groups share this flag, which is true only when a shape is present and the
            // ribbon is not busy; for example, a shape that is present while busy gives false.
            if (state.isShapePresent && !state.busy) {
                enabled = true;
            } else {
                enabled = false;
            }
            ToolbarButtons.RibbonGroup(b4.d_2.k0(R.string.office_fmt_font, composer), false,
                    p1.l_2.d(1128070156, new StatefulGroupContent(state, enabled, handlers, 0), composer),
                    composer, 384, 2);
            ToolbarButtons.RibbonGroup(b4.d_2.k0(R.string.office_group_paragraph, composer), true,
                    p1.l_2.d(1731093763, new StatefulGroupContent(state, enabled, handlers, 1), composer),
                    composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Each of these sections registers an InsertMenuContent restart block with its own
            // mode number: 0 for Insert, 2 for View, 3 for Position, 4 for Font and 5 for Page.
            scope.updateScope(new InsertMenuContent(state, handlers, changed, 4));
        }
    }

    public static final void InsertSection(PptxRibbonState state, RibbonHandlers handlers, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1012166179);
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(handlers) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The group content uses the three-argument InsertMenuContent form, unlike the restart
            // blocks, which also take changed.
            ToolbarButtons.RibbonGroup(b4.d_2.k0(R.string.common_insert, composer), false,
                    p1.l_2.d(-667772238, new InsertMenuContent(state, handlers, 6), composer), composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InsertMenuContent(state, handlers, changed, 0));
        }
    }

    public static final void PositionSection(PptxRibbonState state, RibbonHandlers handlers, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-1313195687);
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(handlers) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Position controls depend only on busy, not on whether a shape is present.
            boolean enabled = !state.busy;
            // The three groups pass GroupContent modes 0, 1 and 2, all with the same enabled flag
            // and handlers.
            ToolbarButtons.RibbonGroup(b4.d_2.k0(R.string.editor_ribbon_group_position, composer), false,
                    p1.l_2.d(-193707548, new GroupContent(enabled, handlers, 0), composer), composer, 384, 2);
            ToolbarButtons.RibbonGroup(b4.d_2.k0(R.string.office_fmt_shape, composer), true,
                    p1.l_2.d(1320155085, new GroupContent(enabled, handlers, 1), composer), composer, 432, 0);
            ToolbarButtons.RibbonGroup(b4.d_2.k0(R.string.pdf_tool_manage, composer), true,
                    p1.l_2.d(-618384212, new GroupContent(enabled, handlers, 2), composer), composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InsertMenuContent(state, handlers, changed, 3));
        }
    }

    public static final void PageSection(PptxRibbonState state, RibbonHandlers handlers, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(185728329);
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(handlers) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean enabled = !state.busy;
            ToolbarButtons.RibbonGroup(b4.d_2.k0(R.string.action_category_pages, composer), false,
                    p1.l_2.d(1305216468, new StatefulGroupContent(enabled, handlers, state), composer), composer, 384, 2);
            ToolbarButtons.RibbonGroup(b4.d_2.k0(R.string.pdf_tool_manage, composer), true,
                    p1.l_2.d(-1475888195, new GroupContent(enabled, handlers, 3), composer), composer, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InsertMenuContent(state, handlers, changed, 5));
        }
    }

    public static final void ViewSection(PptxRibbonState state, RibbonHandlers handlers, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(1052782321);
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(handlers) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ToolbarButtons.RibbonGroup(b4.d_2.k0(R.string.office_ribbon_tab_view, composer), false,
                    p1.l_2.d(1504536838, new InsertMenuContent(state, handlers, 1), composer), composer, 384, 2);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InsertMenuContent(state, handlers, changed, 2));
        }
    }

    /**
     * Maps by ordinal, so the enum's declaration order must match these cases. Ordinals 0 to 7
     * each have a label, and any other ordinal throws b3.e_2.
     */
    public static final String shapeLabel(pptx.EnumOptionType shape, androidx.compose.runtime.Composer composer) {
        Intrinsics.checkNotNullParameter(shape, "shape");
        int resId;
        switch (shape.ordinal()) {
            case 0:
                resId = R.string.office_shape_rectangle;
                break;
            case 1:
                resId = R.string.office_shape_rounded_rectangle;
                break;
            case 2:
                resId = R.string.office_shape_ellipse;
                break;
            case 3:
                resId = R.string.office_shape_arrow;
                break;
            case 4:
                resId = R.string.office_shape_triangle;
                break;
            case 5:
                resId = R.string.office_shape_line;
                break;
            case 6:
                resId = R.string.office_shape_callout;
                break;
            case 7:
                resId = R.string.office_shape_star;
                break;
            default:
                throw new b3.e_2(0);
        }
        return b4.d_2.k0(resId, composer);
    }
}
