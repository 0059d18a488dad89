/*
 * Renders one entry of a lazily laid-out page list. Given a page index, it gathers that page's
 * data from the captured fields and state holders and passes it all to ViewerUi.renderViewerPage.
 * The constructor only stores its arguments. invoke unboxes the item scope, page index, composer
 * and change flags, then hands them to apply. Pages in selectedPages first get a localized label
 * button. Event lambdas are cached in the composer's remembered slots, keyed on the values they
 * capture, so they are rebuilt only when those inputs or the index change.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import biff.CalendarEditTask;
import app.kotlin.collections.CollectionUtils;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import kotlinx.coroutines.CoroutineScope;
import database.NightMode;
import database.PdfAppearance;
import app.docx.SelectionCallbacks;
import app.document3.FormWidgetPlacement;
import app.ui.editor.StateValueSupplier;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function2;
import gestures.FlingBehavior;
import input.PageHandle;
import lang.Unit;
import lazy.ListState;
import app.layout.SizeRange;
import app.viewer.ViewerUtils;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.EmptyMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;
import app.ui.LocalTheme;
import app.ui.MultiCaseLambda2;
import app.ui.theme.ThemeColors;
import app.util.Intrinsics;
import app.viewer3.Button;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Item-content lambda for a lazy list: the four invoke arguments are the item scope, the
 * zero-based page index, the Composer and the Compose change bitmask.
 */
public final class RedactionPageItem implements Function4 {
    public final Set selectedPages;
    /**
     * Only the values are read; each FormWidgetPlacement is kept for the page whose pageIndex
     * matches the item index, and only its rect is passed on.
     */
    public final Map markedRegions;
    /**
     * May be null; its localIndex is forwarded only for the page named by its pageIndex, and other
     * pages get -1.
     */
    public final PdfMatchRef focus;
    public final Map pageOverlays;
    public final PdfAppearance documentState;
    public final PageLayout pageLayout;
    public final Function0 onPageTap;
    public final PageHandle pageHandle;
    public final PageResources pageResources;
    public final ListState listState;
    public final MutableState selectedRef;
    public final boolean enabled;
    public final PageHandle overlayHandle;
    public final float scaleFactor;
    public final FlingBehavior flingBehavior;
    public final MutableFloatState zoomState;
    public final CoroutineScope scope;
    public final List overlayItems;
    public final boolean vertical;
    public final Function0 secondaryAction;
    public final PageHandle bitmapHandle;
    public final Function6 selectionCallback;
    public final Function2 pointerCallback;
    public final Function6 dragCallback;
    public final Function2 tapCallback;
    public final Function5 gestureCallback;
    public final MutableState redactTarget;
    public final MutableState hoveredRegion;
    public final MutableState pendingRequest;
    /**
     * Holds a list indexed by page; a page beyond its end gets an empty list rather than an
     * exception.
     */
    public final State selectionRects;
    /**
     * A null value is what makes isPanned true for every page.
     */
    public final MutableState regionsState;
    /**
     * Read as a map from page index to PdfSearchPage; pages without an entry pass null to the
     * renderer.
     */
    public final MutableState thumbnails;
    public final Function1 onPageOpen;
    public final MutableState sizeState;
    public final State regionsHolder;

    public RedactionPageItem(Set selectedPages, Map markedRegions, PdfMatchRef focus, Map pageOverlays,
            PdfAppearance documentState, PageLayout pageLayout, Function0 onPageTap, PageHandle pageHandle,
            PageResources pageResources, ListState listState, MutableState selectedRef, boolean enabled,
            PageHandle overlayHandle, float scaleFactor, FlingBehavior flingBehavior, MutableFloatState zoomState,
            CoroutineScope scope, List overlayItems, boolean vertical, Function0 secondaryAction,
            PageHandle bitmapHandle, Function6 selectionCallback, Function2 pointerCallback,
            Function6 dragCallback, Function2 tapCallback, Function5 gestureCallback,
            MutableState redactTarget, MutableState hoveredRegion, MutableState pendingRequest, State selectionRects,
            MutableState regionsState, MutableState thumbnails, Function1 onPageOpen, MutableState sizeState,
            State regionsHolder) {
        this.selectedPages = selectedPages;
        this.markedRegions = markedRegions;
        this.focus = focus;
        this.pageOverlays = pageOverlays;
        this.documentState = documentState;
        this.pageLayout = pageLayout;
        this.onPageTap = onPageTap;
        this.pageHandle = pageHandle;
        this.pageResources = pageResources;
        this.listState = listState;
        this.selectedRef = selectedRef;
        this.enabled = enabled;
        this.overlayHandle = overlayHandle;
        this.scaleFactor = scaleFactor;
        this.flingBehavior = flingBehavior;
        this.zoomState = zoomState;
        this.scope = scope;
        this.overlayItems = overlayItems;
        this.vertical = vertical;
        this.secondaryAction = secondaryAction;
        this.bitmapHandle = bitmapHandle;
        this.selectionCallback = selectionCallback;
        this.pointerCallback = pointerCallback;
        this.dragCallback = dragCallback;
        this.tapCallback = tapCallback;
        this.gestureCallback = gestureCallback;
        this.redactTarget = redactTarget;
        this.hoveredRegion = hoveredRegion;
        this.pendingRequest = pendingRequest;
        this.selectionRects = selectionRects;
        this.regionsState = regionsState;
        this.thumbnails = thumbnails;
        this.onPageOpen = onPageOpen;
        this.sizeState = sizeState;
        this.regionsHolder = regionsHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The casts assume the lazy-list caller passes exactly these types; a wrong type fails
        // with ClassCastException before anything is composed.
        apply((SizeRange) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
        return Unit.INSTANCE;
    }

    private void apply(SizeRange items, int i, Composer composer, int i2) {
        int i3;
        Intrinsics.checkNotNullParameter(items, "$this$items");
        // When the caller left the index bits (48) empty, the composer is asked whether the index
        // changed: 32 marks changed and 16 marks unchanged. Bit 32 is later tested through (i3 &
        // 112) == 32 as the index-changed key.
        if ((i2 & 48) == 0) {
            i3 = i2 | (composer.changed(i) ? 32 : 16);
        } else {
            i3 = i2;
        }
        // Worked number: with i2 = 0 and an unchanged index, i3 = 16, and 16 & 145 = 16, which is
        // not 144, so the body runs. Only when those bits equal 144 may the composer skip to the
        // group end and keep the previous output.
        if (!composer.shouldExecute((i3 & 145) != 144, i3 & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        // Both branches open a replace group with distinct keys, so slot contents of the labelled
        // and unlabelled cases are never mixed. The shared endReplaceGroup closes whichever one
        // was opened.
        if (this.selectedPages.contains(Integer.valueOf(i))) {
            composer.startReplaceGroup(-1811552526);
            // The label shows a one-based page number, so index 0 is shown as "1".
            String label = ViewerUtils.stringResource(R.string.pdf_redaction_raster_pages, new Object[]{String.valueOf(i + 1)}, composer);
            Button.render(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((ThemeColors) composer.consume(LocalTheme.current)).labelStyle, composer, 0, 0, 65534);
        } else {
            composer.startReplaceGroup(-323435253);
        }
        composer.endReplaceGroup();
        // getOrNull returns null for an index outside the list, and that null is replaced by the
        // shared empty list.
        List sel2 = (List) ListUtils.getOrNull(i, (List) selectionRects.getValue());
        List selRects = sel2 == null ? EmptyList.INSTANCE : sel2;
        Iterable searchRects = (Iterable) markedRegions.values();
        ArrayList rectHits = new ArrayList();
        for (Object element : searchRects) {
            if (((FormWidgetPlacement) element).pageIndex == i) {
                rectHits.add(element);
            }
        }
        // The presized list uses the hit count, falling back to 10 only when the size cannot be
        // determined.
        ArrayList rects = new ArrayList(CollectionUtils.collectionSizeOrDefault(rectHits, 10));
        for (FormWidgetPlacement hit : (ArrayList<FormWidgetPlacement>) rectHits) {
            rects.add(hit.rect);
        }
        Integer value = (Integer) regionsState.getValue();
        boolean isPanned = value == null;
        // Worked number: a zoom of 1.005 counts as not zoomed and 1.02 counts as zoomed. The 0.01
        // margin keeps values barely above 1 from flipping the flag.
        boolean isZoomed = this.zoomState.getFloatValue() > 1.01f;
        PdfSearchPage searchResult = (PdfSearchPage) ((Map) thumbnails.getValue()).get(Integer.valueOf(i));
        PdfMatchRef activeRef = this.focus;
        // Worked number: with focus on page 3, localIndex 2, item 3 receives 2 and item 4 receives
        // -1.
        int activeLocal = activeRef != null && activeRef.pageIndex == i ? activeRef.localIndex : -1;
        PageSearchHit textOverlay = (PageSearchHit) pageOverlays.get(Integer.valueOf(i));
        NightMode pageStyle = documentState.nightStyle;
        PdfTextSelection selection2 = (PdfTextSelection) redactTarget.getValue();
        if (selection2 != null) {
            Integer selectedRegion = (Integer) hoveredRegion.getValue();
            // Keep the selection only on its own page or the hovered one
            if ((selectedRegion == null || selectedRegion.intValue() != i) && selection2.pageIndex != i) {
                selection2 = null;
            }
        }
        int pageCount = this.pageLayout.pageCount;
        Function0 onTap = this.onPageTap;
        Object sentinel = ComposerEmpty.EMPTY;
        Function2 rectHandler;
        // The null and non-null branches use separate group keys, so the remembered handler's slot
        // exists only while onTap is set. The empty group in the null case keeps the slot layout
        // consistent.
        if (onTap == null) {
            composer.startReplaceGroup(-318434861);
            composer.endReplaceGroup();
            rectHandler = null;
        } else {
            composer.startReplaceGroup(-318434860);
            Function1 openCallback = onPageOpen;
            boolean changed = composer.changed(openCallback) | composer.changed(onTap);
            Object value2 = composer.rememberedValue();
            // The handler is rebuilt when either captured callback changes, or on first
            // composition, when the slot still holds the empty sentinel.
            if (changed || value2 == sentinel) {
                value2 = new RectSelectionHandler(openCallback, onTap, regionsState, 0);
                composer.updateRememberedValue(value2);
            }
            rectHandler = (Function2) value2;
            composer.endReplaceGroup();
        }
        Function1 selectionCallbacks;
        if (onTap == null) {
            composer.startReplaceGroup(-317988461);
            composer.endReplaceGroup();
            selectionCallbacks = null;
        } else {
            composer.startReplaceGroup(-317988460);
            boolean changed = composer.changed(onTap);
            Object value3 = composer.rememberedValue();
            if (changed || value3 == sentinel) {
                value3 = new SelectionCallbacks(onTap, regionsState, sizeState, 2);
                composer.updateRememberedValue(value3);
            }
            selectionCallbacks = (Function1) value3;
            composer.endReplaceGroup();
        }
        // No change key guards this supplier, so it is created once per item and then reused. It
        // reads regionsHolder at call time rather than capturing its current value.
        Object regionsValue = composer.rememberedValue();
        if (regionsValue == sentinel) {
            regionsValue = new StateValueSupplier(regionsHolder, 2);
            composer.updateRememberedValue(regionsValue);
        }
        Function0 regionsSupplier = (Function0) regionsValue;
        ListState listState = this.listState;
        // Besides listState and selectedRef, the page index is part of the key through (i3 & 112)
        // == 32. A recycled item at a new index therefore gets a task bound to that index.
        boolean changedList = composer.changed(listState) | (i3 & 112) == 32 | composer.changed(selectedRef);
        Object valuex = composer.rememberedValue();
        if (changedList || valuex == sentinel) {
            valuex = new CalendarEditTask(listState, i, selectedRef, 6);
            composer.updateRememberedValue(valuex);
        }
        Function0 noArgFunction = (Function0) valuex;
        // changedInstance is used for the scope, which compares by instance rather than by
        // equality as changed does.
        boolean changedZoom = composer.changed(zoomState) | composer.changedInstance(this.scope) | composer.changed(this.flingBehavior);
        Object value4 = composer.rememberedValue();
        if (changedZoom || value4 == sentinel) {
            value4 = new DispatchAction(this.scope, this.zoomState, this.flingBehavior, 0);
            composer.updateRememberedValue(value4);
        }
        Function0 noArgFunction2 = (Function0) value4;
        // The lookup is bound to a single page index, so it must be rebuilt when either the handle
        // or the index changes.
        boolean changedBitmap = composer.changed(bitmapHandle) | (i3 & 112) == 32;
        Object value5 = composer.rememberedValue();
        if (changedBitmap || value5 == sentinel) {
            value5 = new BitmapLookup(bitmapHandle, i, 0);
            composer.updateRememberedValue(value5);
        }
        Function0 bitmapLookup = (Function0) value5;
        // Keyed on both selection states and the index, because the updater writes redactTarget
        // and hoveredRegion for this specific page.
        boolean changedSelection = composer.changed(redactTarget) | composer.changed(hoveredRegion) | (i3 & 112) == 32;
        Object value6 = composer.rememberedValue();
        if (changedSelection || value6 == sentinel) {
            value6 = new SelectionUpdater2(i, redactTarget, hoveredRegion);
            composer.updateRememberedValue(value6);
        }
        Function1 selectionUpdater = (Function1) value6;
        // The remembered-value calls above are read positionally from the composer's slots, so
        // their order must stay the same on every composition. Adding or reordering calls, or
        // skipping one conditionally, would hand cached lambdas to the wrong variables.
        boolean changedRequest = composer.changed(pendingRequest) | composer.changed(hoveredRegion) | (i3 & 112) == 32 | composer.changed(redactTarget);
        Object value7 = composer.rememberedValue();
        if (changedRequest || value7 == sentinel) {
            value7 = new MultiCaseLambda2(i, pendingRequest, hoveredRegion, redactTarget, 7);
            composer.updateRememberedValue(value7);
        }
        // The final flags combine a fixed mask with this item's index-change bits (i3 & 112), so
        // the callee can skip work when the page index is unchanged. Callbacks still null because
        // onTap is null are passed as null.
        ViewerUi.renderViewerPage(this.pageLayout, i, this.pageHandle, this.pageResources, regionsSupplier, isPanned, noArgFunction, this.enabled, this.overlayHandle, this.scaleFactor, this.flingBehavior, listState, isZoomed, searchResult, activeLocal, textOverlay, noArgFunction2, rects, this.overlayItems, this.vertical, pageStyle, selRects, this.secondaryAction, bitmapLookup, this.selectionCallback, this.pointerCallback, this.dragCallback, this.tapCallback, this.gestureCallback, selection2, selectionUpdater, (Function1) value7, pageCount, selectionCallbacks, rectHandler, composer, 24584 | (i3 & 112));
    }
}
