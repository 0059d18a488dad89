/*
 * Composes one document page inside a box and, on each composition, chooses between a usable
 * bitmap and three fallbacks. With a bitmap, it draws the image with a night-mode color filter and
 * pointer handlers, then layers link targets, search highlights, a menu for the current tap
 * selection and a match-count badge. Without one, it shows in priority order an error with retry
 * when pageRenderers holds the page index, a fallback bitmap from bitmapSource, or the one-based
 * page number as text. The tap, gesture, result, selection and text states are shared with the
 * handlers and actions it builds, which are kept in remembered slots and rebuilt when an input
 * reports a change.
 */
package app.viewer4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.xml.SelectionTextAction;
import app.ui.MultiCaseLambda2;
import database.NightMode;
import postscript.SelectionAction;
import app.ui3.SwitchingPointerHandler;
import app.opener.SelectionMenuAction;
import app.browse.ContextPredicate;
import docx.PackageManagerMapper;
import s8.ResolveInfoFilter;
import app.document3.Rect2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Composable for a single document page. Displays the bitmap if available,
 * or an error state, a fallback bitmap or the page number if not.
 */

public final class PdfPageContent implements kotlin.jvm.functions.Function2 {

    /**
     * Rendered image of the page; when null or recycled, invoke takes the
     * error/fallback/page-number branch instead of drawing it.
     */
    public final Bitmap bitmap;

    /**
     * Zero-based page index; it is shown one-based in labels, keys the pointer handlers and
     * pageRenderers, and is compared with the page index of search results.
     */
    public final int pageIndex;

    /**
     * Together with colorMode it selects the color filter, and when colorMode is Invert it also
     * enables the highlight overlay.
     */
    public final boolean dark;

    /**
     * Night-mode setting; only the Invert value, combined with dark, changes behaviour beyond the
     * color filter.
     */
    public final NightMode colorMode;

    /**
     * State handed to the layer lambda applied to the page image; the lambda is remembered per
     * state instance.
     */
    public final androidx.compose.runtime.MutableState zoomState;

    /**
     * Caller's modifier, chained after the zoom layer modifier, so the layer is applied before
     * anything the caller adds.
     */
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Highlights drawn over the image only in dark Invert mode and only when the list is not
     * empty.
     */
    public final List highlights;

    /**
     * Holds the current tap selection as a PdfTextSelection; a non-null value opens the selection
     * menu and suppresses the searchResult highlight.
     */
    public final androidx.compose.runtime.MutableState tapState;

    /**
     * Shared with tapState by the pointer handler and by every action built for the selection
     * menu.
     */
    public final androidx.compose.runtime.MutableState gestureState;

    /**
     * Used only as one of the pointer-input keys; it is not part of the change check for the
     * gesture handler.
     */
    public final boolean selected;

    /**
     * Passed to the gesture handler and also used as a pointer-input key, so a change both
     * rebuilds the handler and changes the keys.
     */
    public final boolean flagged;

    /**
     * Click callback given to the gesture handler; a new instance rebuilds the handler.
     */
    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * Passed to the gesture handler; its change is part of the handler's rebuild check.
     */
    public final boolean enabled;

    /**
     * Coroutine scope shared by the gesture handler and the page action in the selection menu.
     */
    public final kotlinx.coroutines.CoroutineScope dispatcher;

    /**
     * Document handle passed to the gesture handler and to the page action of the selection menu.
     */
    public final PdfHandle viewport;

    /**
     * Six-argument callback given to the gesture handler; compared by instance, not by equality.
     */
    public final kotlin.jvm.functions.Function6 onPageChange;

    /**
     * Six-argument callback given to the gesture handler alongside onPageChange, also compared by
     * instance.
     */
    public final kotlin.jvm.functions.Function6 onPageLoad;

    /**
     * Passed to the gesture handler and to every selection-menu action, so a new instance rebuilds
     * all of them.
     */
    public final kotlin.jvm.functions.Function1 onTap;

    /**
     * Passed along with onTap to the gesture handler and to every selection-menu action.
     */
    public final kotlin.jvm.functions.Function1 onSelect;

    /**
     * Current search match; it is highlighted only when its page index equals this page and
     * nothing is tapped, and its text feeds the selected-text helper.
     */
    public final PdfTextSelection searchResult;

    /**
     * Holds a Pair of width and height for the drawn page, or null; null hides the link layer and
     * disables overlay region mapping.
     */
    public final androidx.compose.runtime.MutableState resultState;

    /**
     * Only handed to the gesture handler; this composable does not read it.
     */
    public final androidx.compose.runtime.MutableState selectionState;

    /**
     * Only handed to the gesture handler; this composable does not read it.
     */
    public final androidx.compose.runtime.MutableState textState;

    /**
     * Gates the link layer together with a non-null size in resultState.
     */
    public final boolean showHighlights;

    /**
     * Link data turned into the link-layer lambda with the page index, size and onLinkClick.
     */
    public final List links;

    /**
     * Link click callback; a new instance rebuilds the link-layer lambda.
     */
    public final kotlin.jvm.functions.Function1 onLinkClick;

    /**
     * Search matches for this page; when non-null they are drawn with pageRotation.
     */
    public final PdfSearchPage pageSelection;

    /**
     * Rotation passed only to the search highlight drawing.
     */
    public final int pageRotation;

    /**
     * When non-null, its matchCount is shown as a badge aligned to the top end of the page.
     */
    public final PageSearchHit pageLabel;

    /**
     * Used to query PROCESS_TEXT handlers and handed to the copy, search and text actions of the
     * selection menu.
     */
    public final Context context;

    /**
     * Optional; when null the selection menu receives a null long-click action.
     */
    public final kotlin.jvm.functions.Function1 onLongClick;

    /**
     * Optional; a menu action is built from it only when at least one selection rect maps to a
     * valid region.
     */
    public final kotlin.jvm.functions.Function2 contentOverlay;

    /**
     * Passed to the page action of the selection menu; compared by instance.
     */
    public final kotlin.jvm.functions.Function2 overlayContent;

    /**
     * Passed with overlayContent to the page action of the selection menu; compared by instance.
     */
    public final kotlin.jvm.functions.Function2 placeholderContent;

    /**
     * Query text given to the search action of the selection menu; a change rebuilds that action.
     */
    public final String searchQuery;

    /**
     * Maps page indexes to FailureKind2; the presence of this page's key selects the error view
     * even if a fallback bitmap exists.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pageRenderers;

    /**
     * Supplies a fallback bitmap; it is called only when no bitmap is usable and the page has no
     * recorded failure.
     */
    public final kotlin.jvm.functions.Function0 bitmapSource;

    /**
     * Handed to the retry action of the error view; a new state instance rebuilds that action.
     */
    public final androidx.compose.runtime.MutableIntState retrySignal;

    /**
     * Stores each argument in the matching field; all of the work happens in invoke, which reads
     * these fields on every composition.
     */
    public PdfPageContent(Bitmap bitmap, int pageIndex, boolean dark, NightMode colorMode, androidx.compose.runtime.MutableState zoomState,
            androidx.compose.ui.Modifier modifier, List highlights, androidx.compose.runtime.MutableState tapState, androidx.compose.runtime.MutableState gestureState, boolean selected,
            boolean flagged, kotlin.jvm.functions.Function0 onClick, boolean enabled, kotlinx.coroutines.CoroutineScope dispatcher, PdfHandle viewport,
            kotlin.jvm.functions.Function6 onPageChange, kotlin.jvm.functions.Function6 onPageLoad, kotlin.jvm.functions.Function1 onTap, kotlin.jvm.functions.Function1 onSelect, PdfTextSelection searchResult,
            androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableState textState, boolean showHighlights, List links,
            kotlin.jvm.functions.Function1 onLinkClick, PdfSearchPage pageSelection, int pageRotation, PageSearchHit pageLabel,
            Context context, kotlin.jvm.functions.Function1 onLongClick, kotlin.jvm.functions.Function2 contentOverlay, kotlin.jvm.functions.Function2 overlayContent,
            kotlin.jvm.functions.Function2 placeholderContent, String searchQuery, androidx.compose.runtime.snapshots.SnapshotStateMap pageRenderers, kotlin.jvm.functions.Function0 bitmapSource,
            androidx.compose.runtime.MutableIntState retrySignal) {
        this.bitmap = bitmap;
        this.pageIndex = pageIndex;
        this.dark = dark;
        this.colorMode = colorMode;
        this.zoomState = zoomState;
        this.modifier = modifier;
        this.highlights = highlights;
        this.tapState = tapState;
        this.gestureState = gestureState;
        this.selected = selected;
        this.flagged = flagged;
        this.onClick = onClick;
        this.enabled = enabled;
        this.dispatcher = dispatcher;
        this.viewport = viewport;
        this.onPageChange = onPageChange;
        this.onPageLoad = onPageLoad;
        this.onTap = onTap;
        this.onSelect = onSelect;
        this.searchResult = searchResult;
        this.resultState = resultState;
        this.selectionState = selectionState;
        this.textState = textState;
        this.showHighlights = showHighlights;
        this.links = links;
        this.onLinkClick = onLinkClick;
        this.pageSelection = pageSelection;
        this.pageRotation = pageRotation;
        this.pageLabel = pageLabel;
        this.context = context;
        this.onLongClick = onLongClick;
        this.contentOverlay = contentOverlay;
        this.overlayContent = overlayContent;
        this.placeholderContent = placeholderContent;
        this.searchQuery = searchQuery;
        this.pageRenderers = pageRenderers;
        this.bitmapSource = bitmapSource;
        this.retrySignal = retrySignal;
    }

    /**
     * Composes the page for the given composer and change flags, then returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits of changed decide skipping: a value of 2 in those bits lets the
        // composer skip, while 0, 1 or 3 force execution, for example changed = 6 gives 2 and may
        // skip.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            Bitmap bitmap = this.bitmap;
            int pageIndex = this.pageIndex;
            boolean dark = this.dark;
            NightMode colorMode = this.colorMode;
            // Sentinel for a remembered slot that was never written; each remember block below
            // compares against it so the first composition always builds its value.
            Object empty = f1.m_2.a;
            // Stays null unless the content-overlay path maps at least one selection rect.
            kotlin.jvm.functions.Function0 regionsAction = null;
            // A recycled bitmap is treated like a missing one, so the fallback branch handles it.
            if (bitmap != null && !bitmap.isRecycled()) {
                // Each branch opens its own replace group with a distinct key, so switching
                // between bitmap and fallback keeps their slot tables apart.
                composer.startReplaceGroup(365264986);
                boolean bitmapChanged = composer.changed(bitmap);
                Object painterValue = composer.rememberedValue();
                // The ImageBitmap wrapper is cached per Bitmap and recreated only when
                // composer.changed reports a different bitmap.
                if (bitmapChanged || painterValue == empty) {
                    painterValue = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                    composer.updateRememberedValue(painterValue);
                }
                androidx.compose.ui.graphics.ImageBitmap painter = (androidx.compose.ui.graphics.ImageBitmap) painterValue;
                androidx.compose.ui.Modifier fillMaxSize = y.n2_2.c;
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, fillMaxSize);
                v2.g_2 factory = v2.h_2.b;
                // The node is created while inserting and reused on recomposition; this start is
                // balanced by the endNode near the end of the branch.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                f1.t_2.R(composer, localMap, v2.h_2.e);
                f1.t_2.R(composer, keyHash, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, materialized, v2.h_2.d);
                // The label uses a one-based number: pageIndex 0 produces the string for page 1.
                String description = b4.d_2.l0(com.cynevex.universalfileopener.R.string.a11y_page_number,
                        new Object[]{pageIndex + 1}, composer);
                androidx.compose.ui.graphics.ColorFilter colorFilter = PdfHelpersKt.colorFilter(dark, colorMode);
                androidx.compose.runtime.MutableState zoomState = this.zoomState;
                boolean zoomChanged = composer.changed(zoomState);
                Object layerValue = composer.rememberedValue();
                // The layer lambda is remembered per zoomState, so recompositions that keep the
                // same state reuse it.
                if (zoomChanged || layerValue == empty) {
                    layerValue = new StateUpdater3(22, zoomState);
                    composer.updateRememberedValue(layerValue);
                }
                androidx.compose.ui.Modifier pageModifier = z1.g_2.e(fillMaxSize, (kotlin.jvm.functions.Function1) layerValue).then(modifier);
                // The highlight overlay needs dark mode, colorMode Invert, a painter and at least
                // one highlight; this lambda is created fresh on every composition.
                boolean invert = dark && colorMode == NightMode.Invert;
                if (invert && painter != null) {
                    List highlights = this.highlights;
                    if (!highlights.isEmpty()) {
                        pageModifier = z1.g_2.e(pageModifier, new MultiLambda(20, painter, highlights));
                    }
                }
                Integer pageKey = pageIndex;
                androidx.compose.runtime.MutableState tapState = this.tapState;
                boolean tapChanged = composer.changed(tapState);
                androidx.compose.runtime.MutableState gestureState = this.gestureState;
                boolean pointerChanged = tapChanged | composer.changed(gestureState);
                Object pointerValue = composer.rememberedValue();
                // The pointer handler is rebuilt only when tapState or gestureState changes;
                // pageIndex is passed beside it as a key.
                if (pointerChanged || pointerValue == empty) {
                    pointerValue = new SwitchingPointerHandler(6, tapState, gestureState);
                    composer.updateRememberedValue(pointerValue);
                }
                androidx.compose.ui.Modifier pointerModifier = p2.k0_2.a(pageModifier, pageKey, (PointerInputEventHandler) pointerValue);
                // pageIndex, selected and flagged are passed as keys together with the gesture
                // handler.
                Object[] gestureKeys = new Object[3];
                gestureKeys[0] = pageIndex;
                gestureKeys[1] = selected;
                boolean flagged = this.flagged;
                gestureKeys[2] = flagged;
                kotlin.jvm.functions.Function0 onClick = this.onClick;
                boolean clickChanged = composer.changed(onClick);
                boolean enabled = this.enabled;
                // The checks are joined with a plain | rather than ||, so every composer.changed
                // call runs in the same order on each composition, which the composer's slot
                // positions depend on.
                boolean gestureChanged = clickChanged | composer.changed(enabled) | composer.changed(flagged);
                kotlinx.coroutines.CoroutineScope dispatcher = this.dispatcher;
                gestureChanged = gestureChanged | composer.changedInstance(dispatcher);
                PdfHandle viewport = this.viewport;
                gestureChanged = gestureChanged | composer.changedInstance(viewport) | composer.changed(pageIndex);
                kotlin.jvm.functions.Function6 onPageChange = this.onPageChange;
                gestureChanged = gestureChanged | composer.changedInstance(onPageChange);
                kotlin.jvm.functions.Function6 onPageLoad = this.onPageLoad;
                gestureChanged = gestureChanged | composer.changedInstance(onPageLoad) | composer.changed(tapState);
                kotlin.jvm.functions.Function1 onTap = this.onTap;
                gestureChanged = gestureChanged | composer.changed(onTap);
                kotlin.jvm.functions.Function1 onSelect = this.onSelect;
                gestureChanged = gestureChanged | composer.changed(onSelect);
                PdfTextSelection searchResult = this.searchResult;
                gestureChanged = gestureChanged | composer.changedInstance(searchResult);
                androidx.compose.runtime.MutableState resultState = this.resultState;
                gestureChanged = gestureChanged | composer.changed(resultState);
                androidx.compose.runtime.MutableState selectionState = this.selectionState;
                gestureChanged = gestureChanged | composer.changed(selectionState);
                androidx.compose.runtime.MutableState textState = this.textState;
                gestureChanged = gestureChanged | composer.changed(textState);
                Object gestureValue = composer.rememberedValue();
                // The gesture handler receives all of the interaction inputs and is rebuilt when
                // any one of them changes.
                if (gestureChanged || gestureValue == empty) {
                    TransformGestureHandler gestureHandler = new TransformGestureHandler(onClick, enabled, flagged,
                            dispatcher, onTap, onSelect, viewport, pageIndex, onPageChange, onPageLoad, tapState,
                            searchResult, resultState, selectionState, textState);
                    composer.updateRememberedValue(gestureHandler);
                    gestureValue = gestureHandler;
                }
                q.o_2.c(painter, description, p2.k0_2.c(pointerModifier, gestureKeys, (PointerInputEventHandler) gestureValue),
                        t2.l_2.c, colorFilter, composer, 24576, 168);
                // A null size means the drawn dimensions are not yet known, so the link layer is
                // skipped.
                kotlin.Pair pageSize = (kotlin.Pair) resultState.getValue();
                if (showHighlights && pageSize != null) {
                    composer.startReplaceGroup(1105259191);
                    List links = this.links;
                    boolean linksChanged = composer.changedInstance(links) | composer.changed(pageIndex) | composer.changed(pageSize);
                    kotlin.jvm.functions.Function1 onLinkClick = this.onLinkClick;
                    linksChanged = linksChanged | composer.changed(onLinkClick);
                    Object linksValue = composer.rememberedValue();
                    // The link lambda is rebuilt when the links, page, size or click callback
                    // changes.
                    if (linksChanged || linksValue == empty) {
                        linksValue = new MultiCaseLambda2(links, pageIndex, pageSize, onLinkClick, 8);
                        composer.updateRememberedValue(linksValue);
                    }
                    q.n0_2.a(fillMaxSize, (kotlin.jvm.functions.Function1) linksValue, composer, 6);
                    composer.endReplaceGroup();
                } else {
                    // Empty groups in the else branches keep the group structure the same whether
                    // or not the optional layer is drawn.
                    composer.startReplaceGroup(1105471572);
                    composer.endReplaceGroup();
                }
                PdfSearchPage pageSelection = this.pageSelection;
                if (pageSelection != null) {
                    composer.startReplaceGroup(1105515189);
                    PdfPageComposablesKt.searchHighlights(pageSelection, pageRotation, composer, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1105606484);
                    composer.endReplaceGroup();
                }
                // The search match is highlighted only on its own page and only while nothing is
                // tapped, so a tap selection replaces it on screen.
                if (searchResult != null && searchResult.pageIndex == pageIndex
                        && (PdfTextSelection) tapState.getValue() == null) {
                    composer.startReplaceGroup(1105779557);
                    PdfPageComposablesKt.selectionHighlight(searchResult, composer, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1105855476);
                    composer.endReplaceGroup();
                }
                PdfTextSelection tapped = (PdfTextSelection) tapState.getValue();
                if (tapped == null) {
                    composer.startReplaceGroup(1106109830);
                    composer.endReplaceGroup();
                } else {
                    String result = tapped.result;
                    composer.startReplaceGroup(1106109831);
                    // Passes the tap and search pages and texts to the helper; if it returns null,
                    // the tapped text itself is used.
                    String selectedText = PdfHelpersKt.selectedText(tapped.pageIndex,
                            searchResult != null ? Integer.valueOf(searchResult.pageIndex) : null, result,
                            searchResult != null ? searchResult.result : null);
                    if (selectedText == null) {
                        selectedText = result;
                    }
                    Context context = this.context;
                    boolean contextChanged = composer.changed(context);
                    Object appsValue = composer.rememberedValue();
                    // The PROCESS_TEXT query is remembered per context, so the package manager is
                    // not asked again on every recomposition.
                    if (contextChanged || appsValue == empty) {
                        Object queried;
                        // Up to four activities that handle PROCESS_TEXT for plain text; empty on failure.
                        try {
                            // Any Throwable from the query is caught, so a failing package lookup
                            // cannot break composition of the page.
                            PackageManager packageManager = context.getPackageManager();
                            Intent intent = new Intent("android.intent.action.PROCESS_TEXT").setType("text/plain");
                            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
                            queried = he.q_2.I0(he.q_2.H0(he.q_2.u0(he.q_2.D0(he.q_2.w0(ld.o_2.O0(activities),
                                    new ContextPredicate(context, 2)), new PackageManagerMapper(14, packageManager)),
                                    new ResolveInfoFilter(12)), 4));
                        } catch (Throwable e) {
                            queried = w7.u_2.H(e);
                        }
                        appsValue = (List) (queried instanceof kotlin.Result.Failure ? ld.v_2.h : queried);
                        composer.updateRememberedValue(appsValue);
                    }
                    List textApps = (List) appsValue;
                    kotlin.jvm.functions.Function1 onLongClick = this.onLongClick;
                    kotlin.jvm.functions.Function0 longClickAction;
                    // Without an onLongClick callback, the menu gets a null long-click action.
                    if (onLongClick == null) {
                        composer.startReplaceGroup(1139152076);
                        composer.endReplaceGroup();
                        longClickAction = null;
                    } else {
                        composer.startReplaceGroup(1139152077);
                        // The action captures the tapped selection, so a new selection instance
                        // rebuilds it.
                        boolean longClickChanged = composer.changed(onLongClick) | composer.changedInstance(tapped) | composer.changed(tapState)
                                | composer.changed(gestureState) | composer.changed(onTap) | composer.changed(onSelect);
                        Object longClickValue = composer.rememberedValue();
                        if (longClickChanged || longClickValue == empty) {
                            SelectionAction action = new SelectionAction(onLongClick, tapped, onTap, onSelect, tapState,
                                    gestureState, 21);
                            composer.updateRememberedValue(action);
                            longClickValue = action;
                        }
                        longClickAction = (kotlin.jvm.functions.Function0) longClickValue;
                        composer.endReplaceGroup();
                    }
                    kotlin.jvm.functions.Function2 contentOverlay = this.contentOverlay;
                    if (contentOverlay == null) {
                        composer.startReplaceGroup(1139725421);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1139725422);
                        // The size is read again here because only this path maps selection rects
                        // into drawn coordinates.
                        kotlin.Pair targetSize = (kotlin.Pair) resultState.getValue();
                        ArrayList regions;
                        if (targetSize != null) {
                            int targetWidth = ((Number) targetSize.getFirst()).intValue();
                            int targetHeight = ((Number) targetSize.getSecond()).intValue();
                            int pageHeight = tapped.pageHeight;
                            int pageWidth = tapped.pageWidth;
                            // All four sizes must be positive so the scale divisions below are
                            // finite; otherwise no regions are produced.
                            if (pageWidth > 0 && pageHeight > 0 && targetWidth > 0 && targetHeight > 0) {
                                ArrayList rects = tapped.rects;
                                regions = new ArrayList<>();
                                for (RectF rect : (ArrayList<RectF>) rects) {
                                    double left = rect.left;
                                    double top = rect.top;
                                    double right = rect.right;
                                    double bottom = rect.bottom;
                                    Rect2 region;
                                    mapped: {
                                        invalid: {
                                            if (pageWidth > 0 && pageHeight > 0 && targetWidth > 0 && targetHeight > 0) {
                                                Double[] coordinates = new Double[4];
                                                coordinates[0] = left;
                                                coordinates[1] = top;
                                                coordinates[2] = right;
                                                coordinates[3] = bottom;
                                                List coordinateList = w7.u_2.d0(coordinates);
                                                if (!coordinateList.isEmpty()) {
                                                    Iterator iterator = coordinateList.iterator();
                                                    while (iterator.hasNext()) {
                                                        // Math.abs(x) <= Double.MAX_VALUE is false for NaN
                                                        // and both infinities, so any such coordinate drops
                                                        // the rect.
                                                        if (!(Math.abs(((Number) iterator.next()).doubleValue())
                                                                <= Double.MAX_VALUE)) {
                                                            break invalid;
                                                        }
                                                    }
                                                }
                                                // Empty or inverted rects are dropped; with page
                                                // 600x800 and target 300x400, rect 100,200,300,400
                                                // becomes Rect2(50, 200, 150, 300).
                                                if (!(right <= left) && !(bottom <= top)) {
                                                    // Scale to the target size and flip the vertical axis.
                                                    double scaleX = (double) targetWidth / pageWidth;
                                                    double height = targetHeight;
                                                    double scaleY = height / pageHeight;
                                                    region = new Rect2(left * scaleX, height - bottom * scaleY,
                                                            right * scaleX, height - scaleY * top);
                                                    break mapped;
                                                }
                                            }
                                        }
                                        region = null;
                                    }
                                    if (region != null) {
                                        regions.add(region);
                                    }
                                }
                                // An empty result is normalized to null, so the later check
                                // handles both cases the same way.
                                if (regions.isEmpty()) {
                                    regions = null;
                                }
                            } else {
                                regions = null;
                            }
                        } else {
                            regions = null;
                        }
                        if (regions != null && !regions.isEmpty()) {
                            composer.startReplaceGroup(-493469184);
                            boolean regionsChanged = composer.changed(contentOverlay) | composer.changedInstance(tapped) | composer.changedInstance(regions)
                                    | composer.changed(tapState) | composer.changed(gestureState) | composer.changed(onTap)
                                    | composer.changed(onSelect);
                            Object regionsValue = composer.rememberedValue();
                            // The menu action from contentOverlay is rebuilt when the overlay,
                            // selection, regions or any shared callback or state changes.
                            if (regionsChanged || regionsValue == empty) {
                                SelectionMenuAction action = new SelectionMenuAction(contentOverlay, tapped, regions,
                                        onTap, onSelect, tapState, gestureState);
                                composer.updateRememberedValue(action);
                                regionsValue = action;
                            }
                            regionsAction = (kotlin.jvm.functions.Function0) regionsValue;
                        } else {
                            composer.startReplaceGroup(-493561657);
                        }
                        // The first end closes whichever inner group was started above and the
                        // second closes the contentOverlay group.
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    }
                    // copyAction is built from the context and the selected text, so it follows
                    // the text chosen by the helper above.
                    boolean copyChanged = composer.changedInstance(context) | composer.changed(selectedText) | composer.changed(tapState)
                            | composer.changed(gestureState) | composer.changed(onTap) | composer.changed(onSelect);
                    Object copyValue = composer.rememberedValue();
                    if (copyChanged || copyValue == empty) {
                        SelectionAction action = new SelectionAction(context, selectedText, onTap, onSelect, tapState,
                                gestureState, 22);
                        composer.updateRememberedValue(action);
                        copyValue = action;
                    }
                    kotlin.jvm.functions.Function0 copyAction = (kotlin.jvm.functions.Function0) copyValue;
                    boolean dispatcherChanged = composer.changedInstance(dispatcher);
                    kotlin.jvm.functions.Function2 overlayContent = this.overlayContent;
                    // The page action depends on the scope, document handle, page and the overlay
                    // and placeholder composables, as well as the shared selection state.
                    boolean pageActionChanged = dispatcherChanged | composer.changedInstance(overlayContent) | composer.changed(pageIndex)
                            | composer.changedInstance(viewport) | composer.changedInstance(tapped);
                    kotlin.jvm.functions.Function2 placeholderContent = this.placeholderContent;
                    pageActionChanged = pageActionChanged | composer.changedInstance(placeholderContent) | composer.changed(tapState)
                            | composer.changed(gestureState) | composer.changed(onTap) | composer.changed(onSelect);
                    Object pageActionValue = composer.rememberedValue();
                    if (pageActionChanged || pageActionValue == empty) {
                        SelectionPageAction action = new SelectionPageAction(dispatcher, onTap, onSelect, overlayContent,
                                pageIndex, viewport, tapped, placeholderContent, tapState, gestureState);
                        composer.updateRememberedValue(action);
                        pageActionValue = action;
                    }
                    kotlin.jvm.functions.Function0 pageAction = (kotlin.jvm.functions.Function0) pageActionValue;
                    // The search action captures both the selected text and searchQuery, so a
                    // change to either rebuilds it.
                    boolean searchChanged = composer.changed(selectedText) | composer.changedInstance(context);
                    String searchQuery = this.searchQuery;
                    searchChanged = searchChanged | composer.changed(searchQuery) | composer.changed(tapState)
                            | composer.changed(gestureState) | composer.changed(onTap) | composer.changed(onSelect);
                    Object searchValue = composer.rememberedValue();
                    if (searchChanged || searchValue == empty) {
                        SelectionMenuAction action = new SelectionMenuAction(onTap, onSelect, selectedText, context,
                                searchQuery, tapState, gestureState);
                        composer.updateRememberedValue(action);
                        searchValue = action;
                    }
                    kotlin.jvm.functions.Function0 searchAction = (kotlin.jvm.functions.Function0) searchValue;
                    // This action is passed to the menu as a one-argument function, unlike the
                    // other menu actions, which are passed as no-argument ones.
                    boolean textChanged = composer.changedInstance(context) | composer.changed(selectedText) | composer.changed(tapState)
                            | composer.changed(gestureState) | composer.changed(onTap) | composer.changed(onSelect);
                    Object textValue = composer.rememberedValue();
                    if (textChanged || textValue == empty) {
                        SelectionTextAction action = new SelectionTextAction(context, selectedText, onTap, onSelect,
                                tapState, gestureState);
                        composer.updateRememberedValue(action);
                        textValue = action;
                    }
                    // regionsAction and longClickAction may be null here; textApps holds at most
                    // four entries from the query above.
                    PdfPageComposablesKt.selectionMenu(tapped, copyAction, pageAction, searchAction, longClickAction,
                            regionsAction, textApps, (kotlin.jvm.functions.Function1) textValue, composer, 8);
                    composer.endReplaceGroup();
                }
                PageSearchHit pageLabel = this.pageLabel;
                // The badge is composed inside the same box after the image and overlays.
                if (pageLabel != null) {
                    composer.startReplaceGroup(1112947253);
                    int matchCount = pageLabel.matchCount;
                    androidx.compose.ui.Modifier.Companion modifierCompanion = v1.o_2.h;
                    androidx.compose.ui.Alignment badgeAlignment = androidx.compose.ui.Alignment.Companion.getTopEnd();
                    PdfPageComposablesKt.matchBadge(matchCount, 0, composer,
                            y.x1_2.w(y.v_2.a.a(modifierCompanion, badgeAlignment), 8));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1113253812);
                    composer.endReplaceGroup();
                }
                // Closes the node started by startReusableNode and then the bitmap branch's group.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // This branch centers its single child, unlike the top-start box used when the
                // bitmap is usable.
                composer.startReplaceGroup(380293848);
                androidx.compose.ui.Modifier fillMaxSize = y.n2_2.c;
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materialized = me.j_2.u0(composer, fillMaxSize);
                v2.g_2 factory = v2.h_2.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                f1.t_2.R(composer, localMap, v2.h_2.e);
                f1.t_2.R(composer, keyHash, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, materialized, v2.h_2.d);
                Integer pageKey = pageIndex;
                androidx.compose.runtime.snapshots.SnapshotStateMap pageRenderers = this.pageRenderers;
                Bitmap fallback;
                // bitmapSource is called only when the page has no failure entry, because || stops
                // at containsKey; a null or recycled result leaves fallback null.
                if (pageRenderers.containsKey(pageKey) || (fallback = (Bitmap) bitmapSource.invoke()) == null
                        || fallback.isRecycled()) {
                    fallback = null;
                }
                if (pageRenderers.containsKey(pageIndex)) {
                    composer.startReplaceGroup(912221766);
                    int pageNumber = pageIndex + 1;
                    // containsKey can be true while get returns null, and in that case the failure
                    // kind defaults to Renderer.
                    FailureKind2 failure = (FailureKind2) pageRenderers.get(pageIndex);
                    if (failure == null) {
                        failure = FailureKind2.Renderer;
                    }
                    androidx.compose.runtime.MutableIntState retrySignal = this.retrySignal;
                    boolean retryChanged = composer.changed(retrySignal);
                    Object retryValue = composer.rememberedValue();
                    // The retry action is remembered per retrySignal, so the error view keeps the
                    // same callback across recompositions.
                    if (retryChanged || retryValue == empty) {
                        retryValue = new ZoomAndPageActions(retrySignal, 16);
                        composer.updateRememberedValue(retryValue);
                    }
                    FileTree.showPageError(pageNumber, failure, (kotlin.jvm.functions.Function0) retryValue, composer, 0);
                    composer.endReplaceGroup();
                } else if (fallback != null) {
                    composer.startReplaceGroup(912235862);
                    boolean fallbackChanged = composer.changed(fallback);
                    Object painterValue = composer.rememberedValue();
                    if (fallbackChanged || painterValue == empty) {
                        painterValue = androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap(fallback);
                        composer.updateRememberedValue(painterValue);
                    }
                    androidx.compose.ui.graphics.ImageBitmap painter = (androidx.compose.ui.graphics.ImageBitmap) painterValue;
                    androidx.compose.ui.graphics.ColorFilter colorFilter = PdfHelpersKt.colorFilter(dark, colorMode);
                    // The fallback image is drawn with no content description and with the same
                    // color filter as the main image.
                    q.o_2.c(painter, null, fillMaxSize, t2.l_2.f, colorFilter, composer, 25008, 168);
                    composer.endReplaceGroup();
                } else {
                    // Shown only when there is neither a recorded failure nor a usable fallback,
                    // using the same one-based label as the main image.
                    composer.startReplaceGroup(-1785049590);
                    String description = b4.d_2.l0(com.cynevex.universalfileopener.R.string.a11y_page_number,
                            new Object[]{pageIndex + 1}, composer);
                    androidx.compose.ui.text.TextStyle textStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
                    // The text color is derived from 0.62 and a base color that depends on dark.
                    sc.x_2.a(description, null, c2.v_2.c(0.62F, dark ? c2.v_2.d : c2.v_2.b), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            // Skips the whole body when the change flags allow it, leaving the previous
            // composition in place.
            composer.skipToGroupEnd();
        }
        return kd.o_2.a;
    }
}
