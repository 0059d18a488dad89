/*
 * Builds the document viewer's page and picker UI with Compose, and formats page labels.
 * renderViewerPage keeps per-page state in remembered slots that are replaced whenever the handle
 * or page index reports a change. It hands that state to effect objects for selection, text
 * extraction, overlay reset and bitmap rendering, then sizes a card from the bitmap's or the
 * handle's aspect ratio and passes everything to PageContent. The caller's cache and
 * renderFailures maps are shared with the render effect and the page content. sizeAndColorPicker
 * turns label/colour pairs shaped like colorPresets into hex-labelled chip options, and the two
 * label helpers return null outside their ranges.
 */
package app.viewer4;
import app.viewer.PdfRenderBudget;

import android.content.Context;
import android.graphics.Bitmap;

import com.cynevex.universalfileopener.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Every member is static; the class only holds viewer composables, presets and label helpers.
 */
public abstract class ViewerUi {
    /**
     * Each entry pairs a string resource id with an RgbColor, the shape sizeAndColorPicker reads
     * from its colors list (first as the label id, second as the colour); for example, the red
     * entry formats as chip hex C80000.
     */
    public static final List colorPresets = w7.u_2.d0(new kotlin.Pair[]{
            new kotlin.Pair(Integer.valueOf(R.string.color_black), new app.document3.RgbColor(0, 0, 0)),
            new kotlin.Pair(Integer.valueOf(R.string.color_gray), new app.document3.RgbColor(128, 128, 128)),
            new kotlin.Pair(Integer.valueOf(R.string.color_red), new app.document3.RgbColor(200, 0, 0)),
            new kotlin.Pair(Integer.valueOf(R.string.color_blue), new app.document3.RgbColor(0, 70, 192)),
            new kotlin.Pair(Integer.valueOf(R.string.color_green), new app.document3.RgbColor(0, 150, 60))});
    /**
     * Same shape as colorPresets, with lighter or muted values. The red and blue labels repeat
     * those in colorPresets but with different RGB, so their hex strings differ; for example,
     * 228,140,140 formats as E48C8C.
     */
    public static final List softColorPresets = w7.u_2.d0(new kotlin.Pair[]{
            new kotlin.Pair(Integer.valueOf(R.string.color_light_gray), new app.document3.RgbColor(190, 190, 190)),
            new kotlin.Pair(Integer.valueOf(R.string.color_dark_gray), new app.document3.RgbColor(120, 120, 120)),
            new kotlin.Pair(Integer.valueOf(R.string.color_red), new app.document3.RgbColor(228, 140, 140)),
            new kotlin.Pair(Integer.valueOf(R.string.color_blue), new app.document3.RgbColor(140, 165, 228)),
            new kotlin.Pair(Integer.valueOf(R.string.color_black), new app.document3.RgbColor(40, 40, 40))});
    /**
     * Five ascending Double values, matching the List and double size that sizeAndColorPicker
     * takes for its size chips.
     */
    public static final List fontSizes = w7.u_2.d0(new Double[]{Double.valueOf(8.0d), Double.valueOf(9.0d), Double.valueOf(11.0d), Double.valueOf(14.0d), Double.valueOf(18.0d)});

    /**
     * Composes one viewer page. Per-page state (text layer, selection, anchor, page items, detail
     * level, retry and render-job counters) is remembered and replaced when pageIndex or handle
     * reports a change, so a new page or document starts with fresh slots. Each effect object is
     * rebuilt only when one of its captured inputs changed, and it is passed along with a key
     * array such as renderKeys. The bitmap is read from cache through bitmapState. The card width
     * comes from displayHeightDp and the aspect ratio.
     */
    public static final void renderViewerPage(PdfHandle handle, int pageIndex, androidx.compose.runtime.snapshots.SnapshotStateMap cache, PdfRenderBudget renderBudget,
            kotlin.jvm.functions.Function0 centerPage, boolean compareMode, kotlin.jvm.functions.Function0 centerCompareImage, boolean secondPdf, androidx.compose.runtime.snapshots.SnapshotStateMap renderFailures,
            float displayHeightDp, androidx.compose.foundation.ScrollState horizontalScroll, androidx.compose.foundation.lazy.LazyListState readerScrollState, boolean detailQuality,
            PdfSearchPage searchPage, int searchOverlayNonce, PageSearchHit match, kotlin.jvm.functions.Function0 onToggleZoom,
            List searchMatches, List signaturePaths, boolean darkTheme, database.NightStyle nightStyle, List pageLinks,
            kotlin.jvm.functions.Function0 onLinkClick, kotlin.jvm.functions.Function0 onPageBitmapLoaded, kotlin.jvm.functions.Function6 onSelectionChange, kotlin.jvm.functions.Function2 onDoubleTap,
            kotlin.jvm.functions.Function6 onSelectionEnd, kotlin.jvm.functions.Function2 onDismissSelection, kotlin.jvm.functions.Function5 onAddHighlight, PageSelection selection,
            kotlin.jvm.functions.Function1 onEdgeTapTap, kotlin.jvm.functions.Function1 onExitBook, int pageCount, kotlin.jvm.functions.Function1 onSwipePrev, kotlin.jvm.functions.Function2 onSwipeNext,
            androidx.compose.runtime.Composer composer, int changed) {
        // renderBudget is dereferenced here, before any argument check, so callers must pass a
        // non-null budget; maxSize is the upper bound for the render size below.
        int maxSize = renderBudget.maxSizePx;
        ae.l_2.g(handle, "handle");
        ae.l_2.g(cache, "cache");
        ae.l_2.g(centerPage, "centerPage");
        ae.l_2.g(renderFailures, "renderFailures");
        ae.l_2.g(horizontalScroll, "horizontalScroll");
        ae.l_2.g(onToggleZoom, "onToggleZoom");
        // Opens the restart group that is closed at the end of this method; whether the body
        // composes or skips, both paths reach endRestartGroup once.
        composer.startRestartGroup(-1576692146);
        // Compose change bits for every parameter, in the compiler's layout
        int dirty;
        // Each parameter owns a three-bit slot: 4 means reported changed, 2 means unchanged, and a
        // non-zero slot already supplied in changed is kept as is. For handle only, bit 8 of
        // changed switches the test from changed to changedInstance. Slots advance three bits per
        // parameter; for example, pageIndex uses 0x70 (32 changed, 16 unchanged) and cache uses
        // 0x380 (256 or 128).
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(handle) : composer.changedInstance(handle)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(pageIndex) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(cache) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(renderBudget) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(centerPage) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(compareMode) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(centerCompareImage) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(secondPdf) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(renderFailures) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(displayHeightDp) ? 536870912 : 268435456;
        }
        // From horizontalScroll onward, slots are filled by direct comparison regardless of
        // changed and are packed into dirty1, dirty2 and dirty3 with the same 4/2 pattern shifted
        // per slot; nightStyle is compared by ordinal, with -1 for null.
        int dirty1 = 0x1000 | (composer.changed(horizontalScroll) ? 4 : 2) | (composer.changed(readerScrollState) ? 32 : 16)
                | (composer.changed(detailQuality) ? 256 : 128) | (composer.changedInstance(searchPage) ? 2048 : 1024)
                | (composer.changed(searchOverlayNonce) ? 16384 : 8192) | (composer.changed(match) ? 131072 : 65536)
                | (composer.changedInstance(onToggleZoom) ? 1048576 : 524288) | (composer.changedInstance(searchMatches) ? 8388608 : 4194304)
                | (composer.changedInstance(signaturePaths) ? 67108864 : 33554432) | (composer.changed(darkTheme) ? 536870912 : 268435456);
        int dirty2 = 0x40000000 | (composer.changed(nightStyle == null ? -1 : nightStyle.ordinal()) ? 4 : 2)
                | (composer.changedInstance(pageLinks) ? 32 : 16) | (composer.changedInstance(onLinkClick) ? 256 : 128)
                | (composer.changedInstance(onPageBitmapLoaded) ? 2048 : 1024) | (composer.changedInstance(onSelectionChange) ? 16384 : 8192)
                | (composer.changedInstance(onDoubleTap) ? 131072 : 65536) | (composer.changedInstance(onSelectionEnd) ? 1048576 : 524288)
                | (composer.changedInstance(onDismissSelection) ? 8388608 : 4194304) | (composer.changedInstance(onAddHighlight) ? 67108864 : 33554432)
                | (composer.changedInstance(selection) ? 536870912 : 268435456);
        int dirty3 = (composer.changedInstance(onEdgeTapTap) ? 4 : 2) | (composer.changedInstance(onExitBook) ? 32 : 16) | (composer.changed(pageCount) ? 256 : 128)
                | (composer.changedInstance(onSwipePrev) ? 2048 : 1024) | (composer.changedInstance(onSwipeNext) ? 16384 : 8192);
        // The body is skipped only when every masked slot holds the unchanged value: 306783378 is
        // 0x12492492, the value 2 repeated in each three-bit slot, and 9362 is 0x2492 for the five
        // dirty3 slots.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378
                || (dirty3 & 0x2493) != 9362, dirty & 1)) {
            composer.startDefaults();
            // When the caller marks defaults as handled and they are still valid, the default
            // group's contents are skipped; nothing is placed between startDefaults and
            // endDefaults here.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The viewer settings read from the composition local, the search matches and the
            // centerCompareImage callback are each held as MutableState objects, which PageContent
            // receives instead of the raw values.
            androidx.compose.runtime.MutableState viewerSettingsState = f1.t_2.P(composer.consume(app.viewer3.ViewerLocals.viewerSettings), composer);
            androidx.compose.runtime.MutableState searchMatchesState = f1.t_2.P(searchMatches, composer);
            androidx.compose.runtime.MutableState centerCompareImageState = f1.t_2.P(centerCompareImage, composer);
            // A pageIndex slot of 32 means the index was reported changed; this flag, together
            // with the handle test, invalidates every per-page remembered value below.
            int pageIndexBits = dirty & 0x70;
            int pageIndexFlag = pageIndexBits == 32 ? 1 : 0;
            int handleBits = dirty & 0xe;
            // handle counts as changed if its slot is 4, or if bit 8 is set and changed(handle)
            // reports a difference; either that or a pageIndex change forces a new text-layer
            // state holding null.
            int textLayerInvalid = (handleBits != 4 && ((dirty & 8) == 0 || !composer.changed(handle)) ? 0 : 1) | pageIndexFlag;
            Object rememberedTextLayer = composer.rememberedValue();
            Object empty = f1.m_2.a;
            // The state is also created when nothing has been remembered yet, which covers the
            // first composition.
            if (textLayerInvalid != 0 || rememberedTextLayer == empty) {
                rememberedTextLayer = f1.t_2.F(null);
                composer.updateRememberedValue(rememberedTextLayer);
            }
            androidx.compose.runtime.MutableState textLayerState = (androidx.compose.runtime.MutableState) rememberedTextLayer;
            boolean hasPageAnnotations;
            // Labelled block: the break leaves it with true as soon as any annotation in
            // signaturePaths sits on this page; an empty list skips the loop and yields false.
            search: {
                if (signaturePaths == null || !signaturePaths.isEmpty()) {
                    for (Iterator iterator = signaturePaths.iterator(); iterator.hasNext(); ) {
                        app.document3.PageAnnotation annotation = (app.document3.PageAnnotation) iterator.next();
                        if (annotation.getPageIndex() == pageIndex) {
                            hasPageAnnotations = true;
                            break search;
                        }
                    }
                }
                hasPageAnnotations = false;
            }
            Object rememberedItems = composer.rememberedValue();
            // pageItems is rebuilt for each new pageIndex. registerItem closes over that map and
            // is recreated when the map instance changes, so the registrar and
            // PageItemsDisposeEffect share one map.
            if (pageIndexBits == 32 || rememberedItems == empty) {
                rememberedItems = new HashMap<>();
                composer.updateRememberedValue(rememberedItems);
            }
            HashMap pageItems = (HashMap) rememberedItems;
            boolean itemsChanged = composer.changedInstance(pageItems);
            Object rememberedRegister = composer.rememberedValue();
            if (itemsChanged || rememberedRegister == empty) {
                rememberedRegister = new xlsx.MapPutLambda(1, pageItems);
                composer.updateRememberedValue(rememberedRegister);
            }
            kotlin.jvm.functions.Function1 registerItem = (kotlin.jvm.functions.Function1) rememberedRegister;
            // Selection state uses the same handle-or-page reset rule as the text layer, and so
            // does the anchor state below.
            int selectionInvalid = (pageIndexBits == 32 ? 1 : 0)
                    | (handleBits != 4 && ((dirty & 8) == 0 || !composer.changed(handle)) ? 0 : 1);
            Object rememberedSelection = composer.rememberedValue();
            if (selectionInvalid != 0 || rememberedSelection == empty) {
                rememberedSelection = f1.t_2.F(null);
                composer.updateRememberedValue(rememberedSelection);
            }
            androidx.compose.runtime.MutableState selectionState = (androidx.compose.runtime.MutableState) rememberedSelection;
            int anchorInvalid = (handleBits != 4 && ((dirty & 8) == 0 || !composer.changed(handle)) ? 0 : 1)
                    | (pageIndexBits == 32 ? 1 : 0);
            Object rememberedAnchor = composer.rememberedValue();
            if (anchorInvalid != 0 || rememberedAnchor == empty) {
                rememberedAnchor = f1.t_2.F(null);
                composer.updateRememberedValue(rememberedAnchor);
            }
            androidx.compose.runtime.MutableState selectionAnchorState = (androidx.compose.runtime.MutableState) rememberedAnchor;
            // The coroutine scope is remembered once and kept across page changes, unlike the
            // per-page states.
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                rememberedScope = f1.t_2.q(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
            // The context and the share-selection label are read during composition and handed to
            // PageContent.
            Context context = (Context) composer.consume(w2.m0_2.b);
            String shareSelectionLabel = b4.d_2.k0(R.string.viewer_share_selection, composer);
            // The selection effect is rebuilt when a change is reported for either selection state
            // object, the page index, pageCount (dirty3 slot 0x380 at 256), onAddHighlight,
            // handle, onExitBook, onEdgeTapTap, onSelectionChange or onSelectionEnd.
            boolean selectionKeysChanged = composer.changed(selectionAnchorState) | composer.changed(selectionState) | pageIndexBits == 32
                    | (dirty3 & 0x380) == 256 | composer.changedInstance(onAddHighlight);
            boolean handleChanged = handleBits == 4 || (dirty & 8) != 0 && composer.changedInstance(handle);
            int exitBits = dirty3 & 0x70;
            int edgeBits = dirty3 & 0xe;
            boolean selectionEffectInvalid = selectionKeysChanged | handleChanged | exitBits == 32 | edgeBits == 4
                    | composer.changedInstance(onSelectionChange) | composer.changedInstance(onSelectionEnd);
            Object selectionEffect = composer.rememberedValue();
            if (selectionEffectInvalid || selectionEffect == empty) {
                selectionEffect = new app.viewer3.SelectionEffect(selectionAnchorState, pageIndex, pageCount, onExitBook, onEdgeTapTap,
                        selectionState, onAddHighlight, handle, onSelectionChange, onSelectionEnd, null, 5);
                composer.updateRememberedValue(selectionEffect);
            }
            // The rebuilt or reused SelectionEffect is handed over together with pageIndex and
            // handle.
            f1.t_2.i(pageIndex, handle, (kotlin.jvm.functions.Function2) selectionEffect, composer);
            boolean disposeInvalid = edgeBits == 4 | exitBits == 32 | composer.changedInstance(pageItems);
            Object disposeEffect = composer.rememberedValue();
            if (disposeInvalid || disposeEffect == empty) {
                // The dispose effect captures onExitBook, onEdgeTapTap and the same pageItems map,
                // and is rebuilt when any of them changes.
                disposeEffect = new PageItemsDisposeEffect(onExitBook, onEdgeTapTap, pageItems);
                composer.updateRememberedValue(disposeEffect);
            }
            f1.t_2.d(pageIndex, handle, (kotlin.jvm.functions.Function1) disposeEffect, composer);
            boolean showOverlay;
            // The overlay is needed when the page has annotations, when there are search matches,
            // or when onSwipeNext is non-null while a selection exists; for example, no
            // annotations, empty matches and a null onSwipeNext give false.
            if (!hasPageAnnotations && searchMatches.isEmpty()
                    && (onSwipeNext == null || (PageSelection) selectionState.getValue() == null)) {
                showOverlay = false;
            } else {
                showOverlay = true;
            }
            // Changing any of pageIndex, handle, showOverlay or compareMode changes this key
            // array. A compareMode slot (0x70000) reading 131072 also forces TextLayerResetEffect
            // to be rebuilt.
            Object[] overlayKeys = {pageIndex, handle, showOverlay, compareMode};
            int compareBits = dirty & 0x70000;
            boolean overlayInvalid = compareBits == 131072 | composer.changed(showOverlay) | composer.changed(textLayerState)
                    | (handleBits == 4 || (dirty & 8) != 0 && composer.changedInstance(handle)) | pageIndexBits == 32;
            Object overlayEffect = composer.rememberedValue();
            if (overlayInvalid || overlayEffect == empty) {
                overlayEffect = new TextLayerResetEffect(compareMode, showOverlay, textLayerState, handle, pageIndex, null);
                composer.updateRememberedValue(overlayEffect);
            }
            f1.t_2.j(overlayKeys, (kotlin.jvm.functions.Function2) overlayEffect, composer);
            int bitmapInvalid = (pageIndexBits == 32 ? 1 : 0)
                    | (handleBits != 4 && ((dirty & 8) == 0 || !composer.changed(handle)) ? 0 : 1);
            Object rememberedBitmap = composer.rememberedValue();
            if (bitmapInvalid != 0 || rememberedBitmap == empty) {
                // bitmapState is built from cache and pageIndex and recreated on a page or handle
                // change; its value is read again when the aspect ratio is computed.
                rememberedBitmap = f1.t_2.t(new CachedBitmapLambda(cache, pageIndex, 2));
                composer.updateRememberedValue(rememberedBitmap);
            }
            androidx.compose.runtime.State bitmapState = (androidx.compose.runtime.State) rememberedBitmap;
            s3.c_2 density = (s3.c_2) composer.consume(w2.r1_2.h);
            // detailQuality caps the render size at 1536 pixels even if the budget allows more;
            // otherwise the budget's maxSizePx is the bound passed below.
            int maxRenderSize = detailQuality ? Math.min(1536, maxSize) : maxSize;
            float heightPx = density.m0(displayHeightDp);
            // The display height in pixels is truncated to int and passed with 320 and
            // maxRenderSize. renderBucket then groups sizes by 256: for example, 800 and 1000 both
            // give bucket 3, so renderKeys holds the same bucket across that range.
            int renderSize = w7.u_2.A((int) (heightPx * 1.0F), 320, maxRenderSize);
            int renderBucket = renderSize / 256;
            int detailLevelInvalid = (handleBits != 4 && ((dirty & 8) == 0 || !composer.changed(handle)) ? 0 : 1)
                    | (pageIndexBits == 32 ? 1 : 0);
            Object rememberedDetailLevel = composer.rememberedValue();
            if (detailLevelInvalid != 0 || rememberedDetailLevel == empty) {
                // The detail level, retry count and render-job counter each start at 0 and go back
                // to 0 whenever the page or handle changes.
                rememberedDetailLevel = f1.t_2.B(0);
                composer.updateRememberedValue(rememberedDetailLevel);
            }
            androidx.compose.runtime.MutableIntState detailLevelState = (androidx.compose.runtime.MutableIntState) rememberedDetailLevel;
            int retryInvalid = (pageIndexBits == 32 ? 1 : 0)
                    | (handleBits != 4 && ((dirty & 8) == 0 || !composer.changed(handle)) ? 0 : 1);
            Object rememberedRetry = composer.rememberedValue();
            if (retryInvalid != 0 || rememberedRetry == empty) {
                rememberedRetry = f1.t_2.B(0);
                composer.updateRememberedValue(rememberedRetry);
            }
            androidx.compose.runtime.MutableIntState retryState = (androidx.compose.runtime.MutableIntState) rememberedRetry;
            int renderJobInvalid = (handleBits != 4 && ((dirty & 8) == 0 || !composer.changed(handle)) ? 0 : 1)
                    | (pageIndexBits == 32 ? 1 : 0);
            Object rememberedRenderJob = composer.rememberedValue();
            if (renderJobInvalid != 0 || rememberedRenderJob == empty) {
                rememberedRenderJob = f1.t_2.B(0);
                composer.updateRememberedValue(rememberedRenderJob);
            }
            androidx.compose.runtime.MutableIntState renderJobState = (androidx.compose.runtime.MutableIntState) rememberedRenderJob;
            // The keys include retryState's current value rather than the state object, so raising
            // the retry count (retryState is also given to PageContent) produces a new key array
            // for the same page.
            Object[] renderKeys = {pageIndex, handle, renderBucket, renderBudget, compareMode, detailQuality, retryState.getIntValue()};
            // The render effect is rebuilt when any captured input changed: the retry, job and
            // detail-level states, compareMode, handle, renderFailures (slot 0xe000000 at
            // 67108864), pageIndex, cache (0x380 at 256), renderSize, centerPage (0xe000 at
            // 16384), detailQuality (dirty1 0x380), renderBudget (0x1c00 at 2048) and onLinkClick
            // (dirty2 0x380).
            boolean renderInvalid = composer.changed(retryState) | composer.changed(renderJobState) | compareBits == 131072
                    | (handleBits == 4 || (dirty & 8) != 0 && composer.changedInstance(handle)) | (dirty & 0xe000000) == 67108864
                    | pageIndexBits == 32 | composer.changed(detailLevelState);
            renderInvalid = renderInvalid | (dirty & 0x380) == 256 | composer.changed(renderSize) | (dirty & 0xe000) == 16384;
            renderInvalid = renderInvalid | (dirty1 & 0x380) == 256 | (dirty & 0x1c00) == 2048 | (dirty2 & 0x380) == 256;
            Object renderEffect = composer.rememberedValue();
            if (renderInvalid || renderEffect == empty) {
                renderEffect = new PageRenderEffect(compareMode, renderFailures, pageIndex, retryState, renderJobState, handle,
                        detailLevelState, cache, renderSize, centerPage, detailQuality, renderBudget, onLinkClick, null);
                composer.updateRememberedValue(renderEffect);
            }
            f1.t_2.j(renderKeys, (kotlin.jvm.functions.Function2) renderEffect, composer);
            boolean showTextLayer;
            // The text layer shows only for the centred page in detail-quality compare mode at
            // detail level 0; centerPage is invoked during composition to get that index.
            if (detailQuality && compareMode && detailLevelState.getIntValue() == 0 && ((Number) centerPage.invoke()).intValue() == pageIndex) {
                showTextLayer = true;
            } else {
                showTextLayer = false;
            }
            int textTileSize;
            // Frugal budgets halve the tile size handed to PageLayoutCallback, 1024 instead of
            // 2048.
            if (renderBudget.isFrugal()) {
                textTileSize = 1024;
            } else {
                textTileSize = 2048;
            }
            // Repacks existing slots into the layout the text checks read: handle into 0x70,
            // pageIndex into 0x380, darkTheme (dirty1 >> 15) into 0xe000, nightStyle into 0x70000
            // and pageLinks into 0x1c00000. The showTextLayer (0x1c00) and textTileSize (0x380000)
            // slots stay 0, so their checks fall back to composer.changed.
            int textDirty = 0x46 | ((dirty << 3) & 0x70) | ((dirty << 3) & 0x380) | ((dirty1 >> 15) & 0xe000)
                    | ((dirty2 << 15) & 0x70000) | ((dirty2 << 18) & 0x1c00000);
            ae.l_2.g(handle, "handle");
            ae.l_2.g(nightStyle, "nightStyle");
            boolean handleSlotChanged = composer.changed(handle);
            // Worked values: a changed pageIndex slot (0x100) satisfies (textDirty & 0x180) ==
            // 256. An unchanged one (0x80) XORs to 0x100, which is not above 256, so neither
            // clause forces a reset.
            int pageIndexDirty = textDirty & 0x380 ^ 0x180;
            boolean layoutInvalid = handleSlotChanged
                    | (pageIndexDirty > 256 && composer.changed(pageIndex) || (textDirty & 0x180) == 256);
            // The layout and page-text states are reset to null on a handle or page change.
            Object rememberedLayout = composer.rememberedValue();
            if (layoutInvalid || rememberedLayout == empty) {
                rememberedLayout = f1.t_2.F(null);
                composer.updateRememberedValue(rememberedLayout);
            }
            androidx.compose.runtime.MutableState pageLayoutState = (androidx.compose.runtime.MutableState) rememberedLayout;
            boolean pageTextInvalid = composer.changed(handle)
                    | (pageIndexDirty > 256 && composer.changed(pageIndex) || (textDirty & 0x180) == 256);
            Object rememberedPageText = composer.rememberedValue();
            if (pageTextInvalid || rememberedPageText == empty) {
                rememberedPageText = f1.t_2.F(null);
                composer.updateRememberedValue(rememberedPageText);
            }
            androidx.compose.runtime.MutableState pageTextState = (androidx.compose.runtime.MutableState) rememberedPageText;
            PageLayoutInfo layoutForText;
            // layoutForText is null unless the text layer is shown, so hiding the layer passes
            // null into both the effect keys and PageTextEffect.
            if (showTextLayer) {
                layoutForText = (PageLayoutInfo) pageLayoutState.getValue();
            } else {
                layoutForText = null;
            }
            boolean textKeysChanged = composer.changed(layoutForText) | composer.changed(pageTextState) | composer.changedInstance(handle);
            boolean textEffectInvalid = (pageIndexDirty > 256 && composer.changed(pageIndex) || (textDirty & 0x180) == 256)
                    | textKeysChanged;
            Object textEffect = composer.rememberedValue();
            if (textEffectInvalid || textEffect == empty) {
                textEffect = new app.billing2.PageTextEffect(layoutForText, pageTextState, handle, pageIndex, null);
                composer.updateRememberedValue(textEffect);
            }
            f1.t_2.h(handle, pageIndex, layoutForText, (kotlin.jvm.functions.Function2) textEffect, composer);
            // The layout callback is rebuilt when pageLayoutState or textTileSize changes; it
            // receives pageLayoutState, the state read back as layoutForText above.
            boolean layoutCallbackInvalid = composer.changed(pageLayoutState)
                    | ((0x380000 & textDirty ^ 0x180000) > 1048576 && composer.changed(textTileSize)
                    || (textDirty & 0x180000) == 1048576);
            Object layoutCallback = composer.rememberedValue();
            if (layoutCallbackInvalid || layoutCallback == empty) {
                layoutCallback = new PageLayoutCallback(textTileSize, pageLayoutState, 1);
                composer.updateRememberedValue(layoutCallback);
            }
            androidx.compose.ui.Modifier layoutModifier = t2.d0_2.i(v1.o_2.h, (kotlin.jvm.functions.Function1) layoutCallback);
            // The overlay drawer is rebuilt when pageTextState, showTextLayer, darkTheme,
            // nightStyle (compared by ordinal) or pageLinks changes.
            boolean overlayDrawInvalid = composer.changed(pageTextState)
                    | ((textDirty & 0x1c00 ^ 0xc00) > 2048 && composer.changed(showTextLayer) || (textDirty & 0xc00) == 2048)
                    | ((textDirty & 0xe000 ^ 0x6000) > 16384 && composer.changed(darkTheme) || (textDirty & 0x6000) == 16384)
                    | ((textDirty & 0x70000 ^ 0x30000) > 131072 && composer.changed(nightStyle.ordinal())
                    || (textDirty & 0x30000) == 131072)
                    | composer.changedInstance(pageLinks);
            Object overlayDrawer = composer.rememberedValue();
            if (overlayDrawInvalid || overlayDrawer == empty) {
                overlayDrawer = new PageOverlayDrawer(showTextLayer, darkTheme, nightStyle, pageLinks, pageTextState);
                composer.updateRememberedValue(overlayDrawer);
            }
            // overlayModifier stacks the drawer on top of the layout-callback modifier and is
            // handed to PageContent.
            androidx.compose.ui.Modifier overlayModifier = z1.g_2.e(layoutModifier, (kotlin.jvm.functions.Function1) overlayDrawer);
            Bitmap bitmap = (Bitmap) bitmapState.getValue();
            float aspect;
            // A live bitmap sets the ratio as width / height, with each side floored at 1 (for
            // example, 1240 x 1754 gives about 0.707); a missing or recycled bitmap falls back to
            // handle.aspectRatio.
            if (bitmap != null && !bitmap.isRecycled()) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                database.RenderSpec renderSpec = BitmapDefaults.renderSpec;
                aspect = (float) (width < 1 ? 1 : width) / (height < 1 ? 1 : height);
            } else {
                aspect = handle.aspectRatio;
            }
            Float validAspect = null;
            Float boxedAspect = aspect;
            // Only a finite, positive ratio is used; otherwise fall back to 1
            if (Math.abs(aspect) <= Float.MAX_VALUE && aspect > 0.0F) {
                validAspect = boxedAspect;
            }
            // NaN and infinity both fail the MAX_VALUE test, and NaN also fails aspect > 0, so
            // both end up as 1.0.
            float aspectRatio = validAspect != null ? validAspect.floatValue() : 1.0F;
            float densityValue = density.a();
            // The remembered width is recomputed when density, the aspect ratio or displayHeightDp
            // (slot 0x70000000 at 536870912) changes. It uses the scaled height and height /
            // aspectRatio; for example, an aspect of 0.5 makes the second value twice the scaled
            // height.
            boolean heightChanged = (dirty & 0x70000000) == 536870912;
            boolean aspectChanged = composer.changed(aspectRatio) | heightChanged;
            boolean widthInvalid = composer.changed(densityValue) | aspectChanged;
            Object rememberedWidth = composer.rememberedValue();
            if (widthInvalid || rememberedWidth == empty) {
                float scaledPx = density.y0(displayHeightDp);
                rememberedWidth = s3.f_2.a(density.S(fd.q0_2.d(scaledPx, scaledPx / aspectRatio).a));
                composer.updateRememberedValue(rememberedWidth);
            }
            float pageWidthDp = ((s3.f_2) rememberedWidth).e();
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            androidx.compose.ui.Modifier scrollModifier;
            // The two replace groups keep slot positions consistent whether or not
            // readerScrollState is present; without it, the plain modifier is used.
            if (readerScrollState != null) {
                composer.startReplaceGroup(-1452375229);
                scrollModifier = app.document.util.ReaderScroll.readerHorizontalScroll(modifier, horizontalScroll, readerScrollState,
                        detailQuality, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1452290692);
                composer.endReplaceGroup();
                scrollModifier = modifier;
            }
            // In detail quality the container also passes horizontalScroll to q.o_2.o, and the
            // reader scroll modifier is chained after it.
            androidx.compose.ui.Modifier containerModifier = y.n2_2.f(modifier)
                    .B(detailQuality ? q.o_2.o(modifier, horizontalScroll, false, 14) : modifier).B(scrollModifier);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.r_2.d(androidx.compose.ui.Alignment.Companion.getTopCenter(), false);
            int compositeKeyHash = Long.hashCode(f1.t_2.w(composer));
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = me.j_2.u0(composer, containerModifier);
            v2.g_2 nodeFactory = lf.b_2.q(v2.i_2.e, composer);
            // A new layout node is created on first insertion and reused afterwards; endNode below
            // closes it.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            lf.b_2.t(composer, lf.b_2.i(composer, measurePolicy, composer, localMap, compositeKeyHash), composer, composer,
                    materializedModifier);
            androidx.compose.ui.Modifier pageModifier = y.c_2.i(y.n2_2.s(modifier, pageWidthDp), aspectRatio);
            long background;
            // The card background follows darkTheme; the elevation argument is 0 in detail quality
            // and 3 otherwise.
            if (darkTheme) {
                int colorUnit = c2.v_2.k;
                background = c2.v_2.b;
            } else {
                int colorUnit = c2.v_2.k;
                background = c2.v_2.d;
            }
            // PageContent captures the page's states and callbacks, including retryState,
            // renderFailures and onPageBitmapLoaded.
            b1.ea_2.a(pageModifier, g0.e_2.a(2), background, 0L, 0, detailQuality ? 0.0F : 3.0F, null,
                    p1.l_2.d(-233975603,
                    new PageContent(bitmap, pageIndex, darkTheme, nightStyle, centerCompareImageState, overlayModifier,
                    pageLinks, selectionState, selectionAnchorState, detailQuality, compareMode, onToggleZoom, secondPdf,
                    coroutineScope, handle, onSelectionChange, onSelectionEnd, onExitBook, onEdgeTapTap, selection,
                    textLayerState, searchMatchesState, viewerSettingsState, hasPageAnnotations, signaturePaths,
                    registerItem, searchPage, searchOverlayNonce, match, context, onSwipePrev, onSwipeNext, onDoubleTap,
                    onDismissSelection, shareSelectionLabel, renderFailures, onPageBitmapLoaded, retryState),
                    composer), composer, 12607488, 72);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When the scope can restart, RenderViewerPageRestart is registered with the same
        // arguments and the original changed value.
        androidx.compose.runtime.ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new RenderViewerPageRestart(handle, pageIndex, cache, renderBudget, centerPage, compareMode,
                    centerCompareImage, secondPdf, renderFailures, displayHeightDp, horizontalScroll, readerScrollState,
                    detailQuality, searchPage, searchOverlayNonce, match, onToggleZoom, searchMatches, signaturePaths,
                    darkTheme, nightStyle, pageLinks, onLinkClick, onPageBitmapLoaded, onSelectionChange, onDoubleTap,
                    onSelectionEnd, onDismissSelection, onAddHighlight, selection, onEdgeTapTap, onExitBook, pageCount,
                    onSwipePrev, onSwipeNext, changed));
        }
    }

    /**
     * Shows the preparing-file text and a following element only when visible. The hidden path
     * closes the restart group itself and returns, so endRestartGroup runs once per call.
     */
    public static final void preparingFileIndicator(int changed, androidx.compose.runtime.Composer composer, boolean visible) {
        composer.startRestartGroup(863092631);
        int dirty = (composer.changed(visible) ? 4 : 2) | changed;
        // (dirty & 3) == 2 means visible was reported unchanged with no forcing bit, the one case
        // that skips.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (!visible) {
                // When hidden, the group is closed here and a restart lambda is registered with
                // 13; both branches return before the shared endRestartGroup.
                androidx.compose.runtime.ScopeUpdateScope updateScope = composer.endRestartGroup();
                if (updateScope != null) {
                    updateScope.updateScope(new app.ui4.RestartLambda(changed, 13, visible));
                    return;
                }
                return;
            }
            sc.x_2.a(b4.d_2.k0(R.string.viewer_preparing_file, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, ((b1.ic_2) composer.consume(b1.jc_2.a)).l, composer, 0, 0, 65534);
            b1.z6_2.c(y.x1_2.y(y.n2_2.e(v1.o_2.h, 1.0F), 0.0F, 6, 1), 0L, 0L, 0, 0.0F, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new app.ui4.RestartLambda(changed, 14, visible));
        }
    }

    /**
     * sizes may be null, which omits the size label and chips. colors must hold Pair(label
     * resource id, RgbColor) entries, each shown as an option labelled by the resource string and
     * paired with six-digit uppercase hex. Selection goes through onSelect, built from colors and
     * onColor.
     */
    public static final void sizeAndColorPicker(List sizes, double size, kotlin.jvm.functions.Function1 onSize, List colors, app.document3.RgbColor color,
            kotlin.jvm.functions.Function1 onColor, boolean enabled, androidx.compose.runtime.Composer composer, int changed) {
        ae.l_2.g(onSize, "onSize");
        ae.l_2.g(colors, "colors");
        ae.l_2.g(color, "color");
        ae.l_2.g(onColor, "onColor");
        composer.startRestartGroup(-1257095092);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(sizes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size) ? 32 : 16;
        }
        // Only sizes, size and onSize honour caller-supplied slots; colors, color, onColor and
        // enabled are always compared here.
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(onSize) ? 256 : 128) : dirty)
                | (composer.changedInstance(colors) ? 2048 : 1024) | (composer.changedInstance(color) ? 16384 : 8192)
                | (composer.changedInstance(onColor) ? 131072 : 65536) | (composer.changed(enabled) ? 1048576 : 524288);
        // 599186 is 0x92492, the unchanged value 2 in each of the seven masked slots; any other
        // value composes the body.
        if (composer.shouldExecute((dirtyAll & 0x92493) != 599186, dirtyAll & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = v1.o_2.h;
            // A null sizes list hides the size section; a replace group is still opened so both
            // branches keep the same slot shape.
            if (sizes != null) {
                composer.startReplaceGroup(1995234686);
                String sizeLabel = b4.d_2.k0(R.string.passport_label_size, composer);
                androidx.compose.ui.text.TextStyle labelStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
                long labelColor = c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q);
                sc.x_2.a(sizeLabel, y.x1_2.A(modifier, 0.0F, 8, 0.0F, 0.0F, 13), labelColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65528);
                y.x1_2.e(y.x1_2.A(modifier, 0.0F, 4, 0.0F, 0.0F, 13), y.k_2.h(6), null, null, 0, 0,
                        p1.l_2.d(812568268, new SizeChipsContent(sizes, size, onSize, enabled), composer), composer,
                        1572918, 60);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1995934294);
                composer.endReplaceGroup();
            }
            String colorLabel = b4.d_2.k0(R.string.common_color, composer);
            androidx.compose.ui.text.TextStyle labelStyle = ((b1.ic_2) composer.consume(b1.jc_2.a)).o;
            long labelColor = c2.v_2.c(0.62F, ((b1.z1_2) composer.consume(b1.b2_2.a)).q);
            sc.x_2.a(colorLabel, y.x1_2.A(modifier, 0.0F, 8, 0.0F, 0.0F, 13), labelColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65528);
            composer.startReplaceGroup(-1182529433);
            ArrayList options = new ArrayList<>(ld.p_2.y0(colors, 10));
            Iterator iterator = colors.iterator();
            while (iterator.hasNext()) {
                // Each preset's channels are formatted with %02X; for example, 0,70,192 gives
                // 0046C0. A channel above 255 would print more than two digits, such as 256 as
                // 100.
                Object[] rgb = new Object[3];
                kotlin.Pair entry = (kotlin.Pair) iterator.next();
                int labelRes = ((Number) entry.getFirst()).intValue();
                app.document3.RgbColor preset = (app.document3.RgbColor) entry.getSecond();
                String optionLabel = b4.d_2.k0(labelRes, composer);
                rgb[0] = preset.red;
                rgb[1] = preset.green;
                rgb[2] = preset.blue;
                lf.b_2.C(optionLabel, String.format("%02X%02X%02X", Arrays.copyOf(rgb, 3)), options);
            }
            composer.endReplaceGroup();
            // selectedHex uses the same format as the option strings, taken from the current
            // color.
            String selectedHex = String.format("%02X%02X%02X",
                    Arrays.copyOf(new Object[]{Integer.valueOf(color.red), Integer.valueOf(color.green),
                    Integer.valueOf(color.blue)}, 3));
            androidx.compose.ui.Modifier rowModifier = y.x1_2.A(modifier, 0.0F, 2, 0.0F, 0.0F, 13);
            // onSelect is rebuilt when colors changes or when onColor's slot (0x70000) reads
            // 131072.
            boolean selectInvalid = composer.changedInstance(colors) | (dirtyAll & 0x70000) == 131072;
            Object onSelect = composer.rememberedValue();
            if (selectInvalid || onSelect == f1.m_2.a) {
                onSelect = new ColorSelectLambda(1, colors, onColor);
                composer.updateRememberedValue(onSelect);
            }
            ColorChips.chipRow(options, (kotlin.jvm.functions.Function1) onSelect, rowModifier, selectedHex, enabled, composer,
                    0xe000 & dirtyAll >> 6 | 0x180, 0);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new SizeAndColorPickerRestart(sizes, size, onSize, colors, color, onColor, enabled, changed));
        }
    }

    // List labels a..z, then aa..zz and so on, for 1..3328
    public static final String alphabeticLabel(int number) {
        // index % 26 + 97 picks the letter, counting from 'a', and index / 26 + 1 is passed as the
        // count; for example, 28 gives index 27, letter 'b' and count 2. Since 3328 is 26 × 128,
        // the count tops out at 128, and anything outside 1..3328 returns null.
        String label;
        if (1 <= number && number < 3329) {
            int index = number - 1;
            label = ie.t_2.L0(String.valueOf((char) (index % 26 + 97)), index / 26 + 1);
        } else {
            label = null;
        }
        return label;
    }

    // Lowercase roman numerals for 1..3999
    public static final String romanNumeral(int number) {
        // Greedy conversion: for each pair, largest first, the symbol is appended while number
        // still covers its value, and number keeps the remainder. Entries for 900, 400, 90, 40, 9
        // and 4 produce the subtractive forms; for example, 1994 takes m (994), cm (94), xc (4)
        // and iv (0) to give mcmxciv. Inputs outside 1..3999, including 0 and negatives, return
        // null.
        if (1 <= number && number < 4000) {
            kotlin.Pair[] numerals = new kotlin.Pair[13];
            numerals[0] = new kotlin.Pair(Integer.valueOf(1000), "m");
            numerals[1] = new kotlin.Pair(Integer.valueOf(900), "cm");
            numerals[2] = new kotlin.Pair(Integer.valueOf(500), "d");
            numerals[3] = new kotlin.Pair(Integer.valueOf(400), "cd");
            numerals[4] = new kotlin.Pair(Integer.valueOf(100), "c");
            numerals[5] = new kotlin.Pair(Integer.valueOf(90), "xc");
            numerals[6] = new kotlin.Pair(Integer.valueOf(50), "l");
            numerals[7] = new kotlin.Pair(Integer.valueOf(40), "xl");
            numerals[8] = new kotlin.Pair(Integer.valueOf(10), "x");
            numerals[9] = new kotlin.Pair(Integer.valueOf(9), "ix");
            numerals[10] = new kotlin.Pair(Integer.valueOf(5), "v");
            numerals[11] = new kotlin.Pair(Integer.valueOf(4), "iv");
            numerals[12] = new kotlin.Pair(Integer.valueOf(1), "i");
            List list = w7.u_2.d0(numerals);
            StringBuilder builder = new StringBuilder();
            for (kotlin.Pair numeral : (List<kotlin.Pair>) list) {
                int value = ((Number) numeral.h).intValue();
                String symbol = (String) numeral.i;
                for (; number >= value; number -= value) {
                    builder.append(symbol);
                }
            }
            return builder.toString();
        }
        return null;
    }
}
