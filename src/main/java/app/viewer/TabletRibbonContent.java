/*
 * Composes the tablet editor's ribbon groups as a three-argument function of a layout scope, a
 * Composer and a changed-flags integer. The ordinal of the RibbonTab in selectedTab chooses the
 * first groups. An Insert group follows for every tab except Organize and View, and a Selection
 * group follows when the stored item index is valid on the current page. A History group always
 * comes last. Each group is a RibbonGroup with a localized title and a content object built from
 * the captured fields, and several of these objects share the same MutableState instances.
 */
package app.viewer;

import app.document2.ChartItem;
import app.ribbon.RibbonUiKt;
import app.strings.DocumentStrings;
import app.strings.LocalizedStrings;
import app.strings.LocalizedStrings2;
import app.strings.MediaStrings;
import app.strings.OfficeStrings;
import app.strings.PdfMarkupStrings;
import app.strings.PdfOutlineStrings;
import app.strings.PdfStrings;
import app.strings.StringKeys;
import java.util.List;

/**
 * All fields are set once at construction; the mutable data lives in the State and MutableState
 * objects. documentState is handed to six group contents and selectedItemIndex to four, so each of
 * them reads one shared value.
 */
public final class TabletRibbonContent implements kotlin.jvm.functions.Function3 {
    /**
     * May be null; the ordinal 2 branch then turns to fallbackAction instead.
     */
    public final PdfToolGroup toolGroup;
    /**
     * Also nullable; when both it and toolGroup are null, the ordinal 2 branch composes no group
     * of its own.
     */
    public final kotlin.jvm.functions.Function0 fallbackAction;
    public final boolean showSecondaryAction;
    public final androidx.compose.runtime.MutableState selectedTab;
    public final kotlin.jvm.functions.Function1 onEditCommand;
    public final androidx.compose.runtime.MutableState documentState;
    public final kotlin.jvm.functions.Function1 onItemChange;
    public final List items;
    /**
     * Lowest item index that a selection may have and still be shown in the Selection group.
     */
    public final int firstItemIndex;
    public final ToastPresenter toastPresenter;
    public final LocalizedStrings2 strings;
    public final kotlin.jvm.functions.Function0 onDrawAction;
    public final androidx.compose.runtime.MutableState drawState;
    public final androidx.compose.runtime.MutableState selectedItemIndex;
    public final kotlin.jvm.functions.Function0 onSecondaryAction;
    public final androidx.compose.runtime.MutableState primaryPageState;
    public final androidx.compose.runtime.MutableState secondaryPageState;
    public final kotlin.jvm.functions.Function0 onShare;
    public final androidx.compose.runtime.MutableState shareState;
    public final androidx.compose.runtime.MutableState pageListState;
    /**
     * Passed to the navigation and insert contents, and also the page a selected item must lie on
     * to count.
     */
    public final int currentPage;
    public final kotlin.jvm.functions.Function0 onPreviousPage;
    public final int pageCount;
    public final kotlin.jvm.functions.Function0 onNextPage;
    public final kotlin.jvm.functions.Function0 onFirstPage;
    public final kotlin.jvm.functions.Function0 onLastPage;
    public final androidx.compose.runtime.MutableState zoomState;
    public final androidx.compose.runtime.MutableState fitState;
    public final androidx.compose.runtime.MutableFloatState scrollIndexState;
    public final androidx.compose.runtime.MutableState rotationState;
    public final androidx.compose.runtime.State layoutState;
    public final androidx.compose.runtime.MutableState themeState;
    public final kotlin.jvm.functions.Function2 itemRenderer;
    public final androidx.compose.runtime.MutableState insertTextState;
    public final androidx.compose.runtime.MutableState insertShapeState;
    public final androidx.compose.runtime.MutableState insertImageState;
    public final androidx.compose.runtime.MutableState insertLinkState;
    public final androidx.compose.runtime.MutableState insertNoteState;
    public final androidx.compose.runtime.MutableState insertStampState;
    public final androidx.compose.runtime.MutableState insertSignatureState;
    public final kotlin.jvm.functions.Function1 onSelectionChange;
    public final androidx.compose.runtime.MutableState strokeColorState;
    public final androidx.compose.runtime.MutableState fillColorState;
    public final androidx.compose.runtime.MutableState strokeWidthState;
    public final androidx.compose.runtime.MutableState opacityState;
    public final androidx.compose.runtime.MutableState fontSizeState;
    public final androidx.compose.runtime.MutableState textColorState;
    public final androidx.compose.runtime.MutableState lineStyleState;
    public final androidx.compose.runtime.MutableState arrowStyleState;
    public final kotlin.jvm.functions.Function0 onUndo;
    public final kotlin.jvm.functions.Function0 onRedo;

    /**
     * Stores each argument as given, with no copying or checks; invoke null-checks only toolGroup
     * and fallbackAction among these fields.
     */
    public TabletRibbonContent(PdfToolGroup toolGroup, kotlin.jvm.functions.Function0 fallbackAction, boolean showSecondaryAction,
            androidx.compose.runtime.MutableState selectedTab, kotlin.jvm.functions.Function1 onEditCommand, androidx.compose.runtime.MutableState documentState, kotlin.jvm.functions.Function1 onItemChange, List items,
            int firstItemIndex, ToastPresenter toastPresenter, LocalizedStrings2 strings, kotlin.jvm.functions.Function0 onDrawAction,
            androidx.compose.runtime.MutableState drawState, androidx.compose.runtime.MutableState selectedItemIndex, kotlin.jvm.functions.Function0 onSecondaryAction, androidx.compose.runtime.MutableState primaryPageState,
            androidx.compose.runtime.MutableState secondaryPageState, kotlin.jvm.functions.Function0 onShare, androidx.compose.runtime.MutableState shareState, androidx.compose.runtime.MutableState pageListState, int currentPage,
            kotlin.jvm.functions.Function0 onPreviousPage, int pageCount, kotlin.jvm.functions.Function0 onNextPage, kotlin.jvm.functions.Function0 onFirstPage, kotlin.jvm.functions.Function0 onLastPage,
            androidx.compose.runtime.MutableState zoomState, androidx.compose.runtime.MutableState fitState, androidx.compose.runtime.MutableFloatState scrollIndexState, androidx.compose.runtime.MutableState rotationState,
            androidx.compose.runtime.State layoutState, androidx.compose.runtime.MutableState themeState, kotlin.jvm.functions.Function2 itemRenderer, androidx.compose.runtime.MutableState insertTextState,
            androidx.compose.runtime.MutableState insertShapeState, androidx.compose.runtime.MutableState insertImageState, androidx.compose.runtime.MutableState insertLinkState, androidx.compose.runtime.MutableState insertNoteState,
            androidx.compose.runtime.MutableState insertStampState, androidx.compose.runtime.MutableState insertSignatureState, kotlin.jvm.functions.Function1 onSelectionChange,
            androidx.compose.runtime.MutableState strokeColorState, androidx.compose.runtime.MutableState fillColorState, androidx.compose.runtime.MutableState strokeWidthState, androidx.compose.runtime.MutableState opacityState,
            androidx.compose.runtime.MutableState fontSizeState, androidx.compose.runtime.MutableState textColorState, androidx.compose.runtime.MutableState lineStyleState, androidx.compose.runtime.MutableState arrowStyleState,
            kotlin.jvm.functions.Function0 onUndo, kotlin.jvm.functions.Function0 onRedo) {
        this.toolGroup = toolGroup;
        this.fallbackAction = fallbackAction;
        this.showSecondaryAction = showSecondaryAction;
        this.selectedTab = selectedTab;
        this.onEditCommand = onEditCommand;
        this.documentState = documentState;
        this.onItemChange = onItemChange;
        this.items = items;
        this.firstItemIndex = firstItemIndex;
        this.toastPresenter = toastPresenter;
        this.strings = strings;
        this.onDrawAction = onDrawAction;
        this.drawState = drawState;
        this.selectedItemIndex = selectedItemIndex;
        this.onSecondaryAction = onSecondaryAction;
        this.primaryPageState = primaryPageState;
        this.secondaryPageState = secondaryPageState;
        this.onShare = onShare;
        this.shareState = shareState;
        this.pageListState = pageListState;
        this.currentPage = currentPage;
        this.onPreviousPage = onPreviousPage;
        this.pageCount = pageCount;
        this.onNextPage = onNextPage;
        this.onFirstPage = onFirstPage;
        this.onLastPage = onLastPage;
        this.zoomState = zoomState;
        this.fitState = fitState;
        this.scrollIndexState = scrollIndexState;
        this.rotationState = rotationState;
        this.layoutState = layoutState;
        this.themeState = themeState;
        this.itemRenderer = itemRenderer;
        this.insertTextState = insertTextState;
        this.insertShapeState = insertShapeState;
        this.insertImageState = insertImageState;
        this.insertLinkState = insertLinkState;
        this.insertNoteState = insertNoteState;
        this.insertStampState = insertStampState;
        this.insertSignatureState = insertSignatureState;
        this.onSelectionChange = onSelectionChange;
        this.strokeColorState = strokeColorState;
        this.fillColorState = fillColorState;
        this.strokeWidthState = strokeWidthState;
        this.opacityState = opacityState;
        this.fontSizeState = fontSizeState;
        this.textColorState = textColorState;
        this.lineStyleState = lineStyleState;
        this.arrowStyleState = arrowStyleState;
        this.onUndo = onUndo;
        this.onRedo = onRedo;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // scope is used only for the changed check below and as the first argument to
        // ToolGroupContent.
        y.n2_2 scope = (y.n2_2) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int changed = (Integer) obj3;
        // When bits 1 and 2 (mask 6) of changed say nothing about scope yet, they are filled with
        // 4 or 2 from composer.changed(scope).
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // Mask 0x13 covers bits 0, 1 and 4, and the body may be skipped only when they read
        // exactly 18 (bits 1 and 4 set, bit 0 clear). Example: changed 18 passes false, while
        // changed 20 gives 20 & 0x13 = 16 and passes true.
        boolean shouldExecute = composer.shouldExecute((changed & 0x13) != 18, changed & 1);
        kotlin.Unit unit = ud.o_2.a;
        if (shouldExecute) {
            androidx.compose.runtime.State tab = this.selectedTab;
            // The branches follow RibbonTab declaration order by ordinal, so reordering or
            // inserting enum constants changes which groups each tab shows.
            int ordinal = ((RibbonTab) tab.getValue()).ordinal();
            // Ordinal 0 shows a Navigation group, fed the page position and the four paging
            // callbacks. It also shows a Display group over the zoom, fit, scroll, rotation,
            // layout and theme states.
            if (ordinal == 0) {
                // Each branch opens a replace group with its own key, so groups composed for one
                // tab are not matched against another tab's groups when the selection changes.
                composer.startReplaceGroup(1887805308);
                RibbonUiKt.RibbonGroup(LocalizedStrings.getString(PdfStrings.pdfGroupNavigation, new Object[0], composer), null,
                        p1.k_2.d(-1406131127, new NavigationGroupContent(currentPage, pageCount, onPreviousPage,
                                onNextPage, onFirstPage, onLastPage), composer), composer, 384);
                RibbonUiKt.RibbonGroup(LocalizedStrings.getString(MediaStrings.groupDisplay, new Object[0], composer), null,
                        p1.k_2.d(-1692024718, new DisplayGroupContent(zoomState, fitState, scrollIndexState,
                                rotationState, layoutState, themeState, 2), composer), composer, 384);
                composer.endReplaceGroup();
            } else if (ordinal == 1) {
                composer.startReplaceGroup(1884029601);
                RibbonUiKt.RibbonGroup(LocalizedStrings.getString(OfficeStrings.groupEdit, new Object[0], composer), null,
                        p1.k_2.d(-766458874, new EditGroupContent(onEditCommand, documentState, onItemChange, items,
                                firstItemIndex, toastPresenter, strings, onDrawAction, drawState, selectedItemIndex),
                                composer), composer, 384);
                if (this.showSecondaryAction) {
                    composer.startReplaceGroup(753525306);
                    RibbonUiKt.RibbonGroup(LocalizedStrings.getString(PdfOutlineStrings.groupUtilities, new Object[0], composer), null,
                            p1.k_2.d(-1538482549, new PairedStateContent(11, onSecondaryAction, documentState), composer),
                            composer, 384);
                    composer.endReplaceGroup();
                } else {
                    // An empty replace group with a different key stands in for Utilities, so both
                    // outcomes of showSecondaryAction open exactly one group at this point.
                    composer.startReplaceGroup(1884846823);
                    composer.endReplaceGroup();
                }
                RibbonUiKt.RibbonGroup(LocalizedStrings.getString(PdfOutlineStrings.groupPages, new Object[0], composer), null,
                        p1.k_2.d(-1052352465, new PagesGroupContent(3, primaryPageState, secondaryPageState), composer),
                        composer, 384);
                composer.endReplaceGroup();
            } else if (ordinal == 2) {
                composer.startReplaceGroup(1883532051);
                PdfToolGroup group = this.toolGroup;
                // shown stays null only when no tool content was composed, and that null is what
                // triggers the fallback below.
                kotlin.Unit shown;
                if (group == null) {
                    composer.startReplaceGroup(1883535491);
                    composer.endReplaceGroup();
                    shown = null;
                } else {
                    composer.startReplaceGroup(1883535492);
                    // changed & 0xe keeps bits 1 to 3, which include the scope bits filled in
                    // above, and passes them on because scope is ToolGroupContent's first
                    // argument. For example, changed 20 forwards 4.
                    PdfToolGroupUi.ToolGroupContent(scope, group, composer, changed & 0xe);
                    composer.endReplaceGroup();
                    shown = unit;
                }
                if (shown == null) {
                    composer.startReplaceGroup(1883627190);
                    kotlin.jvm.functions.Function0 fallback = this.fallbackAction;
                    if (fallback == null) {
                        composer.startReplaceGroup(1883627189);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1883627190);
                        RibbonUiKt.RibbonGroup(LocalizedStrings.getString(PdfOutlineStrings.groupTools, new Object[0], composer), null,
                                p1.k_2.d(-1696030908, new ToolsGroupContent(2, fallback), composer), composer, 384);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(753495759);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else if (ordinal == 3) {
                composer.startReplaceGroup(1885281288);
                String annotateLabel = LocalizedStrings.getString(PdfMarkupStrings.groupAnnotate, new Object[0], composer);
                AnnotateGroupContent annotateContent = new AnnotateGroupContent(onItemChange, items, firstItemIndex,
                        toastPresenter, strings, onDrawAction, drawState, selectedItemIndex, documentState);
                RibbonUiKt.RibbonGroup(annotateLabel, null, p1.k_2.d(451972807, annotateContent, composer), composer, 384);
                RibbonUiKt.RibbonGroup(LocalizedStrings.getString(OfficeStrings.groupShare, new Object[0], composer), null,
                        p1.k_2.d(166079216, new ShareGroupContent(toastPresenter, onShare, documentState, shareState),
                                composer), composer, 384);
                composer.endReplaceGroup();
            } else if (ordinal == 4) {
                composer.startReplaceGroup(1887131089);
                RibbonUiKt.RibbonGroup(LocalizedStrings.getString(PdfStrings.pdfGroupPageState, new Object[0], composer), null,
                        p1.k_2.d(1670404488, new PageStateContent(8, documentState), composer), composer, 384);
                RibbonUiKt.RibbonGroup(LocalizedStrings.getString(DocumentStrings.editorRibbonGroupPages, new Object[0], composer), null,
                        p1.k_2.d(1384510897, new PairedStateContent(12, items, pageListState), composer), composer, 384);
                composer.endReplaceGroup();
            } else {
                // Any ordinal above 4 ends by throwing the value a0.t_2.g returns, so a new
                // RibbonTab constant needs its own branch here.
                throw a0.t_2.g(753498251, composer, false);
            }
            RibbonTab value = (RibbonTab) tab.getValue();
            RibbonTab organize = RibbonTab.Organize;
            // Insert is left out for the Organize and View tabs, which are matched here by
            // constant rather than by ordinal; the state is read again after the branch above.
            if (value != organize && (RibbonTab) tab.getValue() != RibbonTab.View) {
                composer.startReplaceGroup(1889573238);
                String insertLabel = LocalizedStrings.getString(StringKeys.groupInsert, new Object[0], composer);
                // The insert content gets the item list, the selection, the page, documentState
                // and the seven insert-kind states.
                InsertGroupContent insertContent = new InsertGroupContent(itemRenderer, items, selectedItemIndex,
                        firstItemIndex, currentPage, documentState, insertTextState, insertShapeState, insertImageState,
                        insertLinkState, insertNoteState, insertStampState, insertSignatureState);
                RibbonUiKt.RibbonGroup(insertLabel, null, p1.k_2.d(1904990412, insertContent, composer), composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1889804839);
                composer.endReplaceGroup();
            }
            // The selected item only counts when it is in range and lies on the current page.
            Integer selected = (Integer) selectedItemIndex.getValue();
            if (selected != null) {
                int index = selected.intValue();
                // The range tests run before items.get, so get is reached only when firstItemIndex
                // <= index < items.size(). Example: with firstItemIndex 3 and 10 items, index 5 is
                // kept if item 5 is on currentPage, while indexes 2 and 10 are dropped.
                if (firstItemIndex > index || index >= items.size()
                        || ((ChartItem) items.get(index)).page() != currentPage) {
                    // Only the local copy is cleared; selectedItemIndex itself is not changed
                    // here.
                    selected = null;
                }
            }
            if (selected != null) {
                composer.startReplaceGroup(753705211);
                // SelectionGroupContent gets the checked index together with the style states,
                // including insertShapeState, which the insert content also receives.
                RibbonUiKt.RibbonGroup(LocalizedStrings.getString(DocumentStrings.editorRibbonGroupSelection, new Object[0], composer), null,
                        p1.k_2.d(-958577803, new SelectionGroupContent(items, selected, itemRenderer, onSelectionChange,
                                selectedItemIndex, strokeColorState, fillColorState, strokeWidthState, opacityState,
                                fontSizeState, textColorState, insertShapeState, lineStyleState, arrowStyleState),
                                composer), composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1891470407);
                composer.endReplaceGroup();
            }
            // History is composed on every run of the body, after any tab-specific, Insert and
            // Selection groups, with the undo and redo callbacks.
            RibbonUiKt.RibbonGroup(LocalizedStrings.getString(DocumentStrings.editorRibbonGroupHistory, new Object[0], composer), null,
                    p1.k_2.d(2065129863, new HistoryGroupContent(onUndo, onRedo, 0), composer), composer, 384);
            return unit;
        }
        // When the body is skipped, no group is emitted and the composer keeps what it drew
        // before.
        composer.skipToGroupEnd();
        return unit;
    }
}
