/*
 * Draws one PDF page as a composable body and runs each time the composer invokes this Function2
 * with a Composer and a change mask. If the page bitmap is live, it draws the bitmap in a node
 * with a color filter and two pointer handlers, then adds the optional overlay, search marks,
 * highlight, selection menu and result count. Otherwise it shows, in this order of preference, a
 * render error with a retry action, a fallback bitmap, or a page-number label. Selection, page
 * size, drag and scale live in MutableState objects shared with the gesture handler and the menu
 * actions. Each derived object is remembered in a composer slot keyed on its inputs, so the order
 * of changed and rememberedValue calls must stay the same on every pass.
 */
package app.viewer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.cynevex.universalfileopener.R;

import common.PackageManagerLambdas;
import app.data.Inversion;
import app.data.ViewerSettings;
import geometry.PdfRect;
import util.SimpleLambdas;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds every value the page body reads and passes it to the composer through invoke; nothing is
 * recomputed here outside invoke. Lambdas created inside invoke capture these fields, so a new
 * PdfPageItem with different values only takes effect where the matching changed keys differ.
 */
public final class PdfPageItem implements kotlin.jvm.functions.Function2 {
    public final Bitmap bitmap;
    public final int pageIndex;
    public final boolean darkTheme;
    public final Inversion inversion;
    /**
     * Stored as Object but filled from a List; invoke casts it to Collection and only checks
     * whether it is empty, so it must never be null.
     */
    public final Object fillableFields;
    /**
     * Passed to the remembered StateCallbacks that wraps the page modifier; that callback is
     * rebuilt only when this state object itself changes.
     */
    public final androidx.compose.runtime.MutableState pageLayoutState;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Read only in dark mode with Inversion.Invert; a non-empty list adds a DrawLambdas layer over
     * the page image.
     */
    public final List imageRegions;
    /**
     * Holds the current selection Outcome or null; a non-null value hides the pending highlight
     * and opens the selection menu.
     */
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableState selectionAnchorState;
    public final boolean selectionEnabled;
    public final boolean interactionEnabled;
    public final kotlin.jvm.functions.Function0 onPageTap;
    public final boolean gesturesEnabled;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final CacheSource cacheSource;
    public final kotlin.jvm.functions.Function6 onSelectionStart;
    public final kotlin.jvm.functions.Function6 onSelectionUpdate;
    public final kotlin.jvm.functions.Function1 onSelectionChange;
    public final kotlin.jvm.functions.Function1 onHighlightChange;
    /**
     * Pending highlight; it is drawn only when its pageIndex equals this page and no selection is
     * active, and it also feeds line merging of selected text.
     */
    public final Outcome highlight;
    /**
     * Holds a kotlin.Pair of page width and height as numbers, or null until known; the overlay
     * and the rectangle conversion both wait for a non-null value.
     */
    public final androidx.compose.runtime.MutableState pageSizeState;
    public final androidx.compose.runtime.MutableState dragStartState;
    public final androidx.compose.runtime.MutableState scaleState;
    public final androidx.compose.runtime.MutableState handleFlagsState;
    public final boolean showOverlay;
    public final List overlayRects;
    public final kotlin.jvm.functions.Function1 onDrawOverlay;
    public final PdfSearchPage searchPage;
    public final int searchIndex;
    public final PdfTextSearchPage textSearchPage;
    public final Context context;
    public final kotlin.jvm.functions.Function1 onTextAction;
    public final kotlin.jvm.functions.Function2 onRectsAction;
    public final kotlin.jvm.functions.Function2 onPageAction;
    public final kotlin.jvm.functions.Function2 onPageResultAction;
    public final String searchUrl;
    /**
     * Maps a boxed page index to a RenderFailureKind; a key for this page wins over any fallback
     * bitmap.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap renderFailures;
    /**
     * Supplies a bitmap for a page without a live one; it may return null, and it is not called
     * for a page that has a recorded failure.
     */
    public final kotlin.jvm.functions.Function0 fallbackBitmap;
    public final androidx.compose.runtime.MutableIntState retryState;

    /**
     * Only stores the arguments; lists and states are kept as given, so later changes made through
     * the same objects are seen by invoke.
     */
    public PdfPageItem(Bitmap bitmap, int pageIndex, boolean darkTheme, Inversion inversion, List fillableFields,
            androidx.compose.runtime.MutableState pageLayoutState, androidx.compose.ui.Modifier modifier, List imageRegions, androidx.compose.runtime.MutableState selectionState,
            androidx.compose.runtime.MutableState selectionAnchorState, boolean selectionEnabled, boolean interactionEnabled, kotlin.jvm.functions.Function0 onPageTap,
            boolean gesturesEnabled, kotlinx.coroutines.CoroutineScope coroutineScope, CacheSource cacheSource, kotlin.jvm.functions.Function6 onSelectionStart,
            kotlin.jvm.functions.Function6 onSelectionUpdate, kotlin.jvm.functions.Function1 onSelectionChange, kotlin.jvm.functions.Function1 onHighlightChange, Outcome highlight,
            androidx.compose.runtime.MutableState pageSizeState, androidx.compose.runtime.MutableState dragStartState, androidx.compose.runtime.MutableState scaleState, androidx.compose.runtime.MutableState handleFlagsState,
            boolean showOverlay, List overlayRects, kotlin.jvm.functions.Function1 onDrawOverlay, PdfSearchPage searchPage, int searchIndex,
            PdfTextSearchPage textSearchPage, Context context, kotlin.jvm.functions.Function1 onTextAction, kotlin.jvm.functions.Function2 onRectsAction,
            kotlin.jvm.functions.Function2 onPageAction, kotlin.jvm.functions.Function2 onPageResultAction, String searchUrl, androidx.compose.runtime.snapshots.SnapshotStateMap renderFailures,
            kotlin.jvm.functions.Function0 fallbackBitmap, androidx.compose.runtime.MutableIntState retryState) {
        this.bitmap = bitmap;
        this.pageIndex = pageIndex;
        this.darkTheme = darkTheme;
        this.inversion = inversion;
        this.fillableFields = fillableFields;
        this.pageLayoutState = pageLayoutState;
        this.modifier = modifier;
        this.imageRegions = imageRegions;
        this.selectionState = selectionState;
        this.selectionAnchorState = selectionAnchorState;
        this.selectionEnabled = selectionEnabled;
        this.interactionEnabled = interactionEnabled;
        this.onPageTap = onPageTap;
        this.gesturesEnabled = gesturesEnabled;
        this.coroutineScope = coroutineScope;
        this.cacheSource = cacheSource;
        this.onSelectionStart = onSelectionStart;
        this.onSelectionUpdate = onSelectionUpdate;
        this.onSelectionChange = onSelectionChange;
        this.onHighlightChange = onHighlightChange;
        this.highlight = highlight;
        this.pageSizeState = pageSizeState;
        this.dragStartState = dragStartState;
        this.scaleState = scaleState;
        this.handleFlagsState = handleFlagsState;
        this.showOverlay = showOverlay;
        this.overlayRects = overlayRects;
        this.onDrawOverlay = onDrawOverlay;
        this.searchPage = searchPage;
        this.searchIndex = searchIndex;
        this.textSearchPage = textSearchPage;
        this.context = context;
        this.onTextAction = onTextAction;
        this.onRectsAction = onRectsAction;
        this.onPageAction = onPageAction;
        this.onPageResultAction = onPageResultAction;
        this.searchUrl = searchUrl;
        this.renderFailures = renderFailures;
        this.fallbackBitmap = fallbackBitmap;
        this.retryState = retryState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // shouldRender is false only when the two low bits equal 2; shouldExecute weighs it with
        // bit 0 to decide between running the body and skipping to the group end.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        androidx.compose.runtime.Applier applier = composer.getApplier();
        if (composer.shouldExecute(shouldRender, forceFlag)) {
            Bitmap pageBitmap = bitmap;
            int page = pageIndex;
            boolean dark = darkTheme;
            Inversion pageInversion = this.inversion;
            // Compared with every rememberedValue result; equality means the slot is still
            // unfilled, so the value is built and stored even when no key changed.
            Object emptySlot = f1.l_2.a;
            // A recycled bitmap cannot be drawn, so it takes the same path as a missing one.
            if (pageBitmap != null && !pageBitmap.isRecycled()) {
                // Each branch opens a replace group with its own key, so switching between the
                // live and fallback paths replaces the slots instead of reusing mismatched ones.
                composer.startReplaceGroup(-1372227544);
                // The ImageBitmap wrapper is rebuilt only when a different Bitmap arrives, not on
                // every recomposition.
                boolean bitmapChanged = composer.changed(pageBitmap);
                Object cachedImage = composer.rememberedValue();
                if (bitmapChanged || cachedImage == emptySlot) {
                    cachedImage = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(pageBitmap);
                    composer.updateRememberedValue(cachedImage);
                }
                androidx.compose.ui.graphics.ImageBitmap image = (androidx.compose.ui.graphics.ImageBitmap) cachedImage;
                androidx.compose.ui.Modifier fillMaxSize = y.q2_2.c;
                t2.x0 measurePolicy = y.r_2.d(v1.b_2.g, false);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, fillMaxSize);
                v2.g_2 nodeConstructor = v2.h_2.b;
                // Enters a reusable node: created on first insertion and reused later; it stays
                // open for all page content until the endNode that closes this branch.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                // Writes measurePolicy, localMap, compositeKeyHash and materializedModifier into
                // the node just entered; they must come after createNode or useNode.
                f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                f1.r_2.R(composer, localMap, v2.h_2.e);
                f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, materializedModifier, v2.h_2.d);
                // The label uses a one-based number, so pageIndex 0 reads as page 1.
                String description = ne.b_2.e0(R.string.a11y_page_number, new Object[]{page + 1}, composer);
                androidx.compose.ui.graphics.ColorFilter colorFilter = PdfImageFilter.colorFilterFor(dark, pageInversion);
                // A page with any fillable field gets the "pdf-page-fillable" tag on its modifier;
                // an empty collection leaves the base modifier unchanged.
                boolean noFields = ((Collection) fillableFields).isEmpty();
                androidx.compose.ui.Modifier.Companion baseModifier = v1.o_2.g;
                androidx.compose.ui.Modifier taggedModifier = fillMaxSize.then(!noFields ? w2.x2.M(baseModifier, "pdf-page-fillable") : baseModifier);
                androidx.compose.runtime.MutableState layoutState = this.pageLayoutState;
                boolean layoutStateChanged = composer.changed(layoutState);
                Object cachedLayoutCallback = composer.rememberedValue();
                // The layout callback is remembered per layoutState, so a new state object swaps
                // in a new callback while the same one keeps the old instance.
                if (layoutStateChanged || cachedLayoutCallback == emptySlot) {
                    cachedLayoutCallback = new StateCallbacks(17, layoutState);
                    composer.updateRememberedValue(cachedLayoutCallback);
                }
                // The page's own modifier is chained last, after the tag and the layout callback.
                androidx.compose.ui.Modifier pageModifier = z1.g_2.e(taggedModifier, (kotlin.jvm.functions.Function1) cachedLayoutCallback).then(this.modifier);
                // Image regions are only drawn over when both dark mode and Inversion.Invert
                // apply; for example light mode with Invert adds no region layer.
                boolean invertImages = dark && pageInversion == Inversion.Invert;
                if (invertImages && image != null) {
                    List regions = this.imageRegions;
                    if (!regions.isEmpty()) {
                        pageModifier = z1.g_2.e(pageModifier, new DrawLambdas(12, image, regions));
                    }
                }
                Integer pageKey = page;
                androidx.compose.runtime.MutableState selection = selectionState;
                androidx.compose.runtime.MutableState anchor = this.selectionAnchorState;
                // Both changed calls use a non-short-circuit OR, so each always runs and the
                // composer's change tracking stays aligned from pass to pass.
                boolean tapKeysChanged = composer.changed(selection) | composer.changed(anchor);
                Object cachedTapHandler = composer.rememberedValue();
                if (tapKeysChanged || cachedTapHandler == emptySlot) {
                    cachedTapHandler = new PageTapHandler(0, selection, anchor);
                    composer.updateRememberedValue(cachedTapHandler);
                }
                // pageKey is the key for this first pointer modifier, so its handler is replaced
                // when the page index changes as well as when the remembered handler is rebuilt.
                androidx.compose.ui.Modifier tapModifier = p2.k0_2.a(pageModifier, pageKey, (PointerInputEventHandler) cachedTapHandler);
                // Keys for the gesture pointer modifier: the page, selectionEnabled and
                // interactionEnabled; a change in any of them resets that modifier with the same
                // handler.
                Object[] gestureKeys = new Object[3];
                gestureKeys[0] = page;
                gestureKeys[1] = selectionEnabled;
                boolean interaction = interactionEnabled;
                gestureKeys[2] = interaction;
                kotlin.jvm.functions.Function0 tapCallback = this.onPageTap;
                boolean gestures = this.gesturesEnabled;
                kotlinx.coroutines.CoroutineScope scope = coroutineScope;
                CacheSource cache = cacheSource;
                kotlin.jvm.functions.Function6 selectionStart = onSelectionStart;
                kotlin.jvm.functions.Function6 selectionUpdate = onSelectionUpdate;
                kotlin.jvm.functions.Function1 selectionChange = this.onSelectionChange;
                kotlin.jvm.functions.Function1 highlightChange = this.onHighlightChange;
                Outcome pendingHighlight = highlight;
                androidx.compose.runtime.MutableState pageSize = pageSizeState;
                androidx.compose.runtime.MutableState dragStart = dragStartState;
                androidx.compose.runtime.MutableState scale = scaleState;
                androidx.compose.runtime.MutableState handleFlags = handleFlagsState;
                // Every input of the gesture handler is compared with non-short-circuit OR; using
                // || would skip some changed calls and shift the slots that later comparisons
                // read.
                boolean gestureKeysChanged = composer.changed(tapCallback) | composer.changed(gestures) | composer.changed(interaction)
                        | composer.changedInstance(scope) | composer.changedInstance(cache) | composer.changed(page) | composer.changedInstance(selectionStart)
                        | composer.changedInstance(selectionUpdate) | composer.changed(selection) | composer.changed(selectionChange)
                        | composer.changed(highlightChange) | composer.changedInstance(pendingHighlight) | composer.changed(pageSize)
                        | composer.changed(dragStart) | composer.changed(scale) | composer.changed(handleFlags);
                Object cachedGestureHandler = composer.rememberedValue();
                if (gestureKeysChanged || cachedGestureHandler == emptySlot) {
                    // The handler captures the shared MutableStates rather than their values, so
                    // gestures update selection, page size, drag start, scale and handle flags
                    // without recreating it.
                    cachedGestureHandler = new PointerGestureHandler2(tapCallback, gestures, interaction, scope,
                            selectionChange, highlightChange, cache, page, selectionStart, selectionUpdate, selection,
                            pendingHighlight, pageSize, dragStart, scale, handleFlags);
                    composer.updateRememberedValue(cachedGestureHandler);
                }
                // The tap modifier wraps the page modifier and the gesture modifier wraps both, so
                // both handlers see the same pointer events on the drawn image.
                q.o_2.c(image, description, p2.k0_2.c(tapModifier, gestureKeys, (PointerInputEventHandler) cachedGestureHandler),
                        t2.l_2.c, colorFilter, composer, 24576, 168);
                // Reading pageSizeState here makes this pass recompose when the size is first set,
                // which is what makes the overlay appear.
                kotlin.Pair pageSizeValue = (kotlin.Pair) pageSize.getValue();
                if (showOverlay && pageSizeValue != null) {
                    // The overlay draw callback is remembered on the rects, page, page size and
                    // drawOverlay, so a new size rebuilds it.
                    composer.startReplaceGroup(1062447014);
                    List rects = overlayRects;
                    kotlin.jvm.functions.Function1 drawOverlay = onDrawOverlay;
                    boolean overlayKeysChanged = composer.changedInstance(rects) | composer.changed(page) | composer.changed(pageSizeValue)
                            | composer.changed(drawOverlay);
                    Object cachedDraw = composer.rememberedValue();
                    if (overlayKeysChanged || cachedDraw == emptySlot) {
                        cachedDraw = new b1.i_2(rects, page, pageSizeValue, drawOverlay, 4);
                        composer.updateRememberedValue(cachedDraw);
                    }
                    q.m0_2.a(fillMaxSize, (kotlin.jvm.functions.Function1) cachedDraw, composer, 6);
                    composer.endReplaceGroup();
                } else {
                    // An empty group with its own key keeps the slot layout the same whether or
                    // not the overlay is shown.
                    composer.startReplaceGroup(1062809311);
                    composer.endReplaceGroup();
                }
                PdfSearchPage search = searchPage;
                // Search marks come from the search page and the current search index; with no
                // search page only an empty group is recorded.
                if (search != null) {
                    composer.startReplaceGroup(1062852928);
                    SectionRenderer.searchPageOverlay(search, searchIndex, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1062944223);
                    composer.endReplaceGroup();
                }
                // A pending highlight for another page, or any active selection, suppresses the
                // highlight on this page.
                if (pendingHighlight != null && pendingHighlight.pageIndex == page && (Outcome) selection.getValue() == null) {
                    composer.startReplaceGroup(1063117296);
                    SectionRenderer.highlightOverlay(pendingHighlight, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1063193215);
                    composer.endReplaceGroup();
                }
                Outcome selected = (Outcome) selection.getValue();
                if (selected == null) {
                    composer.startReplaceGroup(1063447569);
                    composer.endReplaceGroup();
                } else {
                    // text starts as the raw selection and is replaced only when
                    // mergeAdjacentLines returns non-null.
                    String text = selected.text;
                    composer.startReplaceGroup(1063447570);
                    // The highlight's page index and text are passed as null when there is no
                    // highlight, so merging then has only the selection to work with.
                    String mergedText = DocumentUtils3.mergeAdjacentLines(selected.pageIndex,
                            pendingHighlight != null ? Integer.valueOf(pendingHighlight.pageIndex) : null, text,
                            pendingHighlight != null ? pendingHighlight.text : null);
                    if (mergedText != null) {
                        text = mergedText;
                    }
                    Context context = this.context;
                    boolean contextChanged = composer.changed(context);
                    Object cachedProcessors = composer.rememberedValue();
                    // The activity query runs once per Context and its result is cached in this
                    // slot, so recompositions do not repeat the PackageManager call.
                    if (contextChanged || cachedProcessors == emptySlot) {
                        // Activities that handle ACTION_PROCESS_TEXT; an empty list if the query fails.
                        Object result;
                        try {
                            PackageManager packageManager = context.getPackageManager();
                            Intent intent = new Intent("android.intent.action.PROCESS_TEXT").setType("text/plain");
                            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
                            result = se.p_2.f1(se.p_2.e1(se.p_2.Q0(se.p_2.a1(se.p_2.S0(vd.o_2.h0(activities),
                                    new ContextLambdas(context, 16)), new PackageManagerLambdas(15, packageManager)),
                                    new SimpleLambdas(9)), 4));
                        } catch (Throwable e) {
                            result = o7.s_2.h(e);
                        }
                        // A failed query, caught as a Result failure, is stored as vd.v_2.g so the
                        // menu still gets a List.
                        cachedProcessors = (List) (result instanceof kotlin.Result.Failure ? vd.v_2.g : result);
                        composer.updateRememberedValue(cachedProcessors);
                    }
                    List processors = (List) cachedProcessors;
                    kotlin.jvm.functions.Function1 textCallback = onTextAction;
                    kotlin.jvm.functions.Function0 textAction;
                    // With no onTextAction the menu gets a null text action; the two group keys
                    // differ so this choice can change between passes.
                    if (textCallback == null) {
                        composer.startReplaceGroup(1536111475);
                        composer.endReplaceGroup();
                        textAction = null;
                    } else {
                        composer.startReplaceGroup(1536111476);
                        // The text action captures the selected Outcome and the selection states;
                        // it is rebuilt when any of them or the callback changes.
                        boolean textKeysChanged = composer.changed(textCallback) | composer.changedInstance(selected) | composer.changed(selection)
                                | composer.changed(anchor) | composer.changed(selectionChange) | composer.changed(highlightChange);
                        Object cachedTextAction = composer.rememberedValue();
                        if (textKeysChanged || cachedTextAction == emptySlot) {
                            SelectionAction action = new SelectionAction(textCallback, selected, selectionChange,
                                    highlightChange, selection, anchor, 12);
                            composer.updateRememberedValue(action);
                            cachedTextAction = action;
                        }
                        textAction = (kotlin.jvm.functions.Function0) cachedTextAction;
                        composer.endReplaceGroup();
                    }
                    kotlin.jvm.functions.Function2 rectsCallback = onRectsAction;
                    kotlin.jvm.functions.Function0 rectsAction;
                    // With no onRectsAction, or no usable rectangles, the menu gets a null rects
                    // action.
                    if (rectsCallback == null) {
                        composer.startReplaceGroup(1536684820);
                        composer.endReplaceGroup();
                        rectsAction = null;
                    } else {
                        composer.startReplaceGroup(1536684821);
                        // Rectangles are converted only when the page size is known and both the
                        // selection's source size and the page size are positive.
                        kotlin.Pair currentPageSize = (kotlin.Pair) pageSize.getValue();
                        ArrayList pdfRects;
                        if (currentPageSize != null) {
                            int pageWidth = ((Number) currentPageSize.getFirst()).intValue();
                            int pageHeight = ((Number) currentPageSize.getSecond()).intValue();
                            ViewerSettings settings = PdfPageDefaults.settings;
                            int sourceHeight = selected.height;
                            int sourceWidth = selected.width;
                            if (sourceWidth > 0 && sourceHeight > 0 && pageWidth > 0 && pageHeight > 0) {
                                ArrayList selectionRects = selected.rects;
                                pdfRects = new ArrayList<>();
                                int count = selectionRects.size();
                                int index = 0;
                                while (index < count) {
                                    Object item = selectionRects.get(index);
                                    index++;
                                    // Each selection rect is widened to double before scaling so
                                    // the page coordinates keep their fractional part.
                                    RectF rect = (RectF) item;
                                    double left = rect.left;
                                    double top = rect.top;
                                    double right = rect.right;
                                    double bottom = rect.bottom;
                                    PdfRect pdfRect;
                                    convert: {
                                        if (sourceWidth > 0 && sourceHeight > 0 && pageWidth > 0 && pageHeight > 0) {
                                            Double[] coordinates = new Double[4];
                                            coordinates[0] = left;
                                            coordinates[1] = top;
                                            coordinates[2] = right;
                                            coordinates[3] = bottom;
                                            List coordinateList = o7.s_2.x(coordinates);
                                            finite: {
                                                if (!coordinateList.isEmpty()) {
                                                    Iterator iterator = coordinateList.iterator();
                                                    while (iterator.hasNext()) {
                                                        // The absolute-value test is false for NaN and
                                                        // infinities, so any such coordinate leaves the
                                                        // finite block and the rect becomes null.
                                                        if (!(Math.abs(((Number) iterator.next()).doubleValue())
                                                                <= Double.MAX_VALUE)) {
                                                            break finite;
                                                        }
                                                    }
                                                }
                                                // Rects with zero or negative width or height are
                                                // dropped; for example right equal to left skips the
                                                // conversion.
                                                if (!(right <= left) && !(bottom <= top)) {
                                                    // Scale to the page size and flip the y axis.
                                                    double scaleX = (double) pageWidth / sourceWidth;
                                                    double height = pageHeight;
                                                    double scaleY = height / sourceHeight;
                                                    pdfRect = new PdfRect(left * scaleX, height - bottom * scaleY,
                                                            right * scaleX, height - scaleY * top);
                                                    break convert;
                                                }
                                            }
                                        }
                                        pdfRect = null;
                                    }
                                    // Dropped rects are skipped rather than added, so the output
                                    // can hold fewer entries than the selection.
                                    if (pdfRect != null) {
                                        pdfRects.add(pdfRect);
                                    }
                                }
                                // An empty result is turned into null, so a selection whose rects
                                // all fail gives no rects action.
                                if (pdfRects.isEmpty()) {
                                    pdfRects = null;
                                }
                            } else {
                                pdfRects = null;
                            }
                        } else {
                            pdfRects = null;
                        }
                        // The action is remembered on the converted list's instance, so a newly
                        // built list on each pass rebuilds the MenuAction.
                        if (pdfRects != null && !pdfRects.isEmpty()) {
                            composer.startReplaceGroup(-1796074419);
                            boolean rectsKeysChanged = composer.changed(rectsCallback) | composer.changedInstance(selected)
                                    | composer.changedInstance(pdfRects) | composer.changed(selection) | composer.changed(anchor)
                                    | composer.changed(selectionChange) | composer.changed(highlightChange);
                            Object cachedRectsAction = composer.rememberedValue();
                            if (rectsKeysChanged || cachedRectsAction == emptySlot) {
                                MenuAction action = new MenuAction(rectsCallback, selected, pdfRects, selectionChange,
                                        highlightChange, selection, anchor);
                                composer.updateRememberedValue(action);
                                cachedRectsAction = action;
                            }
                            rectsAction = (kotlin.jvm.functions.Function0) cachedRectsAction;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1796166892);
                            composer.endReplaceGroup();
                            rectsAction = null;
                        }
                        // Closes the group opened for the non-null rectsCallback; the inner if and
                        // else each closed their own group first.
                        composer.endReplaceGroup();
                    }
                    // The copy action uses the merged text, so a change in the merged result
                    // rebuilds it even when the selection is the same.
                    boolean copyKeysChanged = composer.changedInstance(context) | composer.changed(text) | composer.changed(selection)
                            | composer.changed(anchor) | composer.changed(selectionChange) | composer.changed(highlightChange);
                    Object cachedCopyAction = composer.rememberedValue();
                    if (copyKeysChanged || cachedCopyAction == emptySlot) {
                        SelectionAction action = new SelectionAction(context, text, selectionChange, highlightChange,
                                selection, anchor, 13);
                        composer.updateRememberedValue(action);
                        cachedCopyAction = action;
                    }
                    kotlin.jvm.functions.Function0 copyAction = (kotlin.jvm.functions.Function0) cachedCopyAction;
                    kotlin.jvm.functions.Function2 pageCallback = onPageAction;
                    kotlin.jvm.functions.Function2 pageResultCallback = onPageResultAction;
                    // The page action captures the coroutine scope and cache with the selected
                    // Outcome, and is rebuilt when any of them or either page callback changes.
                    boolean pageKeysChanged = composer.changedInstance(scope) | composer.changedInstance(pageCallback) | composer.changed(page)
                            | composer.changedInstance(cache) | composer.changedInstance(selected) | composer.changedInstance(pageResultCallback)
                            | composer.changed(selection) | composer.changed(anchor) | composer.changed(selectionChange)
                            | composer.changed(highlightChange);
                    Object cachedPageAction = composer.rememberedValue();
                    if (pageKeysChanged || cachedPageAction == emptySlot) {
                        PageMenuAction action = new PageMenuAction(scope, selectionChange, highlightChange, pageCallback,
                                page, cache, selected, pageResultCallback, selection, anchor);
                        composer.updateRememberedValue(action);
                        cachedPageAction = action;
                    }
                    kotlin.jvm.functions.Function0 pageAction = (kotlin.jvm.functions.Function0) cachedPageAction;
                    String url = searchUrl;
                    // The search action captures the merged text, context and searchUrl; a new URL
                    // rebuilds it.
                    boolean searchKeysChanged = composer.changed(text) | composer.changedInstance(context) | composer.changed(url)
                            | composer.changed(selection) | composer.changed(anchor) | composer.changed(selectionChange)
                            | composer.changed(highlightChange);
                    Object cachedSearchAction = composer.rememberedValue();
                    if (searchKeysChanged || cachedSearchAction == emptySlot) {
                        MenuAction action = new MenuAction(selectionChange, highlightChange, text, context, url,
                                selection, anchor);
                        composer.updateRememberedValue(action);
                        cachedSearchAction = action;
                    }
                    kotlin.jvm.functions.Function0 searchAction = (kotlin.jvm.functions.Function0) cachedSearchAction;
                    boolean processKeysChanged = composer.changedInstance(context) | composer.changed(text) | composer.changed(selection)
                            | composer.changed(anchor) | composer.changed(selectionChange) | composer.changed(highlightChange);
                    Object cachedProcessHandler = composer.rememberedValue();
                    // The process-text handler is remembered on the same inputs as the copy
                    // action, with the text and context as keys.
                    if (processKeysChanged || cachedProcessHandler == emptySlot) {
                        ProcessTextHandler handler = new ProcessTextHandler(context, text, selectionChange,
                                highlightChange, selection, anchor);
                        composer.updateRememberedValue(handler);
                        cachedProcessHandler = handler;
                    }
                    // All actions and the cached processor list are passed together; textAction
                    // and rectsAction may be null while the copy, page and search actions are
                    // always present.
                    SectionRenderer.selectionMenu(selected, copyAction, pageAction, searchAction, textAction, rectsAction,
                            processors, (kotlin.jvm.functions.Function1) cachedProcessHandler, composer, 0);
                    composer.endReplaceGroup();
                }
                PdfTextSearchPage textSearch = textSearchPage;
                // The count label is shown whenever a text search page exists, including when
                // resultCount is zero.
                if (textSearch != null) {
                    composer.startReplaceGroup(1070284992);
                    int resultCount = textSearch.resultCount;
                    androidx.compose.ui.Alignment alignment = v1.b_2.i;
                    SectionRenderer.resultCountLabel(resultCount, 0, composer,
                            y.a2_2.w(y.w_2.a.a(baseModifier, alignment), 8));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1070591551);
                    composer.endReplaceGroup();
                }
                // The node is closed before its replace group, in reverse order of opening.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Missing or recycled bitmap path; it opens its own node with a different
                // alignment from the live page path.
                composer.startReplaceGroup(-1356496191);
                androidx.compose.ui.Modifier fillMaxSize = y.q2_2.c;
                t2.x0 measurePolicy = y.r_2.d(v1.b_2.k, false);
                int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, fillMaxSize);
                v2.g_2 nodeConstructor = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                f1.r_2.R(composer, measurePolicy, v2.h_2.f);
                f1.r_2.R(composer, localMap, v2.h_2.e);
                f1.r_2.R(composer, compositeKeyHash, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, materializedModifier, v2.h_2.d);
                Integer pageKey = page;
                androidx.compose.runtime.snapshots.SnapshotStateMap failures = renderFailures;
                Bitmap fallback;
                // The fallback is cleared when this page has a recorded failure, when
                // fallbackBitmap.invoke() returns null, or when the bitmap is recycled. Because of
                // short-circuiting, fallbackBitmap.invoke() is not called at all for a failed page.
                if (failures.containsKey(pageKey) || (fallback = (Bitmap) fallbackBitmap.invoke()) == null
                        || fallback.isRecycled()) {
                    fallback = null;
                }
                // page autoboxes to the same Integer as pageKey, so this test agrees with the one
                // that cleared the fallback.
                if (failures.containsKey(page)) {
                    composer.startReplaceGroup(1657898313);
                    int pageNumber = page + 1;
                    RenderFailureKind failureKind = (RenderFailureKind) failures.get(page);
                    // A key present with a null value still counts as a failure and is shown as
                    // RenderFailureKind.Renderer.
                    if (failureKind == null) {
                        failureKind = RenderFailureKind.Renderer;
                    }
                    androidx.compose.runtime.MutableIntState retry = retryState;
                    boolean retryChanged = composer.changed(retry);
                    Object cachedRetry = composer.rememberedValue();
                    // The retry callback is remembered per retryState and passed to the error view
                    // with the one-based page number.
                    if (retryChanged || cachedRetry == emptySlot) {
                        cachedRetry = new IntStateLambdas(retry, 15);
                        composer.updateRememberedValue(cachedRetry);
                    }
                    AppUtilsKt.showPageRenderError(pageNumber, failureKind, (kotlin.jvm.functions.Function0) cachedRetry, composer, 0);
                    composer.endReplaceGroup();
                } else if (fallback != null) {
                    composer.startReplaceGroup(1657912409);
                    boolean fallbackChanged = composer.changed(fallback);
                    Object cachedImage = composer.rememberedValue();
                    // As on the live path, the wrapper is rebuilt only when a different fallback
                    // Bitmap arrives.
                    if (fallbackChanged || cachedImage == emptySlot) {
                        cachedImage = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(fallback);
                        composer.updateRememberedValue(cachedImage);
                    }
                    androidx.compose.ui.graphics.ImageBitmap image = (androidx.compose.ui.graphics.ImageBitmap) cachedImage;
                    androidx.compose.ui.graphics.ColorFilter colorFilter = PdfImageFilter.colorFilterFor(dark, pageInversion);
                    q.o_2.c(image, null, fillMaxSize, t2.l_2.f, colorFilter, composer, 25008, 168);
                    composer.endReplaceGroup();
                } else {
                    // Neither a rendered page nor a fallback bitmap: show the page number label.
                    composer.startReplaceGroup(-143913113);
                    String label = ne.b_2.e0(R.string.a11y_page_number, new Object[]{page + 1}, composer);
                    // The text style comes from a value read from the composition through consume,
                    // so it follows whatever value the composition provides.
                    androidx.compose.ui.text.TextStyle textStyle = ((b1.oc_2) composer.consume(b1.pc_2.a)).o;
                    // The label color is c2.v_2.d in dark mode and c2.v_2.b otherwise, both passed
                    // through c2.v_2.c with 0.62.
                    zc.x_2.b(label, null, c2.v_2.c(0.62F, dark ? c2.v_2.d : c2.v_2.b), 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            // Skipping keeps the earlier slots and node for this group, so nothing is redrawn when
            // shouldExecute returns false.
            composer.skipToGroupEnd();
        }
        // Every path, skipped or not, returns the same ud.o_2.a value.
        return ud.o_2.a;
    }
}
