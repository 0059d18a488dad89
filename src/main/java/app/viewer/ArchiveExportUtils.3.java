/*
 * Composable entry points that show an opened document in a viewer. ShowDocument hands a File to
 * CsvUtils.A together with localized reading and error texts, two callbacks remembered once, and a
 * keyed CmsDetailsContent that builds the detailed view. ShowSearchableDocument takes the page
 * list of a Bitmap2 and shows it in a pager or a lazy list, starting from a requested location. It
 * runs keyed effects that report loading, first content, page changes, location requests,
 * scrolling and search matches, then gives all of that state to the supplied container. Each
 * composable records change bits per parameter, skips its body when nothing changed, and registers
 * a restart lambda that calls it again with the same arguments.
 */
package app.viewer;

import androidx.compose.foundation.lazy.LazyListState;
import app.async.PlayerDefaults;
import app.data.FileLocation;
import app.document2.ViewerIntent;
import app.navigation.ComposeUtilsKt;
import app.navigation.MathUtils;
import app.strings.LocalizedStrings;
import app.strings.StringKey;
import app.strings.UiStringKeys;
import columns.ColumnWidth;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import constants.EmptyLists;
import kotlin.collections.IntIterator;
import document.render.PageEntry;
import document.render.PageSpec;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom.Intrinsics;
import locale.LocalConfiguration;
import locale.LocalsProvider;
import kotlinx.coroutines.CoroutineScope;
import model2.Coroutines;
import progress.StringResources;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerKt;
import runtime.EmptyMarker;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import text3.StringUtils;
import text3.StringUtils2;
import viewer.layout.ItemScope;
import viewer.layout.PagerScrollController;
import viewer.layout.ViewerDefaults;
import app.viewer3.HostComposables;
import wrappers.ComposableWrapper;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds only static members; being abstract, it is never instantiated directly.
 */
public abstract class ArchiveExportUtils {
    public static final ComposableLambda constantC;
    public static final ComposableLambda constantD;
    public static final ComposableLambda constantE;
    public static final ComposableLambda constantF;
    public static final ComposableLambda LocalPanelTint;
    public static final ComposableLambda LocalPanelTitle;
    public static final ComposableLambda constantUpperK;
    public static final ComposableLambda LocalPanelColor;
    public static final ComposableLambda LocalPanelTextStyle;
    public static final ComposableLambda LocalPanelDivider;
    public static final ComposableLambda LocalPanelScrim;
    public static final ComposableLambda constantT1;
    public static final ComposableLambda constantU1;

    /**
     * Shows a file through CsvUtils.A. Only file, intent, active, the callbacks, search, zoom,
     * onZoomChange and the Configuration state reach the content lambda, while the loader flag and
     * argument are passed straight to CsvUtils.A.
     */
    public static final void ShowDocument(final File file, final ViewerIntent intent, final Function1 onOpenEntry, final Function0 onRenderFailed, final Function2 onExported, final boolean active, final boolean loaderOption, final long loaderArgument, final Function0 onFirstContentRendered, final String search, final int zoom, final Function1 onZoomChange, Composer composer, final int changed) {
        Intrinsics.g(file, "file");
        Intrinsics.g(intent, "intent");
        Intrinsics.g(onOpenEntry, "onOpenEntry");
        Intrinsics.g(onRenderFailed, "onRenderFailed");
        Intrinsics.g(onExported, "onExported");
        Intrinsics.g(onFirstContentRendered, "onFirstContentRendered");
        composer.startRestartGroup(-837417487);
        // Each parameter owns a three-bit slot above bit 0: the low bit of the slot (2 shifted)
        // means unchanged and the next bit (4 shifted) means changed. The caller's changed bits
        // are ORed in without any slot being skipped.
        int dirty = (composer.changedInstance(file) ? 4 : 2) | changed | (composer.changed(intent) ? 32 : 16) | (composer.changedInstance(onOpenEntry) ? 256 : 128) | (composer.changedInstance(onRenderFailed) ? 2048 : 1024) | (composer.changedInstance(onExported) ? 16384 : 8192) | (composer.changed(active) ? 131072 : 65536) | (composer.changed(loaderOption) ? 1048576 : 524288) | (composer.changed(loaderArgument) ? 8388608 : 4194304) | (composer.changedInstance(onFirstContentRendered) ? 67108864 : 33554432) | (composer.changed(search) ? 536870912 : 268435456);
        int dirty1 = (composer.changed(zoom) ? 4 : 2) | (composer.changedInstance(onZoomChange) ? 32 : 16);
        // 306783378 sets the unchanged bit in each of the ten slots, and the mask adds bit 0. The
        // body therefore runs when any slot lacks its unchanged bit or bit 0 is set; the second
        // test does the same for the zoom and onZoomChange slots in dirty1.
        if (composer.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 19) != 18, dirty & 1)) {
            MutableState configurationState = ComposerKt.P(composer.consume(LocalConfiguration.c), composer);
            String readingText = StringResources.d0(com.cynevex.universalfileopener.R.string.cms_reading, composer);
            String errorText = StringResources.d0(com.cynevex.universalfileopener.R.string.cms_error, composer);
            // Neither callback has a key, so each LambdaDispatcher5 is created on the first
            // composition (when the slot still holds emptyMarker) and is then reused on every
            // later pass.
            Object rememberedCallback = composer.rememberedValue();
            Object emptyMarker = ComposerCompanion.a;
            if (rememberedCallback == emptyMarker) {
                rememberedCallback = new LambdaDispatcher5(6);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 loaderCallback = (Function1) rememberedCallback;
            Object loaderResultCallback = composer.rememberedValue();
            if (loaderResultCallback == emptyMarker) {
                loaderResultCallback = new LambdaDispatcher5(7);
                composer.updateRememberedValue(loaderResultCallback);
            }
            // The change bits are forwarded by slot. file keeps slot 0, onRenderFailed moves from
            // slot 3 to slot 4 (shift by 3), and loaderOption, loaderArgument and
            // onFirstContentRendered already sit in slots 6 to 8, matching their argument
            // positions in CsvUtils.A.
            CsvUtils.A(file, 50331648, readingText, errorText, onRenderFailed, loaderCallback, loaderOption, loaderArgument, onFirstContentRendered, (Function1) loaderResultCallback, null, ComposeUtils.rememberKeyedState(252362898, new CmsDetailsContent(file, intent, active, onOpenEntry, onExported, search, zoom, onZoomChange, configurationState), composer), composer, (dirty & 14) | 805503024 | ((dirty << 3) & 57344) | (dirty & 3670016) | (dirty & 29360128) | (dirty & 234881024), 1024);
        } else {
            // On a skip, the previously emitted content stays in place unchanged.
            composer.skipToGroupEnd();
        }
        // The restart scope is only non-null when the body read observable state. The lambda
        // captures the original changed value rather than dirty, so a restart recomputes the bits.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new FileActionContent(file, intent, onOpenEntry, onRenderFailed, onExported, active, loaderOption, loaderArgument, onFirstContentRendered, search, zoom, onZoomChange, changed));
        }
    }

    /**
     * Shows a multi-page source with search, location sync and optional paging. Every result is
     * delivered through callbacks and through the container, which receives one keyed
     * SuspendLambda2 holding the pager, list, page, preview and search state.
     */
    public static final void ShowSearchableDocument(final Bitmap2 source, final String search, final boolean active, final FileLocation initialLocation, final FileLocation locationRequest, final Function0 onLocationRequestConsumed, final Function1 onLocationChange, final Function0 onLoaded, final Function0 onFirstContent, final Function0 onUserScroll, final int zoom, final Function1 onZoomChange, final Function1 onSlideTapped, final ColorProvider colorProvider, final boolean previewOptional, final Function1 onPreviewChange, final Function3 container, final ComposableLambda extraContent, final Function3 itemContent, final boolean paged, Composer composer, final int changed, final int changed1) {
        Intrinsics.g(source, "source");
        Intrinsics.g(search, "search");
        Intrinsics.g(onLocationRequestConsumed, "onLocationRequestConsumed");
        Intrinsics.g(onLocationChange, "onLocationChange");
        Intrinsics.g(onLoaded, "onLoaded");
        Intrinsics.g(onFirstContent, "onFirstContent");
        Intrinsics.g(onUserScroll, "onUserScroll");
        Intrinsics.g(onZoomChange, "onZoomChange");
        Intrinsics.g(onSlideTapped, "onSlideTapped");
        composer.startRestartGroup(778590410);
        // A slot is only checked against the composer when the caller left it empty. Nonzero
        // caller bits are trusted as they are.
        int dirtyParams = (changed & 6) == 0 ? (composer.changedInstance(source) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirtyParams |= composer.changed(search) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirtyParams |= composer.changed(active) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirtyParams |= composer.changed(initialLocation) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirtyParams |= composer.changed(locationRequest) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirtyParams |= composer.changedInstance(onLocationRequestConsumed) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirtyParams |= composer.changedInstance(onLocationChange) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirtyParams |= composer.changedInstance(onLoaded) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirtyParams |= composer.changedInstance(onFirstContent) ? 67108864 : 33554432;
        }
        int dirty = (changed & 805306368) == 0 ? dirtyParams | (composer.changedInstance(onUserScroll) ? 536870912 : 268435456) : dirtyParams;
        int dirtyParams1 = (changed1 & 6) == 0 ? changed1 | (composer.changed(zoom) ? 4 : 2) : changed1;
        if ((changed1 & 48) == 0) {
            dirtyParams1 |= composer.changedInstance(onZoomChange) ? 32 : 16;
        }
        if ((changed1 & 384) == 0) {
            dirtyParams1 |= composer.changedInstance(onSlideTapped) ? 256 : 128;
        }
        if ((changed1 & 3072) == 0) {
            dirtyParams1 |= composer.changedInstance(colorProvider) ? 2048 : 1024;
        }
        // Slot five is set to a fixed value that includes its unchanged bit, so it always matches
        // the skip pattern.
        int dirtyParams2 = ((changed1 & 24576) == 0 ? dirtyParams1 | (composer.changed(previewOptional) ? 16384 : 8192) : dirtyParams1) | 196608;
        if ((changed1 & 1572864) == 0) {
            dirtyParams2 |= composer.changedInstance(onPreviewChange) ? 1048576 : 524288;
        }
        if ((changed1 & 12582912) == 0) {
            dirtyParams2 |= composer.changedInstance(container) ? 8388608 : 4194304;
        }
        if ((changed1 & 100663296) == 0) {
            dirtyParams2 |= composer.changedInstance(extraContent) ? 67108864 : 33554432;
        }
        int dirty1 = (changed1 & 805306368) == 0 ? dirtyParams2 | (composer.changedInstance(itemContent) ? 536870912 : 268435456) : dirtyParams2;
        int dirty2 = composer.changed(paged) ? 4 : 2;
        // The skip test covers three words: ten slots in dirty, ten in dirty1, and the paged slot
        // in dirty2.
        if (composer.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 306783379) != 306783378 || (dirty2 & 3) != 2, dirty & 1)) {
            ArrayList pages = source.a;
            // An office-page location carries a 1-based page number.
            int requestedPage = 0;
            // Example: kind "office-page" with value "3" gives requestedPage 2. Any other kind, a
            // null value, or a value for which StringUtils2.t0 returns null leaves requestedPage
            // at 0.
            if (initialLocation != null) {
                FileLocation officeLocation = initialLocation;
                if (!initialLocation.kind.equals("office-page")) {
                    officeLocation = null;
                }
                if (officeLocation != null) {
                    String pageValue = officeLocation.value;
                    if (pageValue != null) {
                        Integer pageNumber = StringUtils2.t0(pageValue);
                        if (pageNumber != null) {
                            requestedPage = pageNumber.intValue() - 1;
                        }
                    }
                }
            }
            // The same initialPage seeds both the pager state and the list state, so either mode
            // opens on the requested page.
            int initialPage = MathUtils.t(requestedPage, 0, ComposeUtilsKt.u(pages));
            Object emptyMarker = ComposerCompanion.a;
            ItemScope pagerState;
            // The SizeProvider is rebuilt whenever a different pages instance arrives, so the
            // pager's page-count function never reads a stale list.
            if (paged) {
                composer.startReplaceGroup(901117688);
                boolean pagesChanged = composer.changedInstance(pages);
                Object pageCount = composer.rememberedValue();
                if (pagesChanged || pageCount == emptyMarker) {
                    pageCount = new SizeProvider(0, pages);
                    composer.updateRememberedValue(pageCount);
                }
                pagerState = ViewerDefaults.b(initialPage, composer, (Function0) pageCount);
                composer.endReplaceGroup();
            } else {
                // An empty group with its own key keeps the slot layout of the non-paged path
                // distinct from the paged one.
                composer.startReplaceGroup(-2130072461);
                composer.endReplaceGroup();
                pagerState = null;
            }
            // The list state is created in both modes, so the order of remembered slots does not
            // depend on paged.
            LazyListState listState = PlayerDefaults.rememberPlayer(initialPage, composer, 2);
            int currentPage;
            // In paged mode the current page comes from the pager's int state. Otherwise it is the
            // first visible list item.
            if (pagerState != null) {
                currentPage = ((MutableIntState) pagerState.d.c).h();
            } else {
                currentPage = listState.getFirstVisibleItemIndex();
            }
            int sourcePage;
            if (pagerState != null) {
                sourcePage = pagerState.o();
            } else {
                // Without a pager, the image source is one page ahead of the visible page unless
                // that page is already lastIndex. Example: currentPage 2 with lastIndex 5 gives
                // sourcePage 3, while currentPage 5 stays 5.
                int lastIndex = ComposeUtilsKt.u(pages);
                int clampedPage = MathUtils.t(currentPage, 0, lastIndex < 0 ? 0 : lastIndex);
                sourcePage = clampedPage < lastIndex ? clampedPage + 1 : clampedPage;
            }
            PageSpec pageSpecRememberSourceImage;
            // When previewOptional and active are both true, no source image is remembered, and
            // null flows into the preview effect and the content lambda.
            if (previewOptional && active) {
                composer.startReplaceGroup(-2129816525);
                composer.endReplaceGroup();
                pageSpecRememberSourceImage = null;
            } else {
                composer.startReplaceGroup(901127928);
                pageSpecRememberSourceImage = rememberSourceImage(source, sourcePage, composer, dirty & 14, 4);
                composer.endReplaceGroup();
            }
            // The preview effect is rebuilt when the onPreviewChange slot reports changed or the
            // remembered PageSpec instance differs.
            boolean previewChanged = (dirty1 & 3670016) == 1048576 | composer.changedInstance(pageSpecRememberSourceImage);
            Object previewEffect = composer.rememberedValue();
            if (previewChanged || previewEffect == emptyMarker) {
                previewEffect = new ProcessingCoroutine(onPreviewChange, pageSpecRememberSourceImage, null, 12);
                composer.updateRememberedValue(previewEffect);
            }
            ComposerKt.g(composer, pageSpecRememberSourceImage, (Function2) previewEffect);
            // One coroutine scope is kept for the life of this call site and is shared by the
            // request, matches and content code.
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == emptyMarker) {
                rememberedScope = ComposerKt.q(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // These three boolean states are recreated whenever source changes, so a new document
            // starts with all three false.
            boolean sourceChanged = composer.changed(source);
            Object rememberedFlag = composer.rememberedValue();
            if (sourceChanged || rememberedFlag == emptyMarker) {
                rememberedFlag = ComposerKt.F(false);
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableState sourceScopedFlag = (MutableState) rememberedFlag;
            boolean sourceChanged2 = composer.changed(source);
            Object rememberedToggle = composer.rememberedValue();
            if (sourceChanged2 || rememberedToggle == emptyMarker) {
                rememberedToggle = ComposerKt.F(Boolean.FALSE);
                composer.updateRememberedValue(rememberedToggle);
            }
            MutableState sourceScopedToggle = (MutableState) rememberedToggle;
            boolean sourceChanged3 = composer.changed(source);
            Object rememberedFirstContent = composer.rememberedValue();
            if (sourceChanged3 || rememberedFirstContent == emptyMarker) {
                rememberedFirstContent = ComposerKt.F(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFirstContent);
            }
            MutableState firstContentShown = (MutableState) rememberedFirstContent;
            // source.e picks between the two label keys. Both receive the one-based page and the
            // page total; for example, currentPage 0 of 12 pages yields the arguments 1 and 12.
            StringKey labelKey = source.e ? UiStringKeys.F : UiStringKeys.G;
            String pageLabel = LocalizedStrings.c(labelKey, new Object[]{Integer.valueOf(currentPage + 1), Integer.valueOf(pages.size())}, composer);
            // The onLoaded effect is replaced only when its slot reports changed, and it is keyed
            // on source, so it runs again for each new source.
            boolean loadedChanged = (29360128 & dirty) == 8388608;
            Object loadedEffect = composer.rememberedValue();
            if (loadedChanged || loadedEffect == emptyMarker) {
                loadedEffect = new LoadedEffect(onLoaded, null, 0);
                composer.updateRememberedValue(loadedEffect);
            }
            ComposerKt.g(composer, source, (Function2) loadedEffect);
            // The first-content effect is keyed on the current flag value and is rebuilt if the
            // state object or onFirstContent changes.
            Boolean firstContentValue = (Boolean) firstContentShown.getValue();
            boolean firstContentChanged = composer.changed(firstContentShown) | (234881024 & dirty) == 67108864;
            Object firstContentEffect = composer.rememberedValue();
            if (firstContentChanged || firstContentEffect == emptyMarker) {
                firstContentEffect = new EnableCheckLambda(onFirstContent, firstContentShown, null, 0);
                composer.updateRememberedValue(firstContentEffect);
            }
            ComposerKt.g(composer, firstContentValue, (Function2) firstContentEffect);
            // Bits 7 to 9 hold active; the value 256 means active changed since the last pass.
            int activeBits = dirty & 896;
            boolean pageChanged = (dirty & 3670016) == 1048576 | activeBits == 256 | composer.changed(currentPage) | composer.changed(pageLabel);
            Object pageEffect = composer.rememberedValue();
            if (pageChanged || pageEffect == emptyMarker) {
                pageEffect = new PageNumberEmitter(active, onLocationChange, currentPage, pageLabel, null, 0);
                composer.updateRememberedValue(pageEffect);
            }
            ComposerKt.i(Integer.valueOf(currentPage), Boolean.valueOf(active), (Function2) pageEffect, composer);
            // The location-request effect depends on locationRequest, active, pages, the scope,
            // both scroll states and onLocationRequestConsumed, and it reruns when locationRequest
            // or active changes.
            boolean requestChanged = (dirty & 57344) == 16384 | activeBits == 256 | composer.changedInstance(pages) | composer.changedInstance(coroutineScope) | composer.changed(pagerState) | composer.changed(listState) | (dirty & 458752) == 131072;
            Object requestEffect = composer.rememberedValue();
            if (requestChanged || requestEffect == emptyMarker) {
                requestEffect = new FileItemMenu(active, locationRequest, onLocationRequestConsumed, pages, coroutineScope, pagerState, listState, null, 0);
                composer.updateRememberedValue(requestEffect);
            }
            ComposerKt.i(locationRequest, Boolean.valueOf(active), (Function2) requestEffect, composer);
            // Scrolling is read from whichever state is actually driving the view. The effect
            // reruns on each change of that flag or of active.
            boolean scrolling = pagerState != null ? pagerState.k.a() : listState.isScrollInProgress();
            boolean scrollChanged = activeBits == 256 | composer.changed(scrolling) | (dirty & 1879048192) == 536870912;
            Object scrollEffect = composer.rememberedValue();
            if (scrollChanged || scrollEffect == emptyMarker) {
                scrollEffect = new ConditionalInvokeCoroutine(active, scrolling, onUserScroll, null, 0);
                composer.updateRememberedValue(scrollEffect);
            }
            ComposerKt.i(Boolean.valueOf(scrolling), Boolean.valueOf(active), (Function2) scrollEffect, composer);
            // The match list is recomputed only when source or search changes, not on every scroll
            // or page change.
            boolean searchChanged = composer.changed(source) | (dirty & 112) == 32;
            Object matches = composer.rememberedValue();
            if (searchChanged || matches == emptyMarker) {
                if (StringUtils.P0(search)) {
                    matches = EmptyLists.g;
                } else {
                    // Page indices are visited in ascending order, so matchingPages stays sorted
                    // and holds each index at most once.
                    IntRange indices = ComposeUtilsKt.r(pages);
                    ArrayList matchingPages = new ArrayList<>();
                    matches = matchingPages;
                    Iterator iterator = indices.iterator();
                    while (((IntProgressionIterator) iterator).i) {
                        Object index = ((IntIterator) iterator).next();
                        PageEntry page = (PageEntry) pages.get(((Number) index).intValue());
                        // A page counts as a match when either page.a or page.e text passes
                        // StringUtils.x0 against the transformed query.
                        if (StringUtils.x0(page.a.f(null), StringUtils.L1(search).toString(), true) || StringUtils.x0(page.e.f(null), StringUtils.L1(search).toString(), true)) {
                            matchingPages.add(index);
                        }
                    }
                }
                composer.updateRememberedValue(matches);
            }
            List list = (List) matches;
            // The matches effect receives the pages, scope and both scroll states, and reruns when
            // a new match list instance appears or active changes.
            boolean matchesChanged = composer.changedInstance(list) | activeBits == 256;
            Object matchesEffect = composer.rememberedValue();
            if (matchesChanged || matchesEffect == emptyMarker) {
                matchesEffect = new FileImportTask(active, list, pages, coroutineScope, pagerState, listState, null, 0);
                composer.updateRememberedValue(matchesEffect);
            }
            ComposerKt.i(list, Boolean.valueOf(active), (Function2) matchesEffect, composer);
            MutableState zoomState = ComposerKt.P(zoom, composer);
            MutableState onZoomChangeState = ComposerKt.P(onZoomChange, composer);
            // hostMetric is read from LocalHostColors here and passed into the content lambda as a
            // plain float.
            float hostMetric = ((ColumnWidth) composer.consume(HostComposables.LocalHostColors)).g;
            // The container gets its content as a keyed remembered lambda. The shift by 18 moves
            // the container's own slot bits from dirty1 down into slot 1 of the flags.
            container.invoke(ComposeUtils.rememberKeyedState(-1460135483, new SuspendLambda2(active, pageLabel, pages, source, pageSpecRememberSourceImage, search, previewOptional, coroutineScope, pagerState, listState, sourcePage, sourceScopedToggle, colorProvider, extraContent, currentPage, sourceScopedFlag, list, hostMetric, zoomState, onZoomChangeState, zoom, itemContent, onSlideTapped, firstContentShown), composer), composer, ((dirty1 >> 18) & 112) | 6);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda passes both original changed words, so skipping is re-evaluated from
        // scratch on a restart.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ScreenContentLambda2(source, search, active, initialLocation, locationRequest, onLocationRequestConsumed, onLocationChange, onLoaded, onFirstContent, onUserScroll, zoom, onZoomChange, onSlideTapped, colorProvider, previewOptional, onPreviewChange, container, extraContent, itemContent, paged, changed, changed1));
        }
    }

    /**
     * The target page is bounded by MathUtils.t between 0 and ComposeUtilsKt.u(list). It is then
     * given with the pager controller and counterState to a CacheTrimJob, which is passed with
     * scope to Coroutines.w.
     */
    public static final void scrollToPageIndex(final List list, final CoroutineScope scope, final PagerScrollController pagerScrollController, final LazyListState counterState, int page) {
        int targetPage = MathUtils.t(page, 0, ComposeUtilsKt.u(list));
        Coroutines.w(scope, null, null, new CacheTrimJob(pagerScrollController, targetPage, counterState, null, 0), 3);
    }

    /**
     * Wraps composableLambda in LocalsProvider.a together with a SuspendCollector. The body is
     * skipped when the caller's bits mark the lambda as unchanged and bit 0 is clear.
     */
    public static final void ProvideContentLocals(final ComposableLambda composableLambda, Composer composer, final int changed) {
        composer.startRestartGroup(2076133240);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The collector has no key, so a single SuspendCollector is shared by every
            // recomposition of this call site.
            Object rememberedCollector = composer.rememberedValue();
            if (rememberedCollector == ComposerCompanion.a) {
                rememberedCollector = new SuspendCollector();
                composer.updateRememberedValue(rememberedCollector);
            }
            LocalsProvider.a((SuspendCollector) rememberedCollector, composableLambda, composer, 54);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // On restart, the same lambda and the original changed bits are passed back through
            // ComposableWrapper.
            scopeUpdate.updateScope(new ComposableWrapper(composableLambda, changed, 2));
        }
    }
}
