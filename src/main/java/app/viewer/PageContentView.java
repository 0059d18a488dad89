/*
 * Renders one book page inside a constraints-aware box. The invoke method receives the box scope,
 * the composer and change flags, then reads the chapter held in isFirstLoad. While that value is
 * null, it composes a fallback node whose content depends on zoomState and showProgress. Once a
 * chapter is present, it injects viewport-sized CSS variables into the chapter HTML and builds a
 * Box model plus a ReaderCallbacks bundle. Both go to scrollController. Each derived string and
 * handler sits in a remember slot that is rebuilt only when its listed keys change, so the order
 * of slot reads must stay identical on every pass.
 */
package app.viewer;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Every field is final and set once in the constructor. Anything that changes between passes lives
 * inside the Compose state holders it references, and invoke reads those on each call.
 */
public final class PageContentView implements kotlin.jvm.functions.Function3 {

    /**
     * Takes effect only when the chapter declares no viewport size of its own; the content width
     * is then limited to 640.
     */
    public final boolean scaleToFit;
    /**
     * Extra key for the processed-HTML slot: a different contentKey with identical HTML forces the
     * style injection and onPageLoaded to run again.
     */
    public final Object contentKey;
    /**
     * Captured into InternalLinkHandler and taken as loader before the asset URL is built.
     */
    public final FileSource2 bookLoader;
    /**
     * Its paths entry at pageIndex supplies the relative path for the asset base URL. The instance
     * also keys the load, tap and link handlers through changedInstance.
     */
    public final EpubBookIndex resourceMap;
    public final int pageIndex;
    public final String title;
    /**
     * Raw zoom factor, ignored for chapters with a declared viewport. Otherwise it goes through
     * o7.t_2.s with 0.6 and 4.0, and the result times 100 becomes the model's zoom percent.
     */
    public final float zoom;
    /**
     * Gates the ActionLambda4 control in the fallback branch, keys the link handler, and is copied
     * into the model as showFooter.
     */
    public final boolean showProgress;
    /**
     * selectionState, fontSizeState and marginState are never read in this class. They only serve
     * as remember keys and are handed on to the handlers.
     */
    public final androidx.compose.runtime.MutableState selectionState;
    public final androidx.compose.runtime.MutableIntState fontSizeState;
    public final androidx.compose.runtime.MutableIntState marginState;
    /**
     * A coroutine scope, not a style value, passed to the load, tap and link handlers and compared
     * with changedInstance.
     */
    public final kotlinx.coroutines.CoroutineScope theme;
    /**
     * Only reaches the internal link handler, where it is also a key.
     */
    public final boolean isVertical;
    /**
     * pageWidthState and spacing are keys of nearly every callback slot and are passed into each
     * wrapper, so changing either rebuilds most handlers on the next pass.
     */
    public final androidx.compose.runtime.MutableIntState pageWidthState;
    public final int spacing;
    /**
     * Its int value becomes the model's sixth argument, and it keys the load action and both
     * PositionReporter instances.
     */
    public final androidx.compose.runtime.MutableIntState viewportHeightState;
    /**
     * Never passed straight through; both PositionReporter instances wrap it.
     */
    public final kotlin.jvm.functions.Function1 onLinkClick;
    /**
     * CSS text captured by both PositionReporter instances; a change rebuilds both.
     */
    public final String styleText;
    /**
     * Holds a String copied into the model on every pass and also given to ListIndexAction and
     * ActionLambda4.
     */
    public final androidx.compose.runtime.MutableState currentPathState;
    public final kotlin.jvm.functions.Function1 onPrevious;
    public final kotlin.jvm.functions.Function1 onNext;
    public final kotlin.jvm.functions.Function0 onScrollStart;
    public final kotlin.jvm.functions.Function0 onPagePrevious;
    public final kotlin.jvm.functions.Function0 onPageNext;
    /**
     * Passed to ReaderCallbacks unwrapped and is not a key of any remembered slot.
     */
    public final kotlin.jvm.functions.Function0 onAtEnd;
    public final kotlin.jvm.functions.Function2 onPageChange;
    /**
     * Composable lambda that is the only child composed in the loaded branch; it receives the
     * model, the callbacks and the final modifier.
     */
    public final androidx.compose.runtime.internal.ComposableLambda scrollController;
    /**
     * Holds the current EpubChapterContent or null; null selects the fallback branch of invoke.
     */
    public final androidx.compose.runtime.MutableState isFirstLoad;
    /**
     * Holds an EpubChapterJump or null. A non-null value changes the fallback content and,
     * together with showProgress, adds the load control.
     */
    public final androidx.compose.runtime.MutableState zoomState;
    public final androidx.compose.runtime.MutableState scrollState;
    public final androidx.compose.runtime.MutableState visibleState;
    public final androidx.compose.runtime.MutableLongState scrollPosition;
    /**
     * String-to-String transform applied after style injection, only for chapters without a
     * declared viewport. Its result is remembered, so it runs once per html and contentKey pair.
     */
    public final kotlin.jvm.functions.Function1 onPageLoaded;
    public final androidx.compose.runtime.MutableState isFullScreen;
    /**
     * Holds a Dimensions value rather than a Boolean; the value goes into the model and the holder
     * is shared with ExportLambda.
     */
    public final androidx.compose.runtime.MutableState isDarkTheme;
    /**
     * Used only by ExportLambda, and not among that slot's keys.
     */
    public final androidx.compose.runtime.MutableState sheetState;

    /**
     * Stores every argument unchanged; all parameters are positional, so the call site must follow
     * this exact order.
     */
    public PageContentView(
            boolean scaleToFit, Object contentKey, FileSource2 bookLoader,
            EpubBookIndex resourceMap, int pageIndex, String title, float zoom,
            boolean showProgress, androidx.compose.runtime.MutableState selectionState, androidx.compose.runtime.MutableIntState fontSizeState,
            androidx.compose.runtime.MutableIntState marginState, kotlinx.coroutines.CoroutineScope theme, boolean isVertical,
            androidx.compose.runtime.MutableIntState pageWidthState, int spacing, androidx.compose.runtime.MutableIntState viewportHeightState,
            kotlin.jvm.functions.Function1 onLinkClick, String styleText, androidx.compose.runtime.MutableState currentPathState,
            kotlin.jvm.functions.Function1 onPrevious, kotlin.jvm.functions.Function1 onNext, kotlin.jvm.functions.Function0 onScrollStart,
            kotlin.jvm.functions.Function0 onPagePrevious, kotlin.jvm.functions.Function0 onPageNext,
            kotlin.jvm.functions.Function0 onAtEnd, kotlin.jvm.functions.Function2 onPageChange, androidx.compose.runtime.internal.ComposableLambda scrollController,
            androidx.compose.runtime.MutableState isFirstLoad, androidx.compose.runtime.MutableState zoomState, androidx.compose.runtime.MutableState scrollState,
            androidx.compose.runtime.MutableState visibleState, androidx.compose.runtime.MutableLongState scrollPosition, kotlin.jvm.functions.Function1 onPageLoaded,
            androidx.compose.runtime.MutableState isFullScreen, androidx.compose.runtime.MutableState isDarkTheme, androidx.compose.runtime.MutableState sheetState) {
        this.scaleToFit = scaleToFit;
        this.contentKey = contentKey;
        this.bookLoader = bookLoader;
        this.resourceMap = resourceMap;
        this.pageIndex = pageIndex;
        this.title = title;
        this.zoom = zoom;
        this.showProgress = showProgress;
        this.selectionState = selectionState;
        this.fontSizeState = fontSizeState;
        this.marginState = marginState;
        this.theme = theme;
        this.isVertical = isVertical;
        this.pageWidthState = pageWidthState;
        this.spacing = spacing;
        this.viewportHeightState = viewportHeightState;
        this.onLinkClick = onLinkClick;
        this.styleText = styleText;
        this.currentPathState = currentPathState;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.onScrollStart = onScrollStart;
        this.onPagePrevious = onPagePrevious;
        this.onPageNext = onPageNext;
        this.onAtEnd = onAtEnd;
        this.onPageChange = onPageChange;
        this.scrollController = scrollController;
        this.isFirstLoad = isFirstLoad;
        this.zoomState = zoomState;
        this.scrollState = scrollState;
        this.visibleState = visibleState;
        this.scrollPosition = scrollPosition;
        this.onPageLoaded = onPageLoaded;
        this.isFullScreen = isFullScreen;
        this.isDarkTheme = isDarkTheme;
        this.sheetState = sheetState;
    }

    /**
     * Called with the box scope, the composer and an int of change flags. It returns ud.o_2.a from
     * the fallback branch, the loaded branch and the skipped case alike.
     */
    @Override
    public final java.lang.Object invoke(java.lang.Object o1, java.lang.Object o2, java.lang.Object o3) {
        androidx.compose.foundation.layout.BoxWithConstraintsScope boxScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) o1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        int flags = (Integer) o3;
        le.k_2.g(boxScope, "$this$BoxWithConstraints");

        // If neither bit 2 nor bit 4 is set, the flags are filled from composer.changed(boxScope):
        // 4 when it reports a change, 2 otherwise.
        if ((flags & 6) == 0) {
            flags |= composer.changed(boxScope) ? 4 : 2;
        }

        // Masking with 0x13 (16+2+1) yields 18 only when bits 16 and 2 are set and bit 1 is clear.
        // That case passes false as the first argument, letting shouldExecute skip the body unless
        // bit 1 forces it.
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            // Reading the state value here subscribes this scope, so assigning a chapter later
            // re-runs invoke and moves it to the loaded branch.
            EpubChapterContent chapter = (EpubChapterContent) isFirstLoad.getValue();
            // Starting modifier for both branches; the loaded branch may extend it for width
            // capping.
            androidx.compose.ui.Modifier overlayModifier = v1.o_2.g;

            if (chapter == null) {
                // A replace group brackets the fallback so it can be swapped for the loaded
                // branch's group without mixing their slot contents.
                composer.startReplaceGroup(580253893);
                androidx.compose.ui.Modifier boxModifier = y.a2_2.w(overlayModifier, 16);
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = y.z_2.a(y.k_2.c, v1.b_2.s, composer, 0);
                // The composite key hash is a long, folded to an int with Long.hashCode before
                // being stored on the node.
                int compositeKey = java.lang.Long.hashCode(composer.getCompositeKeyHashCode());
                androidx.compose.runtime.CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = o7.s_2.B(composer, boxModifier);
                v2.i_2.d.getClass();
                v2.g_2 applier = v2.h_2.b;
                // A node is created only while the composer is inserting for the first time and
                // reused on later passes. endNode below must pair with this start.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(applier);
                } else {
                    composer.useNode();
                }
                // The measure policy, composition locals, key hash and materialized modifier are
                // each handed to f1.r_2 together with a matching v2.h_2 field.
                f1.r_2.R(composer, boxPolicy, v2.h_2.f);
                f1.r_2.R(composer, compositionLocals, v2.h_2.e);
                f1.r_2.R(composer, compositeKey, v2.h_2.g);
                f1.r_2.N(composer, v2.h_2.h);
                f1.r_2.R(composer, materializedModifier, v2.h_2.d);
                // The first argument is one of two values, chosen by whether zoomState currently
                // holds a jump.
                zc.x_2.b(
                        oc.c3_2.c((EpubChapterJump) zoomState.getValue() != null ? oc.c2_2.D0 : oc.s1_2.O, new Object[0], composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                // Both conditions must hold for the control. Otherwise an empty group is emitted
                // so the group structure matches on both sides.
                if ((EpubChapterJump) zoomState.getValue() != null && showProgress) {
                    composer.startReplaceGroup(-2133389189);
                    // Keys of the remembered ActionLambda4. zoomState, scrollState, visibleState
                    // and scrollPosition are captured without being keys, so replacing only those
                    // holders keeps the old action.
                    boolean changed = composer.changed(selectionState) | composer.changedInstance(resourceMap)
                            | composer.changed(fontSizeState) | composer.changed(marginState)
                            | composer.changedInstance(theme) | composer.changed(pageIndex)
                            | composer.changed(viewportHeightState)
                            | composer.changed(currentPathState);
                    java.lang.Object prev = composer.rememberedValue();
                    // A new object is built when any key changed or the slot still holds f1.l_2.a;
                    // every remember block below follows the same test.
                    if (changed || prev == f1.l_2.a) {
                        ActionLambda4 loadAction = new ActionLambda4(
                                pageIndex, viewportHeightState, currentPathState,
                                resourceMap, selectionState, zoomState,
                                fontSizeState, marginState, scrollState,
                                visibleState, theme, scrollPosition);
                        composer.updateRememberedValue(loadAction);
                        prev = loadAction;
                    }
                    ib.n_2.f((kotlin.jvm.functions.Function0) prev, null, false, null, null, null, AppUtils.slotK, composer, 805306368, 510);
                    composer.endReplaceGroup();
                } else {
                    // Empty group that keeps both sides of the condition structurally matched.
                    composer.startReplaceGroup(-2133175847);
                    composer.endReplaceGroup();
                }
                // Node and group are closed before the early return; leaving either open would
                // unbalance the composer's groups.
                composer.endNode();
                composer.endReplaceGroup();
                return ud.o_2.a;
            }

            String html = chapter.html;
            composer.startReplaceGroup(580887998);
            // Remembered per html: whether parseViewportSize finds a declared viewport, so that
            // parse runs once per chapter text here.
            boolean htmlChanged = composer.changed(html);
            java.lang.Object unused = composer.rememberedValue();
            java.lang.Object chapterAutoSize;
            if (htmlChanged || unused == f1.l_2.a) {
                chapterAutoSize = app.document2.FileFormats.parseViewportSize(html) != null;
                composer.updateRememberedValue(chapterAutoSize);
            } else {
                chapterAutoSize = unused;
            }
            boolean chapterAutoSized = (Boolean) chapterAutoSize;
            // Capping needs scaleToFit on and no declared viewport; a chapter with its own
            // viewport keeps the full box width.
            boolean autoFillWidth = scaleToFit && !chapterAutoSized;

            float containerWidth;
            // The max width and 640 are each wrapped in s3.f_2 and compared. A reported 900, for
            // example, exceeds 640 and is replaced by the 640 value.
            if (autoFillWidth) {
                float maxWidth = y.BoxBridge.maxWidth(boxScope);
                s3.f_2 sourceWidth = new s3.f_2(maxWidth);
                s3.f_2 cappedWidth = new s3.f_2(640);
                if (sourceWidth.compareTo(cappedWidth) > 0) {
                    sourceWidth = cappedWidth;
                }
                containerWidth = sourceWidth.g;
            } else {
                // The raw max width may not be finite, which is why the viewport step below checks
                // for a finite positive value.
                containerWidth = y.BoxBridge.maxWidth(boxScope);
            }

            // Keyed on html and contentKey only. containerWidth and maxHeight feed the calculation
            // but are not keys, so a size change alone reuses the stored text.
            boolean contentChanged = composer.changed(html) | composer.changed(contentKey);
            java.lang.Object processedHtml = composer.rememberedValue();
            if (contentChanged || processedHtml == f1.l_2.a) {
                float maxHeight = y.BoxBridge.maxHeight(boxScope);
                kotlin.text.Regex tokenPattern = CssUtils.cssTokenPattern;
                app.document2.Viewport chapterViewport = app.document2.FileFormats.parseViewportSize(html);
                // Width source order: the declared viewport, then a finite positive
                // containerWidth, else 1.0. With no declared viewport and an infinite width, the
                // result is 1.0.
                float viewportW = chapterViewport != null ? chapterViewport.width : (java.lang.Float.isFinite(containerWidth) && containerWidth > 0f ? java.lang.Float.valueOf(containerWidth) : null) != null ? containerWidth : 1.0f;
                // Height follows the same order, using maxHeight in place of containerWidth.
                float viewportH = chapterViewport != null ? chapterViewport.height : (java.lang.Float.isFinite(maxHeight) && maxHeight > 0f ? java.lang.Float.valueOf(maxHeight) : null) != null ? maxHeight : 1.0f;
                // Each unit is one hundredth of a dimension: for a 360 by 800 viewport, vh is 8,
                // vmin is 3.6 and vmax is 8.
                float vh = viewportH / 100.0f;
                float vmin = java.lang.Math.min(viewportW, viewportH) / 100.0f;
                float vmax = java.lang.Math.max(viewportW, viewportH) / 100.0f;
                // Viewport units are exposed as CSS variables injected right after the <head> tag.
                String cssTag = strings.BuilderAppender.concatWithSuffix(
                        app.coroutine.jobs.HashUtil.concatFloats("<style>:root{--ufo-vh:", vh, "px;--ufo-vmin:", vmin, "px;--ufo-vmax:"), vmax, "px}</style>");
                // The word boundary after head means a tag such as header is not matched, while
                // attributes inside the head tag are allowed.
                java.util.regex.Pattern htmlHeadPattern = java.util.regex.Pattern.compile("<head\\b[^>]*>", androidx.lifecycle.u0_2.e(2));
                le.k_2.f(htmlHeadPattern, "compile(...)");
                java.util.regex.Matcher headMatcher = htmlHeadPattern.matcher(html);
                le.k_2.f(headMatcher, "matcher(...)");
                kotlin.text.MatchResult headMatch = o7.s_2.a(headMatcher, 0, html);
                // The split point is one past the last index of the match, just after the closing
                // bracket. Without a head tag the HTML is kept with no injected variables.
                if (headMatch != null) {
                    processedHtml = format.BoxFormatter.concat2(shared.reader.HashCombiner.substringSafe(headMatch.getRange().getLast(), 1, 0, html, "substring(...)"), cssTag,
                            docx.model.ShapeHelpers.substringFrom(headMatch.getRange().getLast(), 1, html, "substring(...)"));
                } else {
                    processedHtml = html;
                }

                // Only chapters without a declared viewport go through onPageLoaded, and it sees
                // the HTML with the variables already injected.
                if (!chapterAutoSized) {
                    processedHtml = (String) this.onPageLoaded.invoke(processedHtml);
                }
                // The final string is stored, so later passes skip both the regex and onPageLoaded
                // until html or contentKey changes.
                composer.updateRememberedValue(processedHtml);
            }
            String chapterHtml = (String) processedHtml;

            FileSnapshot source = chapter.source;
            // The relative path comes from resourceMap at pageIndex, not from the chapter object.
            String relativePath = (String) resourceMap.paths.get(pageIndex);
            FileSource2 loader = bookLoader;
            loader.getClass();
            le.k_2.g(relativePath, "path");
            // The leading slash is required: the multi-argument URI constructor rejects a relative
            // path when a host is given and raises URISyntaxException.
            String encoded = "/" + relativePath;
            String assetUrl;
            try {
                // Builds a base URL on a host under the reserved .invalid domain. toASCIIString
                // percent-encodes what needs quoting, so a space in the path becomes %20.
                assetUrl = new URI("https", "ufo-epub.invalid", encoded, null).toASCIIString();
            } catch (URISyntaxException e) {
                // The throw keyword only satisfies Java's flow rules so that assetUrl counts as
                // assigned afterwards; sneakyThrow itself never returns.
                throw sneakyThrow(e);
            }
            le.k_2.f(assetUrl, "toASCIIString(...)");
            // Declared-viewport chapters always get 100. Others take o7.t_2.s(zoom, 0.6, 4.0)
            // times 100, truncated toward zero by the int cast.
            int zoomPercent = chapterAutoSized
                    ? 100
                    : (int) (o7.t_2.s(zoom, 0.6f, 4.0f) * 100);
            // These state reads happen on every pass, so the model reflects current values even
            // though the surrounding slots are remembered.
            int zoomLevel1 = viewportHeightState.getIntValue();
            androidx.compose.runtime.MutableState fullScreenState = isFullScreen;
            boolean fullScreen = (Boolean) fullScreenState.getValue();
            androidx.compose.runtime.MutableState darkThemeState = isDarkTheme;
            Dimensions darkTheme = (Dimensions) darkThemeState.getValue();
            String besideCachedPath = (String) currentPathState.getValue();
            boolean showFooter = showProgress;
            // A fresh Box is built on each pass; its ten positional arguments must stay in this
            // order.
            Box contentModel = new Box(source, chapterHtml, assetUrl, this.title,
                    zoomPercent, zoomLevel1, fullScreen,
                    darkTheme, besideCachedPath, showFooter);

            // zoomState, scrollState, visibleState and scrollPosition are captured by
            // RegionTapHandler but are not keys.
            boolean callbacksChanged = composer.changed(pageIndex) | composer.changedInstance(resourceMap)
                    | composer.changed(selectionState) | composer.changed(fontSizeState)
                    | composer.changed(marginState) | composer.changedInstance(theme);
            java.lang.Object regionTapAction = composer.rememberedValue();
            if (callbacksChanged || regionTapAction == f1.l_2.a) {
                RegionTapHandler tapHandler = new RegionTapHandler(
                        pageIndex, resourceMap, selectionState, zoomState,
                        fontSizeState, marginState, scrollState, visibleState,
                        theme, scrollPosition);
                composer.updateRememberedValue(tapHandler);
                regionTapAction = tapHandler;
            }
            kotlin.jvm.functions.Function1 onRegionTap = (kotlin.jvm.functions.Function1) regionTapAction;

            kotlin.jvm.functions.Function1 onInternalLinkClick;
            {
                // Eleven keys. zoomState, scrollState, visibleState and scrollPosition are again
                // captured without being keys.
                boolean changed = composer.changedInstance(loader) | composer.changedInstance(resourceMap)
                        | composer.changed(isVertical) | composer.changed(showProgress)
                        | composer.changed(fontSizeState) | composer.changed(pageIndex)
                        | composer.changed(pageWidthState) | composer.changed(spacing)
                        | composer.changed(selectionState) | composer.changed(marginState)
                        | composer.changedInstance(theme);
                java.lang.Object val = composer.rememberedValue();
                if (changed || val == f1.l_2.a) {
                    boolean vertical = isVertical;
                    boolean showV = showProgress;
                    androidx.compose.runtime.MutableIntState fs = fontSizeState;
                    int page = pageIndex;
                    androidx.compose.runtime.MutableIntState pw = pageWidthState;
                    int sp = spacing;
                    androidx.compose.runtime.MutableIntState ml = marginState;
                    kotlinx.coroutines.CoroutineScope cs = theme;
                    InternalLinkHandler handler = new InternalLinkHandler(
                            loader, showV, page, sp, vertical,
                            resourceMap, fs, pw, selectionState,
                            zoomState, ml, scrollState, visibleState,
                            cs, scrollPosition);
                    composer.updateRememberedValue(handler);
                    val = handler;
                }
                onInternalLinkClick = (kotlin.jvm.functions.Function1) val;
            }

            kotlin.jvm.functions.Function1 onRetry;
            {
                // Same eight keys as the next block; the two PositionReporter instances differ
                // only in the final argument, 0 here and 1 there.
                boolean changed = composer.changed(fontSizeState) | composer.changed(pageIndex)
                        | composer.changed(pageWidthState) | composer.changed(spacing)
                        | composer.changed(marginState) | composer.changed(viewportHeightState)
                        | composer.changed(onLinkClick) | composer.changed(styleText);
                java.lang.Object val = composer.rememberedValue();
                if (changed || val == f1.l_2.a) {
                    androidx.compose.runtime.MutableIntState vh = viewportHeightState;
                    String css = styleText;
                    kotlin.jvm.functions.Function1 linkCb = onLinkClick;
                    androidx.compose.runtime.MutableIntState ml = marginState;
                    androidx.compose.runtime.MutableIntState pw = pageWidthState;
                    int sp = spacing;
                    int page = pageIndex;
                    androidx.compose.runtime.MutableIntState fs = fontSizeState;
                    PositionReporter retry = new PositionReporter(page, sp, linkCb, css, fs, pw, ml, vh, 0);
                    composer.updateRememberedValue(retry);
                    val = retry;
                }
                // The cast goes through FunctionReferenceImpl, so PositionReporter must extend
                // that type or a ClassCastException is raised.
                onRetry = (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReferenceImpl) val;
            }

            kotlin.jvm.functions.Function1 onNextAction;
            {
                boolean changed = composer.changed(fontSizeState) | composer.changed(pageIndex)
                        | composer.changed(pageWidthState) | composer.changed(spacing)
                        | composer.changed(marginState) | composer.changed(viewportHeightState)
                        | composer.changed(onLinkClick) | composer.changed(styleText);
                java.lang.Object val = composer.rememberedValue();
                if (changed || val == f1.l_2.a) {
                    androidx.compose.runtime.MutableIntState vh = viewportHeightState;
                    String css = styleText;
                    kotlin.jvm.functions.Function1 linkCb = onLinkClick;
                    androidx.compose.runtime.MutableIntState ml = marginState;
                    androidx.compose.runtime.MutableIntState pw = pageWidthState;
                    int sp = spacing;
                    int page = pageIndex;
                    androidx.compose.runtime.MutableIntState fs = fontSizeState;
                    PositionReporter next = new PositionReporter(page, sp, linkCb, css, fs, pw, ml, vh, 1);
                    composer.updateRememberedValue(next);
                    val = next;
                }
                onNextAction = (kotlin.jvm.functions.Function1) (kotlin.jvm.internal.FunctionReferenceImpl) val;
            }

            kotlin.jvm.functions.Function1 onBackActionRaw;
            {
                // ExportLambda also captures sheetState, fullScreenState and darkThemeState, none
                // of which are keys.
                boolean changed = composer.changed(pageWidthState) | composer.changed(spacing);
                java.lang.Object val = composer.rememberedValue();
                if (changed || val == f1.l_2.a) {
                    ExportLambda exportRef = new ExportLambda(spacing, pageWidthState, sheetState, fullScreenState, darkThemeState);
                    composer.updateRememberedValue(exportRef);
                    val = exportRef;
                }
                onBackActionRaw = (kotlin.jvm.functions.Function1) val;
            }

            kotlin.jvm.functions.Function0 onConfirmActionRaw;
            {
                boolean changed = composer.changed(pageWidthState) | composer.changed(spacing)
                        | composer.changed(currentPathState);
                java.lang.Object val = composer.rememberedValue();
                if (changed || val == f1.l_2.a) {
                    // Unlike its neighbours, this slot also keys on currentPathState, which
                    // ListIndexAction captures.
                    ListIndexAction action = new ListIndexAction(currentPathState, pageWidthState, spacing);
                    composer.updateRememberedValue(action);
                    val = action;
                }
                onConfirmActionRaw = (kotlin.jvm.functions.Function0) val;
            }

            kotlin.jvm.functions.Function1 onSelectRaw;
            {
                boolean changed = composer.changed(pageWidthState) | composer.changed(spacing);
                java.lang.Object val = composer.rememberedValue();
                if (changed || val == f1.l_2.a) {
                    // SelectionCallback gets 0 as its second argument and visibleState, which is
                    // not a key.
                    SelectionCallback callback = new SelectionCallback(spacing, 0, visibleState, pageWidthState);
                    composer.updateRememberedValue(callback);
                    val = callback;
                }
                onSelectRaw = (kotlin.jvm.functions.Function1) val;
            }

            kotlin.jvm.functions.Function1 onChapterPrevious;
            {
                boolean changed = composer.changed(pageWidthState) | composer.changed(spacing)
                        | composer.changed(onPrevious);
                java.lang.Object val = composer.rememberedValue();
                if (changed || val == f1.l_2.a) {
                    // FilteredCallback with 0 wraps onPrevious; the next block uses 1 with onNext.
                    FilteredCallback prev = new FilteredCallback(spacing, 0, pageWidthState, onPrevious);
                    composer.updateRememberedValue(prev);
                    val = prev;
                }
                onChapterPrevious = (kotlin.jvm.functions.Function1) val;
            }

            kotlin.jvm.functions.Function1 onChapterNext;
            {
                boolean changed = composer.changed(pageWidthState) | composer.changed(spacing)
                        | composer.changed(onNext);
                java.lang.Object val = composer.rememberedValue();
                if (changed || val == f1.l_2.a) {
                    FilteredCallback nextCb = new FilteredCallback(spacing, 1, pageWidthState, onNext);
                    composer.updateRememberedValue(nextCb);
                    val = nextCb;
                }
                onChapterNext = (kotlin.jvm.functions.Function1) val;
            }

            kotlin.jvm.functions.Function0 onDiscardActionRaw;
            {
                boolean changed = composer.changed(pageWidthState) | composer.changed(spacing)
                        | composer.changed(onScrollStart);
                java.lang.Object val = composer.rememberedValue();
                if (changed || val == f1.l_2.a) {
                    // The three ConditionalAction2 wrappers differ only in the wrapped callback
                    // and the last argument: 1 for onScrollStart, 2 for onPagePrevious, 0 for
                    // onPageNext.
                    ConditionalAction2 discard = new ConditionalAction2(spacing, onScrollStart, pageWidthState, 1);
                    composer.updateRememberedValue(discard);
                    val = discard;
                }
                onDiscardActionRaw = (kotlin.jvm.functions.Function0) val;
            }

            kotlin.jvm.functions.Function0 onPreviousPage;
            {
                boolean changed = composer.changed(pageWidthState) | composer.changed(spacing)
                        | composer.changed(onPagePrevious);
                java.lang.Object val = composer.rememberedValue();
                if (changed || val == f1.l_2.a) {
                    ConditionalAction2 cb = new ConditionalAction2(spacing, onPagePrevious, pageWidthState, 2);
                    composer.updateRememberedValue(cb);
                    val = cb;
                }
                onPreviousPage = (kotlin.jvm.functions.Function0) val;
            }

            kotlin.jvm.functions.Function0 onNextPage;
            {
                boolean changed = composer.changed(pageWidthState) | composer.changed(spacing)
                        | composer.changed(onPageNext);
                java.lang.Object val = composer.rememberedValue();
                if (changed || val == f1.l_2.a) {
                    ConditionalAction2 cb = new ConditionalAction2(spacing, onPageNext, pageWidthState, 0);
                    composer.updateRememberedValue(cb);
                    val = cb;
                }
                onNextPage = (kotlin.jvm.functions.Function0) val;
            }

            kotlin.jvm.functions.Function2 onProgress2;
            {
                boolean changed = composer.changed(pageWidthState) | composer.changed(spacing)
                        | composer.changed(onPageChange);
                java.lang.Object val = composer.rememberedValue();
                if (changed || val == f1.l_2.a) {
                    kotlin.jvm.functions.Function2 pageChange = onPageChange;
                    androidx.compose.runtime.MutableIntState pw = pageWidthState;
                    int sp = spacing;
                    // Wraps onPageChange with spacing and pageWidthState as a Function2, keyed on
                    // all three.
                    app.async.EpubContentAnchorHolder holder = new app.async.EpubContentAnchorHolder(sp, pageChange, pw);
                    composer.updateRememberedValue(holder);
                    val = holder;
                }
                onProgress2 = (kotlin.jvm.functions.Function2) val;
            }

            kotlin.jvm.functions.Function0 onBoundary = onAtEnd;
            // ReaderCallbacks takes its fourteen handlers positionally. Swapping two of the same
            // function type would still compile but route events to the wrong callback.
            ReaderCallbacks bridge = new ReaderCallbacks(
                    onRegionTap, onInternalLinkClick, onRetry, onNextAction,
                    onBackActionRaw, onConfirmActionRaw, onSelectRaw,
                    onChapterPrevious, onChapterNext,
                    onDiscardActionRaw, onPreviousPage, onNextPage,
                    onBoundary, onProgress2);

            // In capping mode the modifier chain receives containerWidth, the same capped value
            // used as the CSS width fallback.
            if (autoFillWidth) {
                androidx.compose.ui.Modifier autoSizeModifier = y.w_2.a.a(overlayModifier, v1.b_2.h);
                overlayModifier = y.q2_2.u(autoSizeModifier, 0.0f, containerWidth, 1);
            }
            // y.q2_2.c is appended in both modes.
            androidx.compose.ui.Modifier finalModifier = overlayModifier.then(y.q2_2.c);
            // The model, callbacks and modifier go to scrollController with 0 as the final int.
            scrollController.invoke(contentModel, bridge, finalModifier, composer, 0);
            // Closes the replace group opened for the loaded branch.
            composer.endReplaceGroup();
        } else {
            // When shouldExecute refuses, no state is read and the previous output stays in place.
            composer.skipToGroupEnd();
        }
        return ud.o_2.a;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original checked exception propagates
        // unchanged and the declared RuntimeException is never produced.
        throw (T) thrown;
    }
}
