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

public final class PdfPageContent implements zd.e_2 {

    public final Bitmap bitmap;

    public final int pageIndex;

    public final boolean dark;

    public final NightMode colorMode;

    public final f1.h1_2 zoomState;

    public final v1.r_2 modifier;

    public final List highlights;

    public final f1.h1_2 tapState;

    public final f1.h1_2 gestureState;

    public final boolean selected;

    public final boolean flagged;

    public final zd.a_2 onClick;

    public final boolean enabled;

    public final ke.x_2 dispatcher;

    public final PdfHandle viewport;

    public final zd.i_2 onPageChange;

    public final zd.i_2 onPageLoad;

    public final zd.c_2 onTap;

    public final zd.c_2 onSelect;

    public final PdfTextSelection searchResult;

    public final f1.h1_2 resultState;

    public final f1.h1_2 selectionState;

    public final f1.h1_2 textState;

    public final boolean showHighlights;

    public final List links;

    public final zd.c_2 onLinkClick;

    public final PdfSearchPage pageSelection;

    public final int pageRotation;

    public final PageSearchHit pageLabel;

    public final Context context;

    public final zd.c_2 onLongClick;

    public final zd.e_2 contentOverlay;

    public final zd.e_2 overlayContent;

    public final zd.e_2 placeholderContent;

    public final String searchQuery;

    public final t1.u_2 pageRenderers;

    public final zd.a_2 bitmapSource;

    public final f1.n1_2 retrySignal;

    public PdfPageContent(Bitmap bitmap, int pageIndex, boolean dark, NightMode colorMode, f1.h1_2 zoomState,
            v1.r_2 modifier, List highlights, f1.h1_2 tapState, f1.h1_2 gestureState, boolean selected,
            boolean flagged, zd.a_2 onClick, boolean enabled, ke.x_2 dispatcher, PdfHandle viewport,
            zd.i_2 onPageChange, zd.i_2 onPageLoad, zd.c_2 onTap, zd.c_2 onSelect, PdfTextSelection searchResult,
            f1.h1_2 resultState, f1.h1_2 selectionState, f1.h1_2 textState, boolean showHighlights, List links,
            zd.c_2 onLinkClick, PdfSearchPage pageSelection, int pageRotation, PageSearchHit pageLabel,
            Context context, zd.c_2 onLongClick, zd.e_2 contentOverlay, zd.e_2 overlayContent,
            zd.e_2 placeholderContent, String searchQuery, t1.u_2 pageRenderers, zd.a_2 bitmapSource,
            f1.n1_2 retrySignal) {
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

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        f1.l0_2 composer = (f1.l0_2) composerArg;
        int changed = (Integer) changedArg;
        // shouldRun is false only when the low two bits of changed are exactly 2. For example,
        // changed = 6 gives 6 & 3 = 2, so it is false; changed = 7 gives 3, so it is true.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        // When W returns false, nothing below is built and the else branch at the end is taken
        // instead.
        if (composer.W(forceFlag, shouldRun)) {
            Bitmap bitmap = this.bitmap;
            int pageIndex = this.pageIndex;
            boolean dark = this.dark;
            NightMode colorMode = this.colorMode;
            f1.z0_2 empty = f1.m_2.a;
            zd.a_2 regionsAction = null;
            // A recycled bitmap is treated like a missing one, so it goes to the error, fallback
            // or label branch.
            if (bitmap != null && !bitmap.isRecycled()) {
                composer.f0(365264986);
                boolean bitmapChanged = composer.h(bitmap);
                Object painterValue = composer.T();
                // The painter is reused while the bitmap check reports no change, and rebuilt when
                // it does or when nothing is stored yet.
                if (bitmapChanged || painterValue == empty) {
                    painterValue = new c2.g_2(bitmap);
                    composer.q0(painterValue);
                }
                c2.g_2 painter = (c2.g_2) painterValue;
                y.j0_2 fillMaxSize = y.n2_2.c;
                t2.x0_2 measurePolicy = y.r_2.d(v1.b_2.h, false);
                int keyHash = Long.hashCode(composer.T);
                f1.u1_2 localMap = composer.n();
                v1.r_2 materialized = me.j_2.u0(composer, fillMaxSize);
                v2.g_2 factory = v2.h_2.b;
                composer.j0();
                if (composer.S) {
                    composer.m(factory);
                } else {
                    composer.t0();
                }
                f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                f1.t_2.R(composer, localMap, v2.h_2.e);
                f1.t_2.R(composer, keyHash, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, materialized, v2.h_2.d);
                // The description uses a one-based page number, so pageIndex 0 reads as page 1.
                String description = b4.d_2.l0(com.cynevex.universalfileopener.R.string.a11y_page_number,
                        new Object[]{pageIndex + 1}, composer);
                c2.x_2 colorFilter = PdfHelpersKt.colorFilter(dark, colorMode);
                f1.h1_2 zoomState = this.zoomState;
                boolean zoomChanged = composer.h(zoomState);
                Object layerValue = composer.T();
                // The layer callback is recreated only when zoomState itself changes.
                if (zoomChanged || layerValue == empty) {
                    layerValue = new StateUpdater3(22, zoomState);
                    composer.q0(layerValue);
                }
                v1.r_2 pageModifier = z1.g_2.e(fillMaxSize, (zd.c_2) layerValue).B(modifier);
                // The extra highlight drawing applies only in Invert night mode and only when
                // highlights is not empty.
                boolean invert = dark && colorMode == NightMode.Invert;
                if (invert && painter != null) {
                    List highlights = this.highlights;
                    if (!highlights.isEmpty()) {
                        pageModifier = z1.g_2.e(pageModifier, new MultiLambda(20, painter, highlights));
                    }
                }
                Integer pageKey = pageIndex;
                f1.h1_2 tapState = this.tapState;
                boolean tapChanged = composer.h(tapState);
                f1.h1_2 gestureState = this.gestureState;
                // This pointer handler is keyed by pageIndex alone and rebuilt only when tapState
                // or gestureState changes.
                boolean pointerChanged = tapChanged | composer.h(gestureState);
                Object pointerValue = composer.T();
                if (pointerChanged || pointerValue == empty) {
                    pointerValue = new SwitchingPointerHandler(6, tapState, gestureState);
                    composer.q0(pointerValue);
                }
                v1.r_2 pointerModifier = p2.k0_2.a(pageModifier, pageKey, (PointerInputEventHandler) pointerValue);
                // These three values are the keys for the gesture input below, so the handler is
                // restarted when the page, selected or flagged changes.
                Object[] gestureKeys = new Object[3];
                gestureKeys[0] = pageIndex;
                gestureKeys[1] = selected;
                boolean flagged = this.flagged;
                gestureKeys[2] = flagged;
                zd.a_2 onClick = this.onClick;
                boolean clickChanged = composer.h(onClick);
                boolean enabled = this.enabled;
                // Every value passed to TransformGestureHandler is checked in this chain. A new
                // constructor argument must be added here too, or the stored handler keeps the old
                // value.
                boolean gestureChanged = clickChanged | composer.i(enabled) | composer.i(flagged);
                ke.x_2 dispatcher = this.dispatcher;
                gestureChanged = gestureChanged | composer.j(dispatcher);
                PdfHandle viewport = this.viewport;
                gestureChanged = gestureChanged | composer.j(viewport) | composer.f(pageIndex);
                zd.i_2 onPageChange = this.onPageChange;
                gestureChanged = gestureChanged | composer.j(onPageChange);
                zd.i_2 onPageLoad = this.onPageLoad;
                gestureChanged = gestureChanged | composer.j(onPageLoad) | composer.h(tapState);
                zd.c_2 onTap = this.onTap;
                gestureChanged = gestureChanged | composer.h(onTap);
                zd.c_2 onSelect = this.onSelect;
                gestureChanged = gestureChanged | composer.h(onSelect);
                PdfTextSelection searchResult = this.searchResult;
                gestureChanged = gestureChanged | composer.j(searchResult);
                f1.h1_2 resultState = this.resultState;
                gestureChanged = gestureChanged | composer.h(resultState);
                f1.h1_2 selectionState = this.selectionState;
                gestureChanged = gestureChanged | composer.h(selectionState);
                f1.h1_2 textState = this.textState;
                gestureChanged = gestureChanged | composer.h(textState);
                Object gestureValue = composer.T();
                if (gestureChanged || gestureValue == empty) {
                    TransformGestureHandler gestureHandler = new TransformGestureHandler(onClick, enabled, flagged,
                            dispatcher, onTap, onSelect, viewport, pageIndex, onPageChange, onPageLoad, tapState,
                            searchResult, resultState, selectionState, textState);
                    composer.q0(gestureHandler);
                    gestureValue = gestureHandler;
                }
                q.o_2.c(painter, description, p2.k0_2.c(pointerModifier, gestureKeys, (PointerInputEventHandler) gestureValue),
                        t2.l_2.c, colorFilter, composer, 24576, 168);
                // Links are laid out only when showHighlights is set and resultState already holds
                // a page size.
                kd.g_2 pageSize = (kd.g_2) resultState.getValue();
                if (showHighlights && pageSize != null) {
                    composer.f0(1105259191);
                    List links = this.links;
                    boolean linksChanged = composer.j(links) | composer.f(pageIndex) | composer.h(pageSize);
                    zd.c_2 onLinkClick = this.onLinkClick;
                    linksChanged = linksChanged | composer.h(onLinkClick);
                    Object linksValue = composer.T();
                    if (linksChanged || linksValue == empty) {
                        // The link callback is rebuilt when the links, the page, the size or the
                        // click callback changes.
                        linksValue = new MultiCaseLambda2(links, pageIndex, pageSize, onLinkClick, 8);
                        composer.q0(linksValue);
                    }
                    q.n0_2.a(fillMaxSize, (zd.c_2) linksValue, composer, 6);
                    composer.r(false);
                } else {
                    composer.f0(1105471572);
                    composer.r(false);
                }
                PdfSearchPage pageSelection = this.pageSelection;
                if (pageSelection != null) {
                    composer.f0(1105515189);
                    PdfPageComposablesKt.searchHighlights(pageSelection, pageRotation, composer, 8);
                    composer.r(false);
                } else {
                    composer.f0(1105606484);
                    composer.r(false);
                }
                // The search result is highlighted only on its own page and only while nothing is
                // tapped, so a tap selection replaces it.
                if (searchResult != null && searchResult.pageIndex == pageIndex
                        && (PdfTextSelection) tapState.getValue() == null) {
                    composer.f0(1105779557);
                    PdfPageComposablesKt.selectionHighlight(searchResult, composer, 8);
                    composer.r(false);
                } else {
                    composer.f0(1105855476);
                    composer.r(false);
                }
                PdfTextSelection tapped = (PdfTextSelection) tapState.getValue();
                if (tapped == null) {
                    composer.f0(1106109830);
                    composer.r(false);
                } else {
                    String result = tapped.result;
                    composer.f0(1106109831);
                    // The helper is given both selections. When it returns null, the tapped text
                    // is used unchanged.
                    String selectedText = PdfHelpersKt.selectedText(tapped.pageIndex,
                            searchResult != null ? Integer.valueOf(searchResult.pageIndex) : null, result,
                            searchResult != null ? searchResult.result : null);
                    if (selectedText == null) {
                        selectedText = result;
                    }
                    Context context = this.context;
                    boolean contextChanged = composer.h(context);
                    Object appsValue = composer.T();
                    // The app list is built once per context and reused afterwards, so the package
                    // query does not run on every pass.
                    if (contextChanged || appsValue == empty) {
                        Object queried;
                        // Up to four activities that handle PROCESS_TEXT for plain text; empty on failure.
                        try {
                            PackageManager packageManager = context.getPackageManager();
                            Intent intent = new Intent("android.intent.action.PROCESS_TEXT").setType("text/plain");
                            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
                            queried = he.q_2.I0(he.q_2.H0(he.q_2.u0(he.q_2.D0(he.q_2.w0(ld.o_2.O0(activities),
                                    new ContextPredicate(context, 2)), new PackageManagerMapper(14, packageManager)),
                                    new ResolveInfoFilter(12)), 4));
                        } catch (Throwable e) {
                            queried = w7.u_2.H(e);
                        }
                        // A caught Throwable turns queried into a failure value; it is swapped for
                        // an empty list so the menu still renders without app entries.
                        appsValue = (List) (queried instanceof kd.i_2 ? ld.v_2.h : queried);
                        composer.q0(appsValue);
                    }
                    List textApps = (List) appsValue;
                    zd.c_2 onLongClick = this.onLongClick;
                    zd.a_2 longClickAction;
                    // Without onLongClick, the menu receives no long-click action.
                    if (onLongClick == null) {
                        composer.f0(1139152076);
                        composer.r(false);
                        longClickAction = null;
                    } else {
                        composer.f0(1139152077);
                        // As with the gesture handler, each value captured by the action is part
                        // of this change check.
                        boolean longClickChanged = composer.h(onLongClick) | composer.j(tapped) | composer.h(tapState)
                                | composer.h(gestureState) | composer.h(onTap) | composer.h(onSelect);
                        Object longClickValue = composer.T();
                        if (longClickChanged || longClickValue == empty) {
                            SelectionAction action = new SelectionAction(onLongClick, tapped, onTap, onSelect, tapState,
                                    gestureState, 21);
                            composer.q0(action);
                            longClickValue = action;
                        }
                        longClickAction = (zd.a_2) longClickValue;
                        composer.r(false);
                    }
                    zd.e_2 contentOverlay = this.contentOverlay;
                    if (contentOverlay == null) {
                        composer.f0(1139725421);
                        composer.r(false);
                    } else {
                        composer.f0(1139725422);
                        // The size is read again from resultState here, independently of pageSize
                        // above.
                        kd.g_2 targetSize = (kd.g_2) resultState.getValue();
                        ArrayList regions;
                        if (targetSize != null) {
                            int targetWidth = ((Number) targetSize.h).intValue();
                            int targetHeight = ((Number) targetSize.i).intValue();
                            int pageHeight = tapped.pageHeight;
                            int pageWidth = tapped.pageWidth;
                            // All four sizes must be positive, which keeps the divisions below
                            // away from zero. Otherwise no regions are produced.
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
                                                        // and both infinities. One such coordinate drops the
                                                        // whole rectangle.
                                                        if (!(Math.abs(((Number) iterator.next()).doubleValue())
                                                                <= Double.MAX_VALUE)) {
                                                            break invalid;
                                                        }
                                                    }
                                                }
                                                // Empty or inverted rectangles (right <= left or
                                                // bottom <= top) are skipped.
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
                                // An empty result is stored as null, so "no valid rectangle" and
                                // "no size" lead to the same path below.
                                if (regions.isEmpty()) {
                                    regions = null;
                                }
                            } else {
                                regions = null;
                            }
                        } else {
                            regions = null;
                        }
                        // regionsAction stays null unless at least one region was mapped.
                        if (regions != null && !regions.isEmpty()) {
                            composer.f0(-493469184);
                            // The regions list is part of the check, so a new set of rectangles
                            // gives a new action.
                            boolean regionsChanged = composer.h(contentOverlay) | composer.j(tapped) | composer.j(regions)
                                    | composer.h(tapState) | composer.h(gestureState) | composer.h(onTap)
                                    | composer.h(onSelect);
                            Object regionsValue = composer.T();
                            if (regionsChanged || regionsValue == empty) {
                                SelectionMenuAction action = new SelectionMenuAction(contentOverlay, tapped, regions,
                                        onTap, onSelect, tapState, gestureState);
                                composer.q0(action);
                                regionsValue = action;
                            }
                            regionsAction = (zd.a_2) regionsValue;
                        } else {
                            composer.f0(-493561657);
                        }
                        // There are two r(false) calls. One pairs with the f0 in the branch just
                        // above, the other with the f0 that opened this contentOverlay block.
                        composer.r(false);
                        composer.r(false);
                    }
                    // The copy action is tied to the context and the resolved selectedText, not to
                    // the raw tapped result.
                    boolean copyChanged = composer.j(context) | composer.h(selectedText) | composer.h(tapState)
                            | composer.h(gestureState) | composer.h(onTap) | composer.h(onSelect);
                    Object copyValue = composer.T();
                    if (copyChanged || copyValue == empty) {
                        SelectionAction action = new SelectionAction(context, selectedText, onTap, onSelect, tapState,
                                gestureState, 22);
                        composer.q0(action);
                        copyValue = action;
                    }
                    zd.a_2 copyAction = (zd.a_2) copyValue;
                    boolean dispatcherChanged = composer.j(dispatcher);
                    zd.e_2 overlayContent = this.overlayContent;
                    // The page action is rebuilt when any value it captures changes, including the
                    // two overlay contents.
                    boolean pageActionChanged = dispatcherChanged | composer.j(overlayContent) | composer.f(pageIndex)
                            | composer.j(viewport) | composer.j(tapped);
                    zd.e_2 placeholderContent = this.placeholderContent;
                    pageActionChanged = pageActionChanged | composer.j(placeholderContent) | composer.h(tapState)
                            | composer.h(gestureState) | composer.h(onTap) | composer.h(onSelect);
                    Object pageActionValue = composer.T();
                    if (pageActionChanged || pageActionValue == empty) {
                        SelectionPageAction action = new SelectionPageAction(dispatcher, onTap, onSelect, overlayContent,
                                pageIndex, viewport, tapped, placeholderContent, tapState, gestureState);
                        composer.q0(action);
                        pageActionValue = action;
                    }
                    zd.a_2 pageAction = (zd.a_2) pageActionValue;
                    // The search action also depends on searchQuery, so a new query replaces the
                    // stored action.
                    boolean searchChanged = composer.h(selectedText) | composer.j(context);
                    String searchQuery = this.searchQuery;
                    searchChanged = searchChanged | composer.h(searchQuery) | composer.h(tapState)
                            | composer.h(gestureState) | composer.h(onTap) | composer.h(onSelect);
                    Object searchValue = composer.T();
                    if (searchChanged || searchValue == empty) {
                        SelectionMenuAction action = new SelectionMenuAction(onTap, onSelect, selectedText, context,
                                searchQuery, tapState, gestureState);
                        composer.q0(action);
                        searchValue = action;
                    }
                    zd.a_2 searchAction = (zd.a_2) searchValue;
                    boolean textChanged = composer.j(context) | composer.h(selectedText) | composer.h(tapState)
                            | composer.h(gestureState) | composer.h(onTap) | composer.h(onSelect);
                    Object textValue = composer.T();
                    if (textChanged || textValue == empty) {
                        SelectionTextAction action = new SelectionTextAction(context, selectedText, onTap, onSelect,
                                tapState, gestureState);
                        composer.q0(action);
                        textValue = action;
                    }
                    // The menu is shown only while tapState holds a selection. Actions that were
                    // not built are passed as null.
                    PdfPageComposablesKt.selectionMenu(tapped, copyAction, pageAction, searchAction, longClickAction,
                            regionsAction, textApps, (zd.c_2) textValue, composer, 8);
                    composer.r(false);
                }
                // The match badge appears only when pageLabel is set and shows its matchCount.
                PageSearchHit pageLabel = this.pageLabel;
                if (pageLabel != null) {
                    composer.f0(1112947253);
                    int matchCount = pageLabel.matchCount;
                    v1.o_2 modifierCompanion = v1.o_2.h;
                    v1.i_2 badgeAlignment = v1.b_2.j;
                    PdfPageComposablesKt.matchBadge(matchCount, 0, composer,
                            y.x1_2.w(y.v_2.a.a(modifierCompanion, badgeAlignment), 8));
                    composer.r(false);
                } else {
                    composer.f0(1113253812);
                    composer.r(false);
                }
                // The closing calls run in reverse order of the ones opened above.
                composer.r(true);
                composer.r(false);
            } else {
                composer.f0(380293848);
                y.j0_2 fillMaxSize = y.n2_2.c;
                t2.x0_2 measurePolicy = y.r_2.d(v1.b_2.l, false);
                int keyHash = Long.hashCode(composer.T);
                f1.u1_2 localMap = composer.n();
                v1.r_2 materialized = me.j_2.u0(composer, fillMaxSize);
                v2.g_2 factory = v2.h_2.b;
                composer.j0();
                if (composer.S) {
                    composer.m(factory);
                } else {
                    composer.t0();
                }
                f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                f1.t_2.R(composer, localMap, v2.h_2.e);
                f1.t_2.R(composer, keyHash, v2.h_2.g);
                f1.t_2.N(composer, v2.h_2.h);
                f1.t_2.R(composer, materialized, v2.h_2.d);
                Integer pageKey = pageIndex;
                t1.u_2 pageRenderers = this.pageRenderers;
                Bitmap fallback;
                // bitmapSource is called only when pageRenderers has no entry for this page. A
                // null or recycled result leaves fallback null.
                if (pageRenderers.containsKey(pageKey) || (fallback = (Bitmap) bitmapSource.a()) == null
                        || fallback.isRecycled()) {
                    fallback = null;
                }
                // A recorded failure takes priority over any fallback image.
                if (pageRenderers.containsKey(pageIndex)) {
                    composer.f0(912221766);
                    int pageNumber = pageIndex + 1;
                    FailureKind2 failure = (FailureKind2) pageRenderers.get(pageIndex);
                    // A key that is present with a null value still counts as a failure and is
                    // shown as Renderer.
                    if (failure == null) {
                        failure = FailureKind2.Renderer;
                    }
                    f1.n1_2 retrySignal = this.retrySignal;
                    boolean retryChanged = composer.h(retrySignal);
                    Object retryValue = composer.T();
                    if (retryChanged || retryValue == empty) {
                        // The retry action is rebuilt only when retrySignal itself changes.
                        retryValue = new ZoomAndPageActions(retrySignal, 16);
                        composer.q0(retryValue);
                    }
                    FileTree.showPageError(pageNumber, failure, (zd.a_2) retryValue, composer, 0);
                    composer.r(false);
                } else if (fallback != null) {
                    composer.f0(912235862);
                    boolean fallbackChanged = composer.h(fallback);
                    Object painterValue = composer.T();
                    if (fallbackChanged || painterValue == empty) {
                        painterValue = new c2.g_2(fallback);
                        composer.q0(painterValue);
                    }
                    c2.g_2 painter = (c2.g_2) painterValue;
                    c2.x_2 colorFilter = PdfHelpersKt.colorFilter(dark, colorMode);
                    // Unlike the main image, the fallback image is drawn without a content
                    // description.
                    q.o_2.c(painter, null, fillMaxSize, t2.l_2.f, colorFilter, composer, 25008, 168);
                    composer.r(false);
                } else {
                    composer.f0(-1785049590);
                    // This is the last resort when there is no bitmap, no failure and no fallback:
                    // only the one-based page label is shown.
                    String description = b4.d_2.l0(com.cynevex.universalfileopener.R.string.a11y_page_number,
                            new Object[]{pageIndex + 1}, composer);
                    g3.s0_2 textStyle = ((b1.ic_2) composer.l(b1.jc_2.a)).o;
                    sc.x_2.a(description, null, c2.v_2.c(0.62F, dark ? c2.v_2.d : c2.v_2.b), 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    composer.r(false);
                }
                composer.r(true);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        return kd.o_2.a;
    }
}
