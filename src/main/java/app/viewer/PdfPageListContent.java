/*
 * Composes one item of a page list. When invoked with a page index, a Composer and change flags,
 * it collects that page's data from the shared maps, lists and states, then passes it with a set
 * of remembered callbacks to PdfPageKt.PdfPage. A page in rasterPages first gets a text notice.
 * The callbacks that capture onRetry exist only when onRetry is non-null. Each callback sits in a
 * composer slot and is rebuilt only when a checked input changes or the slot is empty, so the
 * order of rememberedValue calls must stay the same in every composition.
 */
package app.viewer;

import androidx.compose.foundation.lazy.LazyListState;
import app.data.Inversion;
import app.data.PdfAppearance;
import app.document2.FormWidgetPlacement;
import androidx.compose.foundation.ScrollState;
import app.viewer3.ViewerUiKt;
import classpath.FunctionAdapter;
import constants.CollectionUtils;
import constants.CollectionUtils2;
import constants.EmptyLists;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionReference;
import geom2.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import progress.StringResources;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.ui.AppSettings;
import app.ui.ContentColorKey;
import app.ui.MixedActionLambda;

/**
 * No field holds a page index: the same instance serves every page, and the page comes in through
 * invoke.
 */
public final class PdfPageListContent implements Function3 {
    public final Set rasterPages;
    public final Map pageEntries;
    public final Function0 onRetry;
    public final PdfMatchRef pendingSearch;
    public final Map pageSelections;
    public final ScrollbarState zoomController;
    public final PdfAppearance pageSource;
    public final PdfHandle layoutInfo;
    public final SnapshotStateList scrollState;
    public final PdfRenderBudget renderer;
    public final LazyListState theme;
    public final MutableState activeRegion;
    public final boolean readOnly;
    public final SnapshotStateList overlay;
    public final float scale;
    public final androidx.compose.foundation.ScrollState gestureState;
    public final List pageLabels;
    public final boolean showGrid;
    public final Function0 onDismiss;
    public final SnapshotStateList borderColor;
    public final Function6 onZoomToggle;
    public final Function2 onTap;
    public final Function6 onLongPress;
    public final Function2 onMultiSelect;
    public final Function5 onFling;
    public final MutableState selectedPage;
    public final MutableState pendingPage;
    public final MutableState lastPage;
    public final State visiblePages;
    public final List pageKeys;
    public final MutableState searchHits;
    public final MutableState hoverPage;
    public final MutableState rasterPage;
    public final ScrollbarState zoomStateHolder;
    public final MutableState pageRects;
    public final Function1 onPageSelected;
    public final MutableState selectionSet;
    public final State resourcesState;

    public PdfPageListContent(Set set, Map map, Function0 function0, PdfMatchRef pdfMatchRef, Map map2, ScrollbarState scrollbarState, PdfAppearance pdfAppearance, PdfHandle pdfHandle, SnapshotStateList itemList, PdfRenderBudget pdfRenderBudget, LazyListState counterState, MutableState mutableState, boolean z, SnapshotStateList itemList2, float f, androidx.compose.foundation.ScrollState horizontalScrollState, List list, boolean z2, Function0 function02, SnapshotStateList itemList3, Function6 function32, Function2 function2, Function6 function322, Function2 function22, Function5 fiveArgAction, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, List list2, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, ScrollbarState scrollbarState2, MutableState mutableState9, Function1 function1, MutableState mutableState10, State resourcesState) {
        this.rasterPages = set;
        this.pageEntries = map;
        this.onRetry = function0;
        this.pendingSearch = pdfMatchRef;
        this.pageSelections = map2;
        this.zoomController = scrollbarState;
        this.pageSource = pdfAppearance;
        this.layoutInfo = pdfHandle;
        this.scrollState = itemList;
        this.renderer = pdfRenderBudget;
        this.theme = counterState;
        this.activeRegion = mutableState;
        this.readOnly = z;
        this.overlay = itemList2;
        this.scale = f;
        this.gestureState = horizontalScrollState;
        this.pageLabels = list;
        this.showGrid = z2;
        this.onDismiss = function02;
        this.borderColor = itemList3;
        this.onZoomToggle = function32;
        this.onTap = function2;
        this.onLongPress = function322;
        this.onMultiSelect = function22;
        this.onFling = fiveArgAction;
        this.selectedPage = mutableState2;
        this.pendingPage = mutableState3;
        this.lastPage = mutableState4;
        this.visiblePages = mutableState5;
        this.pageKeys = list2;
        this.searchHits = mutableState6;
        this.hoverPage = mutableState7;
        this.rasterPage = mutableState8;
        this.zoomStateHolder = scrollbarState2;
        this.pageRects = mutableState9;
        this.onPageSelected = function1;
        this.selectionSet = mutableState10;
        this.resourcesState = resourcesState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Integer page = (Integer) obj;
        int pageIndex = page;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // If bits 1 and 2 of the incoming flags are clear, the composer is asked whether pageIndex
        // changed, and the answer is recorded as 4 (changed) or 2 (same). Otherwise the caller's
        // flags are kept. For changed = 0 and an unchanged index, dirty becomes 2.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(pageIndex) ? 4 : 2) : changed;
        // The first argument is false only when dirty & 0x13 equals exactly 18. For dirty = 2 it
        // yields 2, so the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Notice shown for pages that are redacted as raster images
            if (this.rasterPages.contains(page)) {
                composer.startReplaceGroup(-1356546076);
                // pageIndex + 1 fills the string's argument, so page index 0 is shown as 1.
                ViewerUiKt.Text(StringResources.stringResource(com.cynevex.universalfileopener.R.string.pdf_redaction_raster_pages,
                        new Object[]{String.valueOf(pageIndex + 1)}, composer), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, ((AppSettings) composer.consume(ContentColorKey.Key)).smallStyle, composer, 0, 0, 65534);
            } else {
                composer.startReplaceGroup(896862809);
            }
            // Each branch opens a replace group under its own key, and this single call closes
            // whichever one was opened. This keeps pages with and without the notice in separate
            // slot layouts.
            composer.endReplaceGroup();
            // When no word list is found for this index, the null result is replaced by
            // EmptyLists.INSTANCE, so PdfPage never receives null.
            List pageWords = (List) CollectionUtils.getOrNull(pageIndex, (List) this.visiblePages.getValue());
            List words = pageWords == null ? EmptyLists.INSTANCE : pageWords;
            Map entries = this.pageEntries;
            Iterable values = (Iterable) entries.values();
            ArrayList pagePlacements = new ArrayList<>();
            // Only placements whose page equals pageIndex are kept, and the map keys play no part.
            // Two entries for the same page therefore both contribute a widget, in the map's
            // iteration order.
            for (Object entry : values) {
                if (((FormWidgetPlacement) entry).page == pageIndex) {
                    pagePlacements.add(entry);
                }
            }
            // The filtered size serves as a capacity hint. Each placement is then mapped to its
            // widget in the same order.
            ArrayList widgets = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(pagePlacements, 10));
            int size = pagePlacements.size();
            int k = 0;
            while (k < size) {
                Object placement = pagePlacements.get(k);
                k++;
                widgets.add(((FormWidgetPlacement) placement).widget);
            }
            Function0 retry = this.onRetry;
            Object empty = ComposerCompanion.Empty;
            Function2 entryAction;
            // Without onRetry an empty group is still opened and closed, so later remembered slots
            // keep their positions in both cases. In that case entryAction stays null.
            if (retry == null) {
                composer.startReplaceGroup(897358436);
                composer.endReplaceGroup();
                entryAction = null;
            } else {
                composer.startReplaceGroup(897358437);
                List keys = this.pageKeys;
                // The action is rebuilt when pageKeys or pageEntries is a different instance, when
                // the page bits equal 4, or when onRetry changed. searchHits and hoverPage are
                // captured but not checked.
                boolean invalid = composer.changedInstance(keys) | composer.changedInstance(entries) | (dirty & 0xe) == 4 | composer.changed(retry);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    PageEntryAction action = new PageEntryAction(keys, entries, pageIndex, retry, this.searchHits, this.hoverPage);
                    composer.updateRememberedValue(action);
                    remembered = action;
                }
                entryAction = (Function2) remembered;
                composer.endReplaceGroup();
            }
            MutableState raster = this.rasterPage;
            boolean noRasterPage;
            // The result depends only on whether rasterPage holds null; the stored number is never
            // compared with this page's index.
            if ((Integer) raster.getValue() == null) {
                noRasterPage = true;
            } else {
                noRasterPage = false;
            }
            // The check is strictly above 1.01, so a scale of 1.0 or 1.005 counts as not zoomed,
            // while 1.02 counts as zoomed.
            boolean zoomed = this.zoomStateHolder.zoom.getScale() > 1.01F;
            PageRect rect = (PageRect) ((Map) this.pageRects.getValue()).get(page);
            PdfMatchRef match = this.pendingSearch;
            // A pending match is forwarded only to its own page, and every other page gets -1, as
            // does every page when no search is pending. For example, with a match on page 3 at
            // index 5, page 3 gets 5 and page 4 gets -1.
            int matchIndex = match != null && match.page == pageIndex ? match.index : -1;
            PageSelectionInfo selection = (PageSelectionInfo) this.pageSelections.get(page);
            ScrollbarState zoom = this.zoomController;
            boolean zoomChanged = composer.changedInstance(zoom);
            Object toggle = composer.rememberedValue();
            if (zoomChanged || toggle == empty) {
                // This is a reference to toggleZoom on the current zoomController. It is kept
                // until a different controller instance arrives, and it is outside any replace
                // group, so it takes its slot on every composition.
                toggle = new FunctionAdapter(0, zoom, ScrollbarState.class, "toggleZoom", "toggleZoom()V", 0, 0, 24);
                composer.updateRememberedValue(toggle);
            }
            FunctionReference toggleZoom = (FunctionReference) toggle;
            Inversion inversion = this.pageSource.inversion;
            MutableState selected = this.selectedPage;
            SelectedPageInfo selectedInfo = (SelectedPageInfo) selected.getValue();
            MutableState pending = this.pendingPage;
            if (selectedInfo != null) {
                Integer pendingValue = (Integer) pending.getValue();
                // A selection passes through only to the selected page and the pending page. For
                // example, with selected page 2 and pending page 5, pages 2 and 5 receive it and
                // every other page gets null.
                if ((pendingValue == null || pendingValue.intValue() != pageIndex) && selectedInfo.page != pageIndex) {
                    selectedInfo = null;
                }
            } else {
                selectedInfo = null;
            }
            PdfHandle handle = this.layoutInfo;
            int revision = handle.revision;
            Function2 selectAction;
            // This follows the same null-or-group pattern as entryAction. This action and the
            // toggle action below both capture the same rasterPage state object.
            if (retry == null) {
                composer.startReplaceGroup(902148897);
                composer.endReplaceGroup();
                selectAction = null;
            } else {
                composer.startReplaceGroup(902148898);
                Function1 pageSelected = this.onPageSelected;
                boolean invalid = composer.changed(pageSelected) | composer.changed(retry);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    // The action is keyed on onPageSelected and onRetry only; the raster state is
                    // captured but not checked.
                    remembered = new PageSelectAction(pageSelected, retry, raster, 0);
                    composer.updateRememberedValue(remembered);
                }
                selectAction = (Function2) remembered;
                composer.endReplaceGroup();
            }
            Function1 toggleAction;
            if (retry == null) {
                composer.startReplaceGroup(902595297);
                composer.endReplaceGroup();
                toggleAction = null;
            } else {
                composer.startReplaceGroup(902595298);
                boolean invalid = composer.changed(retry);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new SelectionToggleAction(retry, raster, this.selectionSet, 1);
                    composer.updateRememberedValue(remembered);
                }
                toggleAction = (Function1) remembered;
                composer.endReplaceGroup();
            }
            // There is no change check here: the action is built on this item's first composition
            // and then kept, along with the resourcesState object captured at that time.
            Object stateRemembered = composer.rememberedValue();
            if (stateRemembered == empty) {
                stateRemembered = new ResourcesStateAction(this.resourcesState, 0);
                composer.updateRememberedValue(stateRemembered);
            }
            Function0 stateAction = (Function0) stateRemembered;
            LazyListState counter = this.theme;
            boolean counterChanged = composer.changed(counter);
            int pageFlags = dirty & 0xe;
            // A page-bit value of 4 means the index was reported changed. That forces every action
            // capturing pageIndex to be rebuilt with the new index.
            boolean scrollInvalid = counterChanged | pageFlags == 4;
            MutableState region = this.activeRegion;
            boolean regionInvalid = scrollInvalid | composer.changed(region);
            Object scrollRemembered = composer.rememberedValue();
            // This action is rebuilt when the list state, the region state or the page index
            // changes.
            if (regionInvalid || scrollRemembered == empty) {
                scrollRemembered = new PageScrollAction(counter, pageIndex, region, 1);
                composer.updateRememberedValue(scrollRemembered);
            }
            Function0 scrollAction = (Function0) scrollRemembered;
            Function0 toggleZoomAction = (Function0) toggleZoom;
            SnapshotStateList border = this.borderColor;
            boolean borderInvalid = composer.changed(border) | pageFlags == 4;
            Object borderRemembered = composer.rememberedValue();
            if (borderInvalid || borderRemembered == empty) {
                // The item list and the page index are the only keys, so a border action always
                // refers to its own page.
                borderRemembered = new ItemListAction(border, pageIndex, 0);
                composer.updateRememberedValue(borderRemembered);
            }
            Function0 borderAction = (Function0) borderRemembered;
            // The checks compare the selectedPage and pendingPage state objects, not their values,
            // so a change of value alone keeps the existing action.
            boolean pendingInvalid = composer.changed(selected) | composer.changed(pending) | pageFlags == 4;
            Object pendingRemembered = composer.rememberedValue();
            if (pendingInvalid || pendingRemembered == empty) {
                pendingRemembered = new PendingPageAction(pageIndex, selected, pending);
                composer.updateRememberedValue(pendingRemembered);
            }
            Function1 pendingAction = (Function1) pendingRemembered;
            MutableState last = this.lastPage;
            // The action captures lastPage alongside the pending and selected states and is
            // rebuilt if any of the three objects or the page index changes.
            boolean lastInvalid = composer.changed(last) | composer.changed(pending) | pageFlags == 4 | composer.changed(selected);
            Object lastRemembered = composer.rememberedValue();
            if (lastInvalid || lastRemembered == empty) {
                MixedActionLambda lastAction = new MixedActionLambda(pageIndex, last, pending, selected, 3);
                composer.updateRememberedValue(lastAction);
                lastRemembered = lastAction;
            }
            Function1 lastPageAction = (Function1) lastRemembered;
            // The page's change bits in dirty are shifted left by 3 and masked to 0x70 for
            // PdfPage's flags, then combined with 0x6000. For example, dirty = 4 gives 0x20 |
            // 0x6000 = 0x6020.
            PdfPageKt.PdfPage(handle, pageIndex, this.scrollState, this.renderer, stateAction, noRasterPage, scrollAction, this.readOnly, this.overlay, this.scale, this.gestureState, counter, zoomed, rect, matchIndex, selection, toggleZoomAction, widgets, entryAction, this.pageLabels, this.showGrid, inversion, words, this.onDismiss, borderAction,
                    this.onZoomToggle, this.onTap, this.onLongPress, this.onMultiSelect, this.onFling, selectedInfo, pendingAction, lastPageAction, revision, toggleAction, selectAction, composer, ((dirty << 3) & 0x70) | 0x6000);
        } else {
            // On a skip, the composer keeps this group's previous output, and none of the
            // callbacks above is rebuilt.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
