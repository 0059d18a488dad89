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
 * Content of the tablet ribbon. It shows the groups for the selected tab first, then Insert on
 * every tab except Organize and View, then Selection when a valid item is selected, and History
 * last on every tab. The constructor only stores its arguments.
 */
public final class TabletRibbonContent implements ke.f_2 {
    public final PdfToolGroup toolGroup;
    public final ke.a_2 fallbackAction;
    public final boolean showSecondaryAction;
    public final f1.d1_2 selectedTab;
    public final ke.c_2 onEditCommand;
    public final f1.d1_2 documentState;
    public final ke.c_2 onItemChange;
    public final List items;
    public final int firstItemIndex;
    public final ToastPresenter toastPresenter;
    public final LocalizedStrings2 strings;
    public final ke.a_2 onDrawAction;
    public final f1.d1_2 drawState;
    public final f1.d1_2 selectedItemIndex;
    public final ke.a_2 onSecondaryAction;
    public final f1.d1_2 primaryPageState;
    public final f1.d1_2 secondaryPageState;
    public final ke.a_2 onShare;
    public final f1.d1_2 shareState;
    public final f1.d1_2 pageListState;
    public final int currentPage;
    public final ke.a_2 onPreviousPage;
    public final int pageCount;
    public final ke.a_2 onNextPage;
    public final ke.a_2 onFirstPage;
    public final ke.a_2 onLastPage;
    public final f1.d1_2 zoomState;
    public final f1.d1_2 fitState;
    public final f1.i1_2 scrollIndexState;
    public final f1.d1_2 rotationState;
    public final f1.w2_2 layoutState;
    public final f1.d1_2 themeState;
    public final ke.e_2 itemRenderer;
    public final f1.d1_2 insertTextState;
    public final f1.d1_2 insertShapeState;
    public final f1.d1_2 insertImageState;
    public final f1.d1_2 insertLinkState;
    public final f1.d1_2 insertNoteState;
    public final f1.d1_2 insertStampState;
    public final f1.d1_2 insertSignatureState;
    public final ke.c_2 onSelectionChange;
    public final f1.d1_2 strokeColorState;
    public final f1.d1_2 fillColorState;
    public final f1.d1_2 strokeWidthState;
    public final f1.d1_2 opacityState;
    public final f1.d1_2 fontSizeState;
    public final f1.d1_2 textColorState;
    public final f1.d1_2 lineStyleState;
    public final f1.d1_2 arrowStyleState;
    public final ke.a_2 onUndo;
    public final ke.a_2 onRedo;

    public TabletRibbonContent(PdfToolGroup toolGroup, ke.a_2 fallbackAction, boolean showSecondaryAction,
            f1.d1_2 selectedTab, ke.c_2 onEditCommand, f1.d1_2 documentState, ke.c_2 onItemChange, List items,
            int firstItemIndex, ToastPresenter toastPresenter, LocalizedStrings2 strings, ke.a_2 onDrawAction,
            f1.d1_2 drawState, f1.d1_2 selectedItemIndex, ke.a_2 onSecondaryAction, f1.d1_2 primaryPageState,
            f1.d1_2 secondaryPageState, ke.a_2 onShare, f1.d1_2 shareState, f1.d1_2 pageListState, int currentPage,
            ke.a_2 onPreviousPage, int pageCount, ke.a_2 onNextPage, ke.a_2 onFirstPage, ke.a_2 onLastPage,
            f1.d1_2 zoomState, f1.d1_2 fitState, f1.i1_2 scrollIndexState, f1.d1_2 rotationState,
            f1.w2_2 layoutState, f1.d1_2 themeState, ke.e_2 itemRenderer, f1.d1_2 insertTextState,
            f1.d1_2 insertShapeState, f1.d1_2 insertImageState, f1.d1_2 insertLinkState, f1.d1_2 insertNoteState,
            f1.d1_2 insertStampState, f1.d1_2 insertSignatureState, ke.c_2 onSelectionChange,
            f1.d1_2 strokeColorState, f1.d1_2 fillColorState, f1.d1_2 strokeWidthState, f1.d1_2 opacityState,
            f1.d1_2 fontSizeState, f1.d1_2 textColorState, f1.d1_2 lineStyleState, f1.d1_2 arrowStyleState,
            ke.a_2 onUndo, ke.a_2 onRedo) {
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
    public final Object b(Object obj, Object obj2, Object obj3) {
        y.n2_2 scope = (y.n2_2) obj;
        f1.i0_2 composer = (f1.i0_2) obj2;
        int changed = (Integer) obj3;
        // When bits 1 and 2 (mask 6) of changed say nothing about scope yet, they are filled with
        // 4 or 2 from composer.h(scope).
        if ((changed & 6) == 0) {
            changed |= composer.h(scope) ? 4 : 2;
        }
        // (changed & 0x13) != 18 is false only when bits 1 and 4 are set and bit 0 is clear. For
        // example, 0x12 gives false and 0x13 gives true. Both paths below return unit.
        boolean shouldExecute = composer.W(changed & 1, (changed & 0x13) != 18);
        ud.o_2 unit = ud.o_2.a;
        if (shouldExecute) {
            f1.w2_2 tab = this.selectedTab;
            // The tab state must hold a RibbonTab. A null value fails here on the unboxing call.
            int ordinal = ((RibbonTab) tab.getValue()).ordinal();
            // Every branch opens with an f0 call and closes with r(false), even branches that draw
            // nothing. Keep that pairing when adding or moving branches.
            if (ordinal == 0) {
                composer.f0(1887805308);
                RibbonUiKt.RibbonGroup(LocalizedStrings.getString(PdfStrings.pdfGroupNavigation, new Object[0], composer), null,
                        p1.k_2.d(-1406131127, new NavigationGroupContent(currentPage, pageCount, onPreviousPage,
                                onNextPage, onFirstPage, onLastPage), composer), composer, 384);
                RibbonUiKt.RibbonGroup(LocalizedStrings.getString(MediaStrings.groupDisplay, new Object[0], composer), null,
                        p1.k_2.d(-1692024718, new DisplayGroupContent(zoomState, fitState, scrollIndexState,
                                rotationState, layoutState, themeState, 2), composer), composer, 384);
                composer.r(false);
            } else if (ordinal == 1) {
                composer.f0(1884029601);
                RibbonUiKt.RibbonGroup(LocalizedStrings.getString(OfficeStrings.groupEdit, new Object[0], composer), null,
                        p1.k_2.d(-766458874, new EditGroupContent(onEditCommand, documentState, onItemChange, items,
                                firstItemIndex, toastPresenter, strings, onDrawAction, drawState, selectedItemIndex),
                                composer), composer, 384);
                // The Utilities group appears only when showSecondaryAction is set. The Pages
                // group follows it either way.
                if (this.showSecondaryAction) {
                    composer.f0(753525306);
                    RibbonUiKt.RibbonGroup(LocalizedStrings.getString(PdfOutlineStrings.groupUtilities, new Object[0], composer), null,
                            p1.k_2.d(-1538482549, new PairedStateContent(11, onSecondaryAction, documentState), composer),
                            composer, 384);
                    composer.r(false);
                } else {
                    composer.f0(1884846823);
                    composer.r(false);
                }
                RibbonUiKt.RibbonGroup(LocalizedStrings.getString(PdfOutlineStrings.groupPages, new Object[0], composer), null,
                        p1.k_2.d(-1052352465, new PagesGroupContent(3, primaryPageState, secondaryPageState), composer),
                        composer, 384);
                composer.r(false);
            } else if (ordinal == 2) {
                composer.f0(1883532051);
                PdfToolGroup group = this.toolGroup;
                ud.o_2 shown;
                // shown records whether the tool group was drawn. It stays null only when
                // toolGroup is null.
                if (group == null) {
                    composer.f0(1883535491);
                    composer.r(false);
                    shown = null;
                } else {
                    composer.f0(1883535492);
                    // Only bits 1 to 3 (mask 0xe) of changed, the ones describing scope, are
                    // passed on.
                    PdfToolGroupUi.ToolGroupContent(scope, group, composer, changed & 0xe);
                    composer.r(false);
                    shown = unit;
                }
                if (shown == null) {
                    composer.f0(1883627190);
                    ke.a_2 fallback = this.fallbackAction;
                    if (fallback == null) {
                        composer.f0(1883627189);
                        composer.r(false);
                    } else {
                        composer.f0(1883627190);
                        RibbonUiKt.RibbonGroup(LocalizedStrings.getString(PdfOutlineStrings.groupTools, new Object[0], composer), null,
                                p1.k_2.d(-1696030908, new ToolsGroupContent(2, fallback), composer), composer, 384);
                        composer.r(false);
                    }
                    composer.r(false);
                } else {
                    composer.f0(753495759);
                    composer.r(false);
                }
                composer.r(false);
            } else if (ordinal == 3) {
                composer.f0(1885281288);
                String annotateLabel = LocalizedStrings.getString(PdfMarkupStrings.groupAnnotate, new Object[0], composer);
                AnnotateGroupContent annotateContent = new AnnotateGroupContent(onItemChange, items, firstItemIndex,
                        toastPresenter, strings, onDrawAction, drawState, selectedItemIndex, documentState);
                RibbonUiKt.RibbonGroup(annotateLabel, null, p1.k_2.d(451972807, annotateContent, composer), composer, 384);
                RibbonUiKt.RibbonGroup(LocalizedStrings.getString(OfficeStrings.groupShare, new Object[0], composer), null,
                        p1.k_2.d(166079216, new ShareGroupContent(toastPresenter, onShare, documentState, shareState),
                                composer), composer, 384);
                composer.r(false);
            } else if (ordinal == 4) {
                composer.f0(1887131089);
                RibbonUiKt.RibbonGroup(LocalizedStrings.getString(PdfStrings.pdfGroupPageState, new Object[0], composer), null,
                        p1.k_2.d(1670404488, new PageStateContent(8, documentState), composer), composer, 384);
                RibbonUiKt.RibbonGroup(LocalizedStrings.getString(DocumentStrings.editorRibbonGroupPages, new Object[0], composer), null,
                        p1.k_2.d(1384510897, new PairedStateContent(12, items, pageListState), composer), composer, 384);
                composer.r(false);
            } else {
                // Any ordinal past 4 ends in a throw. A new RibbonTab constant needs its own
                // branch here.
                throw a0.t_2.g(753498251, composer, false);
            }
            // The tab value is read again here instead of reusing ordinal. Tabs at ordinals 0 to 4
            // all reach this point.
            RibbonTab value = (RibbonTab) tab.getValue();
            RibbonTab organize = RibbonTab.Organize;
            if (value != organize && (RibbonTab) tab.getValue() != RibbonTab.View) {
                composer.f0(1889573238);
                String insertLabel = LocalizedStrings.getString(StringKeys.groupInsert, new Object[0], composer);
                InsertGroupContent insertContent = new InsertGroupContent(itemRenderer, items, selectedItemIndex,
                        firstItemIndex, currentPage, documentState, insertTextState, insertShapeState, insertImageState,
                        insertLinkState, insertNoteState, insertStampState, insertSignatureState);
                RibbonUiKt.RibbonGroup(insertLabel, null, p1.k_2.d(1904990412, insertContent, composer), composer, 384);
                composer.r(false);
            } else {
                composer.f0(1889804839);
                composer.r(false);
            }
            // The selected item only counts when it is in range and lies on the current page.
            Integer selected = (Integer) selectedItemIndex.getValue();
            if (selected != null) {
                int index = selected.intValue();
                // Indices below firstItemIndex are rejected as well. Only the local copy is
                // cleared, so selectedItemIndex keeps its stale value and only the Selection group
                // is hidden.
                if (firstItemIndex > index || index >= items.size()
                        || ((ChartItem) items.get(index)).page() != currentPage) {
                    selected = null;
                }
            }
            if (selected != null) {
                composer.f0(753705211);
                RibbonUiKt.RibbonGroup(LocalizedStrings.getString(DocumentStrings.editorRibbonGroupSelection, new Object[0], composer), null,
                        p1.k_2.d(-958577803, new SelectionGroupContent(items, selected, itemRenderer, onSelectionChange,
                                selectedItemIndex, strokeColorState, fillColorState, strokeWidthState, opacityState,
                                fontSizeState, textColorState, insertShapeState, lineStyleState, arrowStyleState),
                                composer), composer, 384);
                composer.r(false);
            } else {
                composer.f0(1891470407);
                composer.r(false);
            }
            // History is drawn on every tab and always after the other groups.
            RibbonUiKt.RibbonGroup(LocalizedStrings.getString(DocumentStrings.editorRibbonGroupHistory, new Object[0], composer), null,
                    p1.k_2.d(2065129863, new HistoryGroupContent(onUndo, onRedo, 0), composer), composer, 384);
            return unit;
        }
        composer.Z();
        return unit;
    }
}
