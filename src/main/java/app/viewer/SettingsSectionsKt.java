/*
 * Provides option lists and composable ribbon sections built from PptxRibbonState and
 * SlideToolbarActions. Each section follows the same restart pattern. It opens a restart group,
 * folds the argument change bits into the flags, then either composes or skips. It closes the
 * group and registers a lambda that can rerun the section with the same arguments.
 * PageLayoutSection keeps the selected RibbonTab in saveable state, shows the Shape tab only in
 * the cases below, and feeds localized tab labels to RibbonTabBar. The other sections build
 * RibbonGroup blocks enabled from busy and textOpen, and shapeLabel turns a shape kind into its
 * localized name.
 */
package app.viewer;

import app.strings.DocumentStrings;
import app.strings.LocalizedStrings;
import app.strings.OcrAndOfficeStrings;
import app.strings.OfficeStrings;
import app.strings.PdfStrings;
import app.strings.StringKey;
import app.strings.StringKeys;
import app.strings.ActionLabelKeys;
import app.navigation.ComposeUtilsKt;
import app.vector.ContextException;
import compose.util.ComposeUtils;
import androidx.compose.runtime.internal.ComposableLambda;
import constants.CollectionUtils2;
import controls.ValueBarState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import kotlin.Pair;
import iteration.ScriptIterator;
import pptx.MenuItemKind;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import script.ScriptSet;
import app.ui.MenuItemKt;

import java.util.ArrayList;
import java.util.List;

public abstract class SettingsSectionsKt {
    /**
     * Eight family names, in display order.
     */
    public static final List fontFamilies;
    /**
     * Sixteen point sizes in ascending order from 10 to 96.
     */
    public static final List fontSizes;
    /**
     * Pairs a display label with a scale factor, so 125% maps to 1.25; 100% is not among the seven
     * entries.
     */
    public static final List scaleOptions;

    static {
        Double dValueOf = Double.valueOf(0.5d);
        Double dValueOf2 = Double.valueOf(0.75d);
        Double dValueOf3 = Double.valueOf(0.9d);
        Double dValueOf4 = Double.valueOf(1.1d);
        Double dValueOf5 = Double.valueOf(1.25d);
        Double dValueOf6 = Double.valueOf(1.5d);
        Double dValueOf7 = Double.valueOf(2.0d);
        scaleOptions = ComposeUtilsKt.listOfElements(new kotlin.Pair[]{new kotlin.Pair("50%", dValueOf), new kotlin.Pair("75%", dValueOf2), new kotlin.Pair("90%", dValueOf3), new kotlin.Pair("110%", dValueOf4), new kotlin.Pair("125%", dValueOf5), new kotlin.Pair("150%", dValueOf6), new kotlin.Pair("200%", dValueOf7)});
        fontFamilies = ComposeUtilsKt.listOfElements(new String[]{"Calibri", "Arial", "Times New Roman", "Cambria", "Georgia", "Verdana", "Tahoma", "Courier New"});
        fontSizes = ComposeUtilsKt.listOfElements(new Double[]{10.0d, 12.0d, 14.0d, 16.0d, 18.0d, 20.0d, 24.0d, 28.0d, 32.0d, 36.0d, 40.0d, 44.0d, 54.0d, 60.0d, 72.0d, 96.0d});
    }

    /**
     * Draws the tab bar and the content for the selected tab; z and function1 pass straight to
     * RibbonTabBar, and a null function1 throws.
     */
    public static final void PageLayoutSection(final PptxRibbonState state, final SlideToolbarActions actions, final boolean z, final Function1 function1, Composer recomposeScopeImpl, final int i) {
        boolean textOpen = state.textOpen;
        MutableState selectedTab;
        boolean z2;
        Intrinsics.checkNotNullParameter(function1, "onExpandedChange");
        recomposeScopeImpl.startRestartGroup(1483658894);
        // Change bits per argument are state 4/2, actions 32/16, z 256/128 and function1
        // 2048/1024, always computed here and ORed onto i. 1171 keeps the force bit and each
        // unchanged bit, so skipping is possible only when all four arguments are reported
        // unchanged and the force bit is clear, which gives 1170.
        int i2 = i | (recomposeScopeImpl.changed(state) ? 4 : 2) | (recomposeScopeImpl.changed(actions) ? 32 : 16) | (recomposeScopeImpl.changed(z) ? 256 : 128) | (recomposeScopeImpl.changedInstance(function1) ? 2048 : 1024);
        if (recomposeScopeImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            Object[] objArr = new Object[0];
            Object objT = recomposeScopeImpl.rememberedValue();
            if (objT == ComposerCompanion.EMPTY) {
                objT = new DefaultStateProvider(23);
                recomposeScopeImpl.updateRememberedValue(objT);
            }
            int i3 = i2;
            // Holds the selected tab, created through the remembered DefaultStateProvider factory;
            // with no keys it is created once for this position.
            MutableState mutableStateD = (MutableState) ValueBarState.rememberSaveable(objArr, (Function0) objT, recomposeScopeImpl, 48);
            // Shape is allowed when text is open, or when the ribbon is busy and Shape is already
            // selected. Example: textOpen false, busy true and Shape selected gives true; the same
            // case with busy false gives false.
            if (textOpen || (state.busy && (RibbonTab) mutableStateD.getValue() == RibbonTab.Shape)) {
                z2 = true;
            } else {
                z2 = false;
            }
            ScriptSet scriptSet = RibbonTab.entries;
            ArrayList arrayList = new ArrayList();
            scriptSet.getClass();
            // Copies RibbonTab.entries in order, dropping Shape when it is not allowed.
            ScriptIterator scriptIterator = new ScriptIterator(2, scriptSet);
            while (scriptIterator.hasNext()) {
                Object next = scriptIterator.next();
                if ((RibbonTab) next != RibbonTab.Shape || z2) {
                    arrayList.add(next);
                }
            }
            // A hidden Shape selection falls back to Home, so the index computed below never
            // points at the dropped tab.
            if ((RibbonTab) mutableStateD.getValue() == RibbonTab.Shape && !z2) {
                mutableStateD.setValue(RibbonTab.Home);
            }
            boolean zIsCompactWindow;
            // Distinct replace group keys keep the two branches' slots separate; the compact
            // window query runs only while text is open.
            if (textOpen) {
                recomposeScopeImpl.startReplaceGroup(-132905501);
                zIsCompactWindow = DocumentUtils2.isCompactWindow(recomposeScopeImpl);
                recomposeScopeImpl.endReplaceGroup();
            } else {
                recomposeScopeImpl.startReplaceGroup(174898002);
                recomposeScopeImpl.endReplaceGroup();
                zIsCompactWindow = false;
            }
            // In a compact window nothing is drawn, but the restart group must still be closed and
            // a rerun lambda registered before the early return, or the composer's groups would be
            // unbalanced.
            if (zIsCompactWindow) {
                ScopeUpdateScope recomposeScopeImplW = recomposeScopeImpl.endRestartGroup();
                if (recomposeScopeImplW != null) {
                    recomposeScopeImplW.updateScope(new PlacementAction(state, actions, z, function1, i, 0));
                }
                return;
            }
            selectedTab = mutableStateD;
            recomposeScopeImpl.startReplaceGroup(-132903065);
            // Labels are built in the same order as arrayList, so the index from indexOf below
            // addresses both lists alike.
            ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList, 10));
            int size = arrayList.size();
            int i4 = 0;
            while (i4 < size) {
                Object obj = arrayList.get(i4);
                i4++;
                arrayList2.add(LocalizedStrings.getString(((RibbonTab) obj).labelKey, new Object[0], recomposeScopeImpl));
            }
            recomposeScopeImpl.endReplaceGroup();
            int iIndexOf = arrayList.indexOf((RibbonTab) selectedTab.getValue());
            // The selection callback is rebuilt when the list instance or the state object
            // changes.
            boolean zJ = recomposeScopeImpl.changedInstance(arrayList) | recomposeScopeImpl.changed(selectedTab);
            Object objT2 = recomposeScopeImpl.rememberedValue();
            if (zJ || objT2 == ComposerCompanion.EMPTY) {
                objT2 = new SelectionListLambda(arrayList, selectedTab, 0);
                recomposeScopeImpl.updateRememberedValue(objT2);
            }
            // The flags are remapped for the call. z's bits, mask 896, shift left by 3 into
            // RibbonTabBar's fourth slot, 7168. function1's bits, mask 7168, shift into the fifth
            // slot, 57344. This matches their argument positions; for example, z reported changed
            // sets 256, which becomes 2048.
            EventSectionKt.RibbonTabBar(arrayList2, iIndexOf, (Function1) objT2, z, function1, null, ComposeUtils.rememberKeyedState(-1609594837, new UiLambda2(13, state, actions), recomposeScopeImpl), false, null, ComposeUtils.rememberKeyedState(916125360, new ComposeLambda6(state, actions, selectedTab, 0), recomposeScopeImpl), recomposeScopeImpl, ((i3 << 3) & 7168) | 806879232 | ((i3 << 3) & 57344), 416);
        } else {
            recomposeScopeImpl.skipToGroupEnd();
        }
        // Registers a lambda that reruns this section with the same arguments; it differs from the
        // early return's lambda only in its last argument.
        ScopeUpdateScope recomposeScopeImplW = recomposeScopeImpl.endRestartGroup();
        if (recomposeScopeImplW != null) {
            recomposeScopeImplW.updateScope(new PlacementAction(state, actions, z, function1, i, 1));
        }
    }

    /**
     * Shows the font and paragraph groups, each enabled only while text is open and the ribbon is
     * not busy.
     */
    public static final void HeaderFooterSettings(final PptxRibbonState state, final SlideToolbarActions actions, Composer recomposeScopeImpl, final int i) {
        recomposeScopeImpl.startRestartGroup(676315639);
        // Only state and actions are tracked, as 4/2 and 32/16; 19 keeps the force bit and both
        // unchanged bits, and 18 means both are unchanged without force.
        int i2 = (recomposeScopeImpl.changed(state) ? 4 : 2) | i | (recomposeScopeImpl.changed(actions) ? 32 : 16);
        if (recomposeScopeImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            boolean z = state.textOpen && !state.busy;
            // The second RibbonGroup argument is false for the first group of a section and true
            // for the groups after it, in every section here.
            EventSectionKt.RibbonGroup(LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtFont, new Object[0], recomposeScopeImpl), false, ComposeUtils.rememberKeyedState(1128070156, new RibbonGroupContent(state, z, actions, 0), recomposeScopeImpl), recomposeScopeImpl, 384, 2);
            EventSectionKt.RibbonGroup(LocalizedStrings.getString(OfficeStrings.OFFICE_GROUP_PARAGRAPH, new Object[0], recomposeScopeImpl), true, ComposeUtils.rememberKeyedState(1731093763, new RibbonGroupContent(state, z, actions, 1), recomposeScopeImpl), recomposeScopeImpl, 432, 0);
        } else {
            recomposeScopeImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeImplW = recomposeScopeImpl.endRestartGroup();
        if (recomposeScopeImplW != null) {
            recomposeScopeImplW.updateScope(new ComposeContentLambda3(state, actions, i, 4));
        }
    }

    /**
     * Shows a single Insert group whose content is ComposeContentLambda3 built with 6.
     */
    public static final void PageNumberSettings(final PptxRibbonState state, final SlideToolbarActions actions, Composer recomposeScopeImpl, final int i) {
        recomposeScopeImpl.startRestartGroup(-1012166179);
        int i2 = (recomposeScopeImpl.changed(state) ? 4 : 2) | i | (recomposeScopeImpl.changed(actions) ? 32 : 16);
        if (recomposeScopeImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            EventSectionKt.RibbonGroup(LocalizedStrings.getString(StringKeys.commonInsert, new Object[0], recomposeScopeImpl), false, ComposeUtils.rememberKeyedState(-667772238, new ComposeContentLambda3(state, actions, 6), recomposeScopeImpl), recomposeScopeImpl, 384, 2);
        } else {
            recomposeScopeImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeImplW = recomposeScopeImpl.endRestartGroup();
        if (recomposeScopeImplW != null) {
            recomposeScopeImplW.updateScope(new ComposeContentLambda3(state, actions, i, 0));
        }
    }

    /**
     * A dropdown menu entry labelled by str whose click runs a remembered DualAction built from
     * both callbacks.
     */
    public static final void TextButtonRow(String str, Function0 function0, Function0 function02, Composer recomposeScopeImpl, int i) {
        int i2;
        recomposeScopeImpl.startRestartGroup(-91905958);
        // Each argument's bits are computed only when the caller left its slot mask (6, 48 or 384)
        // at zero; otherwise the caller's bits are kept.
        if ((i & 6) == 0) {
            i2 = (recomposeScopeImpl.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= recomposeScopeImpl.changedInstance(function0) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= recomposeScopeImpl.changedInstance(function02) ? 256 : 128;
        }
        // 147 is the force bit plus the three unchanged bits 2, 16 and 128.
        if (recomposeScopeImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            ComposableLambda composableLambda = ComposeUtils.rememberKeyedState(-1644133334, new TextContent(str, 24), recomposeScopeImpl);
            // Both callbacks' change bits come from the flags computed above.
            boolean zJ = ((i2 & 112) == 32) | ((i2 & 896) == 256);
            Object objT = recomposeScopeImpl.rememberedValue();
            if (zJ || objT == ComposerCompanion.EMPTY) {
                // The action is rebuilt only when a callback changes by identity, so a stable pair
                // of callbacks keeps the same click action.
                objT = new DualAction(function0, function02, 1);
                recomposeScopeImpl.updateRememberedValue(objT);
            }
            MenuItemKt.DropdownMenuItem(composableLambda, (Function0) objT, null, null, null, false, null, null, recomposeScopeImpl, 6, 508);
        } else {
            recomposeScopeImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeImplW = recomposeScopeImpl.endRestartGroup();
        if (recomposeScopeImplW != null) {
            // The rerun lambda captures the caller's flags i, not the computed i2.
            recomposeScopeImplW.updateScope(new LambdaDispatcher(i, str, function0, function02, 12));
        }
    }

    /**
     * Shows the position, shape and manage groups, drawn by SlideToolbarComposable built with 0, 1
     * and 2, all enabled only while the ribbon is not busy.
     */
    public static final void MarginSettings(final PptxRibbonState state, final SlideToolbarActions actions, Composer recomposeScopeImpl, final int i) {
        recomposeScopeImpl.startRestartGroup(-1313195687);
        int i2 = (recomposeScopeImpl.changed(state) ? 4 : 2) | i | (recomposeScopeImpl.changed(actions) ? 32 : 16);
        if (recomposeScopeImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            boolean z = !state.busy;
            EventSectionKt.RibbonGroup(LocalizedStrings.getString(DocumentStrings.editorRibbonGroupPosition, new Object[0], recomposeScopeImpl), false, ComposeUtils.rememberKeyedState(-193707548, new SlideToolbarComposable(z, actions, 0), recomposeScopeImpl), recomposeScopeImpl, 384, 2);
            EventSectionKt.RibbonGroup(LocalizedStrings.getString(OcrAndOfficeStrings.officeFmtShape, new Object[0], recomposeScopeImpl), true, ComposeUtils.rememberKeyedState(1320155085, new SlideToolbarComposable(z, actions, 1), recomposeScopeImpl), recomposeScopeImpl, 432, 0);
            EventSectionKt.RibbonGroup(LocalizedStrings.getString(PdfStrings.toolManage, new Object[0], recomposeScopeImpl), true, ComposeUtils.rememberKeyedState(-618384212, new SlideToolbarComposable(z, actions, 2), recomposeScopeImpl), recomposeScopeImpl, 432, 0);
        } else {
            recomposeScopeImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeImplW = recomposeScopeImpl.endRestartGroup();
        if (recomposeScopeImplW != null) {
            recomposeScopeImplW.updateScope(new ComposeContentLambda3(state, actions, i, 3));
        }
    }

    /**
     * Shows the pages and manage groups, enabled while the ribbon is not busy; only the pages
     * content also receives state.
     */
    public static final void ToggleOptions(final PptxRibbonState state, final SlideToolbarActions actions, Composer recomposeScopeImpl, final int i) {
        recomposeScopeImpl.startRestartGroup(185728329);
        int i2 = (recomposeScopeImpl.changed(state) ? 4 : 2) | i | (recomposeScopeImpl.changed(actions) ? 32 : 16);
        if (recomposeScopeImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            boolean z = !state.busy;
            EventSectionKt.RibbonGroup(LocalizedStrings.getString(ActionLabelKeys.categoryPages, new Object[0], recomposeScopeImpl), false, ComposeUtils.rememberKeyedState(1305216468, new RibbonGroupContent(z, actions, state), recomposeScopeImpl), recomposeScopeImpl, 384, 2);
            EventSectionKt.RibbonGroup(LocalizedStrings.getString(PdfStrings.toolManage, new Object[0], recomposeScopeImpl), true, ComposeUtils.rememberKeyedState(-1475888195, new SlideToolbarComposable(z, actions, 3), recomposeScopeImpl), recomposeScopeImpl, 432, 0);
        } else {
            recomposeScopeImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeImplW = recomposeScopeImpl.endRestartGroup();
        if (recomposeScopeImplW != null) {
            recomposeScopeImplW.updateScope(new ComposeContentLambda3(state, actions, i, 5));
        }
    }

    /**
     * Shows one View group drawn by ComposeContentLambda3 built with 1.
     */
    public static final void SingleToggle(final PptxRibbonState state, final SlideToolbarActions actions, Composer recomposeScopeImpl, final int i) {
        recomposeScopeImpl.startRestartGroup(1052782321);
        int i2 = (recomposeScopeImpl.changed(state) ? 4 : 2) | i | (recomposeScopeImpl.changed(actions) ? 32 : 16);
        if (recomposeScopeImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            EventSectionKt.RibbonGroup(LocalizedStrings.getString(OfficeStrings.OFFICE_RIBBON_TAB_VIEW, new Object[0], recomposeScopeImpl), false, ComposeUtils.rememberKeyedState(1504536838, new ComposeContentLambda3(state, actions, 1), recomposeScopeImpl), recomposeScopeImpl, 384, 2);
        } else {
            recomposeScopeImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeImplW = recomposeScopeImpl.endRestartGroup();
        if (recomposeScopeImplW != null) {
            recomposeScopeImplW.updateScope(new ComposeContentLambda3(state, actions, i, 2));
        }
    }

    /**
     * Maps the shape kind's ordinal to a localized name: 0 rectangle, 1 rounded rectangle, 2
     * ellipse, 3 arrow, 4 triangle, 5 line, 6 callout, 7 star. A null kind throws, any other
     * ordinal throws ContextException, and so each new kind needs a case here.
     */
    public static final String shapeLabel(MenuItemKind menuItemKind, Composer recomposeScopeImpl) {
        StringKey stringKey;
        Intrinsics.checkNotNullParameter(menuItemKind, "shape");
        switch (menuItemKind.ordinal()) {
            case 0:
                stringKey = OfficeStrings.OFFICE_SHAPE_RECTANGLE;
                break;
            case 1:
                stringKey = OfficeStrings.OFFICE_SHAPE_ROUNDED_RECTANGLE;
                break;
            case 2:
                stringKey = OfficeStrings.OFFICE_SHAPE_ELLIPSE;
                break;
            case 3:
                stringKey = OfficeStrings.OFFICE_SHAPE_ARROW;
                break;
            case 4:
                stringKey = OfficeStrings.OFFICE_SHAPE_TRIANGLE;
                break;
            case 5:
                stringKey = OfficeStrings.OFFICE_SHAPE_LINE;
                break;
            case 6:
                stringKey = OfficeStrings.OFFICE_SHAPE_CALLOUT;
                break;
            case 7:
                stringKey = OfficeStrings.OFFICE_SHAPE_STAR;
                break;
            default:
                throw new ContextException(0);
        }
        return LocalizedStrings.getString(stringKey, new Object[0], recomposeScopeImpl);
    }
}
