/*
 * Renders one EPUB chapter inside a BoxWithConstraints content lambda, choosing between a status
 * view and the chapter web page. While chapterContent is null it shows an opening or unavailable
 * message and, after a load error with navigation enabled, a retry action. Once content is present
 * it prepares the HTML by adding viewport-unit CSS variables and, for reflowable chapters, reader
 * styling. It then builds the chapter URL and an anchor-scroll script and passes them, with a set
 * of remembered callbacks, to EpubWebView.WebPage. The retry, link and load callbacks all receive
 * the same chapter, error, history, pending-scroll and generation states, so whichever one runs
 * updates the state that the others and the next composition read.
 */
package app.viewer4;

import com.cynevex.universalfileopener.R;

import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plain fields are final and fixed for the life of this lambda instance, while the mutable states
 * are read again on each composition, so only state writes change what a later pass renders.
 */
public final class EpubViewerContent implements kotlin.jvm.functions.Function3 {

    /**
     * Reader CSS that is applied only to chapters without a viewport declaration; a change to it
     * prepares the HTML again.
     */
    public final String readerStyle;

    public final app.document3.DocumentInfo bookInfo;

    /**
     * Scale factor for reflowable chapters only; fixed-layout chapters always render at 100
     * percent.
     */
    public final float zoomLevel;

    /**
     * Supplies chapter paths by index and is passed on to the retry, link and load handlers.
     */
    public final EpubBookIndex resources;

    /**
     * Position of this chapter in resources.paths; it selects the path that the chapter URL is
     * built from.
     */
    public final int chapterIndex;

    /**
     * Together with pageIndex this is a key for most remembered callbacks below, so a change to
     * either rebuilds them.
     */
    public final androidx.compose.runtime.MutableIntState pagerState;

    public final int pageIndex;

    public final String baseUrlUri;

    public final kotlin.jvm.functions.Function1 onPageNavigate;

    public final androidx.compose.runtime.MutableIntState chapterState;

    public final androidx.compose.runtime.MutableIntState loadedChapterState;

    public final androidx.compose.runtime.MutableIntState scrollOffsetState;

    public final kotlin.jvm.functions.Function1 onPositionUpdate;

    public final String urlString;

    /**
     * Anchor to jump to after loading; while it is non-null, a scroll script is built on every
     * composition.
     */
    public final androidx.compose.runtime.MutableState pendingAnchor;

    public final kotlin.jvm.functions.Function1 onLinkClicked;

    public final kotlin.jvm.functions.Function0 onContentReady;

    /**
     * Gates the retry action in the status view and is also passed to the link handler and the web
     * page.
     */
    public final boolean navigationEnabled;

    public final boolean pagingEnabled;

    public final androidx.compose.runtime.MutableState urlStack;

    public final kotlinx.coroutines.CoroutineScope scope;

    public final kotlin.jvm.functions.Function0 onNextPage;

    public final kotlin.jvm.functions.Function0 onPreviousPage;

    /**
     * A null value selects the status view; otherwise its html is what the web page shows.
     */
    public final androidx.compose.runtime.MutableState chapterContent;

    /**
     * A non-null value switches the status text to the unavailable message.
     */
    public final androidx.compose.runtime.MutableState chapterError;

    public final androidx.compose.runtime.MutableState chapterHistory;

    public final androidx.compose.runtime.MutableState pendingScrollState;

    /**
     * Handed to the retry, link and load handlers, but never used as a remember key.
     */
    public final androidx.compose.runtime.MutableLongState loadGeneration;

    /**
     * While true, a ScrollRestoreTask is built and passed to the web page; otherwise the page
     * receives null.
     */
    public final androidx.compose.runtime.MutableState restorePending;

    public final androidx.compose.runtime.MutableState scrollTargetState;

    public final androidx.compose.runtime.MutableState scrollRequestState;

    public EpubViewerContent(
            String readerStyle,
            app.document3.DocumentInfo bookInfo,
            float zoomLevel,
            EpubBookIndex resources,
            int chapterIndex,
            androidx.compose.runtime.MutableIntState pagerState,
            int pageIndex,
            String baseUrlUri,
            kotlin.jvm.functions.Function1 onPageNavigate,
            androidx.compose.runtime.MutableIntState chapterState,
            androidx.compose.runtime.MutableIntState loadedChapterState,
            androidx.compose.runtime.MutableIntState scrollOffsetState,
            kotlin.jvm.functions.Function1 onPositionUpdate,
            String urlString,
            androidx.compose.runtime.MutableState pendingAnchor,
            kotlin.jvm.functions.Function1 onLinkClicked,
            kotlin.jvm.functions.Function0 onContentReady,
            boolean navigationEnabled,
            boolean pagingEnabled,
            androidx.compose.runtime.MutableState urlStack,
            kotlinx.coroutines.CoroutineScope scope,
            kotlin.jvm.functions.Function0 onNextPage,
            kotlin.jvm.functions.Function0 onPreviousPage,
            androidx.compose.runtime.MutableState chapterContent,
            androidx.compose.runtime.MutableState chapterError,
            androidx.compose.runtime.MutableState chapterHistory,
            androidx.compose.runtime.MutableState pendingScrollState,
            androidx.compose.runtime.MutableLongState loadGeneration,
            androidx.compose.runtime.MutableState restorePending,
            androidx.compose.runtime.MutableState scrollTargetState,
            androidx.compose.runtime.MutableState scrollRequestState
    ) {

        this.readerStyle = readerStyle;
        this.bookInfo = bookInfo;
        this.zoomLevel = zoomLevel;
        this.resources = resources;
        this.chapterIndex = chapterIndex;
        this.pagerState = pagerState;
        this.pageIndex = pageIndex;
        this.baseUrlUri = baseUrlUri;
        this.onPageNavigate = onPageNavigate;
        this.chapterState = chapterState;
        this.loadedChapterState = loadedChapterState;
        this.scrollOffsetState = scrollOffsetState;
        this.onPositionUpdate = onPositionUpdate;
        this.urlString = urlString;
        this.pendingAnchor = pendingAnchor;
        this.onLinkClicked = onLinkClicked;
        this.onContentReady = onContentReady;
        this.navigationEnabled = navigationEnabled;
        this.pagingEnabled = pagingEnabled;
        this.urlStack = urlStack;
        this.scope = scope;
        this.onNextPage = onNextPage;
        this.onPreviousPage = onPreviousPage;
        this.chapterContent = chapterContent;
        this.chapterError = chapterError;
        this.chapterHistory = chapterHistory;
        this.pendingScrollState = pendingScrollState;
        this.loadGeneration = loadGeneration;
        this.restorePending = restorePending;
        this.scrollTargetState = scrollTargetState;
        this.scrollRequestState = scrollRequestState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // new URI(...) throws a checked exception that this override cannot declare
        try {
            androidx.compose.foundation.layout.BoxWithConstraintsScope boxScope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) scopeArg;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            int changed = (Integer) changedArg;
            // If the caller left the scope's change bits (mask 6) unset, the composer is asked
            // whether boxScope differs from the last composition, and 4 (changed) or 2 (same) is
            // recorded.
            if ((changed & 6) == 0) {
                changed |= composer.changed(boxScope) ? 4 : 2;
            }
            // The body is skipped only when changed masked with 0x13 equals 18. For example,
            // changed 18 gives 18 and jumps to the group end, while changed 4 gives 0 and
            // recomposes; bit 0 is passed through as the second argument.
            if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                // Reading the state here means a later write to chapterContent schedules a new
                // composition rather than altering this pass.
                EpubChapterContent content = (EpubChapterContent) chapterContent.getValue();
                EpubBookIndex resources = this.resources;
                int chapterIndex = this.chapterIndex;
                androidx.compose.runtime.MutableIntState chapterState = this.chapterState;
                androidx.compose.runtime.MutableIntState loadedChapterState = this.loadedChapterState;
                androidx.compose.runtime.MutableIntState scrollOffsetState = this.scrollOffsetState;
                androidx.compose.runtime.MutableState pendingAnchor = this.pendingAnchor;
                boolean navigationEnabled = this.navigationEnabled;
                androidx.compose.runtime.MutableState urlStack = this.urlStack;
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                androidx.compose.runtime.MutableState chapterError = this.chapterError;
                androidx.compose.runtime.MutableState chapterHistory = this.chapterHistory;
                androidx.compose.runtime.MutableState pendingScrollState = this.pendingScrollState;
                androidx.compose.runtime.MutableLongState loadGeneration = this.loadGeneration;
                // Each remember block below recomputes its value when any key reports a change or
                // when the stored slot is identical to this marker object, and then writes the new
                // value back with updateRememberedValue.
                Object empty = f1.m_2.a;
                if (content == null) {
                    // The two branches use distinct replace-group keys, so their remembered slots
                    // stay apart when content switches between null and loaded.
                    composer.startReplaceGroup(52617796);
                    androidx.compose.ui.Modifier modifier = y.x1_2.w(v1.o_2.h, 16);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = y.y_2.a(y.k_2.c, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier nodeModifier = me.j_2.u0(composer, modifier);
                    v2.g_2 factory = v2.h_2.b;
                    // startReusableNode and endNode bracket the node; createNode runs on first
                    // insertion, and useNode runs when an existing node is recomposed.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, composition locals, key hash and modifier computed above
                    // are each written to the node through f1.t_2.R with its own v2.h_2 slot.
                    f1.t_2.R(composer, measurePolicy, v2.h_2.f);
                    f1.t_2.R(composer, localMap, v2.h_2.e);
                    f1.t_2.R(composer, keyHash, v2.h_2.g);
                    f1.t_2.N(composer, v2.h_2.h);
                    f1.t_2.R(composer, nodeModifier, v2.h_2.d);
                    // The message depends on chapterError alone: the unavailable text when an
                    // error is stored, and the opening text while loading without an error.
                    b1.pb_2.b(b4.d_2.k0(chapterError.getValue() != null ? R.string.epub_chapter_unavailable
                            : R.string.viewer_opening_document, composer), null, 0L, null, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    // Retry is offered only when an error exists and navigation is enabled; the
                    // other branch still opens and closes an empty group, so the group sequence
                    // has the same shape in both cases.
                    if (chapterError.getValue() != null && navigationEnabled) {
                        composer.startReplaceGroup(-1643871346);
                        // chapterError, chapterHistory, pendingScrollState and loadGeneration are
                        // not keys, so the action keeps the instances it was built with until one
                        // of the listed inputs changes.
                        boolean retryInvalid = composer.changed(urlStack) | composer.changedInstance(resources) | composer.changed(chapterState)
                                | composer.changed(loadedChapterState) | composer.changedInstance(scope) | composer.changed(chapterIndex)
                                | composer.changed(scrollOffsetState) | composer.changed(pendingAnchor);
                        Object retryValue = composer.rememberedValue();
                        if (retryInvalid || retryValue == empty) {
                            RetryChapterAction retryAction = new RetryChapterAction(chapterIndex, scrollOffsetState,
                                    pendingAnchor, resources, urlStack, chapterError, chapterState, loadedChapterState,
                                    chapterHistory, pendingScrollState, scope, loadGeneration);
                            composer.updateRememberedValue(retryAction);
                            retryValue = retryAction;
                        }
                        // The remembered retry action and EpubViewerComposables.retryContent are
                        // handed to ce.b_2.j.
                        ce.b_2.j((kotlin.jvm.functions.Function0) retryValue, null, false, null, null, null,
                                EpubViewerComposables.retryContent, composer, 805306368, 510);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1643643589);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // html is reassigned inside the prepared-HTML block when the viewport style is
                    // inserted; fixedLayout is always decided from the unmodified text.
                    String html = content.html;
                    composer.startReplaceGroup(53302028);
                    boolean htmlChanged = composer.changed(html);
                    Object fixedLayoutValue = composer.rememberedValue();
                    // fixedLayout is true when parseViewport returns a viewport for this html, and
                    // it is recomputed only when html changes.
                    if (htmlChanged || fixedLayoutValue == empty) {
                        fixedLayoutValue = app.document3.HtmlTools.parseViewport(html) != null;
                        composer.updateRememberedValue(fixedLayoutValue);
                    }
                    boolean fixedLayout = (Boolean) fixedLayoutValue;
                    // Each changed call compares against its own slot, so html is checked a second
                    // time to serve as a key for the prepared HTML.
                    boolean htmlInputChanged = composer.changed(html);
                    String readerStyle = this.readerStyle;
                    boolean preparedInvalid = htmlInputChanged | composer.changed(readerStyle);
                    Object preparedValue = composer.rememberedValue();
                    // The box dimensions are read only inside this block, which is keyed on html
                    // and readerStyle, so a resize alone keeps the earlier viewport units.
                    if (preparedInvalid || preparedValue == empty) {
                        float maxWidth = y.BoxBridge.maxWidth(boxScope);
                        float maxHeight = y.BoxBridge.maxHeight(boxScope);
                        kotlin.text.Regex unusedRegex = EpubUrls.regex;
                        app.document3.ViewportSize viewport = app.document3.HtmlTools.parseViewport(html);
                        float fallback = 1.0F;
                        float width;
                        // Width is the declared viewport width if one exists, otherwise the box
                        // maxWidth when it is finite and positive, otherwise 1. The abs test
                        // rejects infinity, and it rejects NaN because any comparison with NaN is
                        // false; an unbounded maxWidth of infinity therefore yields 1.
                        if (viewport != null) {
                            width = viewport.width;
                        } else {
                            Float boxWidth = maxWidth;
                            if (!(Math.abs(maxWidth) <= Float.MAX_VALUE) || !(maxWidth > 0.0F)) {
                                boxWidth = null;
                            }
                            if (boxWidth != null) {
                                width = boxWidth;
                            } else {
                                width = 1.0F;
                            }
                        }
                        float height;
                        if (viewport != null) {
                            height = viewport.height;
                        } else {
                            // Height follows the same rule as width, with fallback 1 when
                            // maxHeight is infinite, NaN, zero or negative.
                            Float boxHeight = maxHeight;
                            if (!(Math.abs(maxHeight) <= Float.MAX_VALUE) || !(maxHeight > 0.0F)) {
                                boxHeight = null;
                            }
                            height = boxHeight != null ? boxHeight.floatValue() : fallback;
                        }
                        // For example, with no viewport and a 400 by 800 box, vh is 8.0, vmin is
                        // 4.0 and vmax is 8.0, giving
                        // --ufo-vh:8.0px;--ufo-vmin:4.0px;--ufo-vmax:8.0px.
                        float vh = height / 100.0F;
                        float vmin = Math.min(width, height) / 100.0F;
                        float vmax = Math.max(width, height) / 100.0F;
                        // viewport units as CSS variables, inserted right after the <head> tag
                        String viewportStyle = "<style>:root{--ufo-vh:" + vh + "px;--ufo-vmin:" + vmin
                                + "px;--ufo-vmax:" + vmax + "px}</style>";
                        // The pattern matches an opening head tag with optional attributes; the \b
                        // stops it from matching tags such as header.
                        Pattern pattern = Pattern.compile("<head\\b[^>]*>", androidx.lifecycle.u0_2.d(2));
                        Matcher matcher = pattern.matcher(html);
                        kotlin.text.MatchResult headMatch = w7.u_2.i(matcher, 0, html);
                        // getRange().getLast() is the index of the tag's closing '>', so +1 splits
                        // just after it; for "<head lang=en>" the style lands right after the '>'.
                        // When no match is returned, the html is used without the variables.
                        if (headMatch != null) {
                            html = html.substring(0, headMatch.getRange().getLast() + 1) + viewportStyle
                                    + html.substring(headMatch.getRange().getLast() + 1);
                        }
                        // Fixed-layout chapters keep their own styling; reflowable chapters pass
                        // through HtmlStyler.applyStyle with readerStyle.
                        if (fixedLayout) {
                            preparedValue = html;
                        } else {
                            preparedValue = app.document.util.HtmlStyler.applyStyle(html, readerStyle);
                        }
                        composer.updateRememberedValue(preparedValue);
                    }
                    String preparedHtml = (String) preparedValue;
                    androidx.compose.ui.Modifier semantics = jc.e_2.t(y.n2_2.c, R.string.a11y_document_named, this.bookInfo.name,
                            new Object[0], composer, 6);
                    // Fixed layout always gets 100. Reflowable chapters pass zoomLevel through
                    // w7.u_2.z with bounds 0.6 and 4.0, multiply by 100 and truncate toward zero,
                    // so a result of 1.255 gives 125.
                    int zoomPercent = !fixedLayout ? (int) (w7.u_2.z(this.zoomLevel, 0.6F, 4.0F) * 100) : 100;
                    String path = (String) resources.paths.get(chapterIndex);
                    kotlin.text.Regex unusedPathRegex = EpubUrls.regex;
                    // The multi-argument URI constructor quotes characters that are illegal in a
                    // path, and toASCIIString encodes non-ASCII ones, so the path Text/ch 1.xhtml
                    // becomes /Text/ch%201.xhtml on the fixed https host.
                    String chapterUrl = new URI("https", "ufo-epub.invalid", "/".concat(path), null).toASCIIString();
                    int scrollOffset = scrollOffsetState.getIntValue();
                    androidx.compose.runtime.MutableState restorePending = this.restorePending;
                    boolean restoring = (Boolean) restorePending.getValue();
                    androidx.compose.runtime.MutableIntState pagerState = this.pagerState;
                    int pageIndex = this.pageIndex;
                    kotlin.jvm.functions.Function2 restoreTask;
                    // The restore task is remembered under pagerState and pageIndex only; the
                    // scroll target, request and pending states are captured when it is built.
                    if (restoring) {
                        composer.startReplaceGroup(56015396);
                        boolean restoreInvalid = composer.changed(pagerState) | composer.changed(pageIndex);
                        Object restoreValue = composer.rememberedValue();
                        if (restoreInvalid || restoreValue == empty) {
                            restoreValue = new app.support.ScrollRestoreTask(pageIndex, scrollTargetState, pagerState,
                                    scrollRequestState, restorePending, null);
                            composer.updateRememberedValue(restoreValue);
                        }
                        restoreTask = (kotlin.jvm.functions.Function2) restoreValue;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(56427013);
                        composer.endReplaceGroup();
                        restoreTask = null;
                    }
                    String anchor = (String) pendingAnchor.getValue();
                    String anchorScript;
                    // A script is produced only for a non-null anchor; otherwise anchorScript
                    // stays null for the web page.
                    if (anchor != null) {
                        // anchor escaped as a JavaScript string literal
                        StringBuilder builder = new StringBuilder("\"");
                        for (int index = 0; index < anchor.length(); index++) {
                            char charAt = anchor.charAt(index);
                            if (charAt != '\t') {
                                if (charAt != '\n') {
                                    if (charAt != '\r') {
                                        if (charAt != '"') {
                                            if (charAt != '\\') {
                                                if (charAt != '\u2028') {
                                                    if (charAt != '\u2029') {
                                                        if (charAt < ' ') {
                                                            builder.append("\\u");
                                                            ce.b_2.m(16);
                                                            String hex = Integer.toString(charAt, 16);
                                                            builder.append(ie.m_2.A1(hex, 4, '0'));
                                                        } else {
                                                            builder.append(charAt);
                                                        }
                                                    } else {
                                                        builder.append("\\u2029");
                                                    }
                                                } else {
                                                    builder.append("\\u2028");
                                                }
                                            } else {
                                                builder.append("\\\\");
                                            }
                                        } else {
                                            builder.append("\\\"");
                                        }
                                    } else {
                                        builder.append("\\r");
                                    }
                                } else {
                                    builder.append("\\n");
                                }
                            } else {
                                builder.append("\\t");
                            }
                        }
                        // The script looks the element up by id, falls back to the first element
                        // with that name attribute, and scrolls it into view; nothing happens when
                        // neither exists. Wrapping the code in a function keeps v and e out of
                        // global scope.
                        anchorScript = "(function(){var v=" + builder.append('"').toString()
                                + ";var e=document.getElementById(v)||document.getElementsByName(v)[0];if(e)e.scrollIntoView();}());";
                    } else {
                        anchorScript = null;
                    }
                    // The navigate callback is rebuilt when pagerState, pageIndex or
                    // onPageNavigate changes; the pendingScrollState it also captures is not a
                    // key.
                    boolean pageChanged = composer.changed(pagerState) | composer.changed(pageIndex);
                    kotlin.jvm.functions.Function1 onPageNavigate = this.onPageNavigate;
                    boolean navigateInvalid = pageChanged | composer.changed(onPageNavigate);
                    Object navigateValue = composer.rememberedValue();
                    if (navigateInvalid || navigateValue == empty) {
                        navigateValue = new b1.i_2(pageIndex, onPageNavigate, pagerState, pendingScrollState, 5);
                        composer.updateRememberedValue(navigateValue);
                    }
                    kotlin.jvm.functions.Function1 navigateCallback = (kotlin.jvm.functions.Function1) navigateValue;
                    boolean positionChanged = composer.changed(chapterState) | composer.changed(chapterIndex) | composer.changed(pagerState)
                            | composer.changed(pageIndex) | composer.changed(loadedChapterState) | composer.changed(scrollOffsetState);
                    kotlin.jvm.functions.Function1 onPositionUpdate = this.onPositionUpdate;
                    boolean positionCallbackChanged = positionChanged | composer.changed(onPositionUpdate);
                    String urlString = this.urlString;
                    boolean positionInvalid = positionCallbackChanged | composer.changed(urlString);
                    Object positionValue = composer.rememberedValue();
                    if (positionInvalid || positionValue == empty) {
                        // This handler and progressHandler below get identical constructor inputs
                        // and keys and differ only in the trailing 1 versus 0; each has its own
                        // remembered slot.
                        positionValue = new ChapterPositionHandler(chapterIndex, pageIndex, onPositionUpdate, urlString,
                                chapterState, pagerState, loadedChapterState, scrollOffsetState, 1);
                        composer.updateRememberedValue(positionValue);
                    }
                    kotlin.jvm.functions.Function1 positionCallback = (kotlin.jvm.functions.Function1) positionValue;
                    // The offset is read once per composition and boxed for WebPage as the initial
                    // scroll position.
                    Integer initialScroll = scrollOffset;
                    boolean anchorInvalid = composer.changed(pagerState) | composer.changed(pageIndex) | composer.changed(pendingAnchor);
                    Object anchorValue = composer.rememberedValue();
                    if (anchorInvalid || anchorValue == empty) {
                        // Unlike the other page callbacks, this action is also keyed on
                        // pendingAnchor, so replacing the anchor state object rebuilds it.
                        anchorValue = new AnchorScrollAction(pendingAnchor, pagerState, pageIndex);
                        composer.updateRememberedValue(anchorValue);
                    }
                    kotlin.jvm.functions.Function0 anchorScrolled = (kotlin.jvm.functions.Function0) anchorValue;
                    boolean linkPageChanged = composer.changed(pagerState) | composer.changed(pageIndex);
                    kotlin.jvm.functions.Function1 onLinkClicked = this.onLinkClicked;
                    boolean linkInvalid = linkPageChanged | composer.changed(onLinkClicked);
                    Object linkValue = composer.rememberedValue();
                    if (linkInvalid || linkValue == empty) {
                        linkValue = new h0.t2_2(pageIndex, onLinkClicked, pagerState, 5);
                        composer.updateRememberedValue(linkValue);
                    }
                    kotlin.jvm.functions.Function1 linkCallback = (kotlin.jvm.functions.Function1) linkValue;
                    boolean readyPageChanged = composer.changed(pagerState) | composer.changed(pageIndex);
                    kotlin.jvm.functions.Function0 onContentReady = this.onContentReady;
                    boolean readyInvalid = readyPageChanged | composer.changed(onContentReady);
                    Object readyValue = composer.rememberedValue();
                    if (readyInvalid || readyValue == empty) {
                        // PageCallbackAction serves ready, next and previous with the trailing
                        // values 0, 1 and 2, each wrapping its own callback together with
                        // pageIndex and pagerState.
                        readyValue = new PageCallbackAction(pageIndex, onContentReady, pagerState, 0);
                        composer.updateRememberedValue(readyValue);
                    }
                    kotlin.jvm.functions.Function0 readyCallback = (kotlin.jvm.functions.Function0) readyValue;
                    // changedInstance compares by identity, so the content callback is rebuilt
                    // only when a different EpubChapterContent object arrives, even if its html is
                    // equal.
                    boolean contentChanged = composer.changedInstance(content);
                    Object contentValue = composer.rememberedValue();
                    if (contentChanged || contentValue == empty) {
                        contentValue = new docx.ContentLambdas(26, content);
                        composer.updateRememberedValue(contentValue);
                    }
                    kotlin.jvm.functions.Function1 contentCallback = (kotlin.jvm.functions.Function1) contentValue;
                    boolean resourcesChanged = composer.changedInstance(resources);
                    boolean pagingEnabled = this.pagingEnabled;
                    // This handler has the widest key set, covering both flags, the position
                    // states, urlStack, resources and scope; chapterError, chapterHistory,
                    // pendingScrollState and loadGeneration are passed but not keyed.
                    boolean chapterLinkInvalid = resourcesChanged | composer.changed(pagingEnabled)
                            | composer.changed(navigationEnabled) | composer.changed(chapterState) | composer.changed(chapterIndex)
                            | composer.changed(pagerState) | composer.changed(pageIndex) | composer.changed(urlStack)
                            | composer.changed(loadedChapterState) | composer.changedInstance(scope);
                    Object chapterLinkValue = composer.rememberedValue();
                    if (chapterLinkInvalid || chapterLinkValue == empty) {
                        chapterLinkValue = new ChapterLinkHandler(resources, navigationEnabled, chapterIndex, pageIndex,
                                pagingEnabled, chapterState, pagerState, urlStack, chapterError, loadedChapterState,
                                chapterHistory, pendingScrollState, scope, loadGeneration);
                        composer.updateRememberedValue(chapterLinkValue);
                    }
                    kotlin.jvm.functions.Function1 chapterLinkCallback = (kotlin.jvm.functions.Function1) chapterLinkValue;
                    boolean progressInvalid = composer.changed(chapterState) | composer.changed(chapterIndex) | composer.changed(pagerState)
                            | composer.changed(pageIndex) | composer.changed(loadedChapterState) | composer.changed(scrollOffsetState)
                            | composer.changed(onPositionUpdate) | composer.changed(urlString);
                    Object progressValue = composer.rememberedValue();
                    if (progressInvalid || progressValue == empty) {
                        ChapterPositionHandler progressHandler = new ChapterPositionHandler(chapterIndex, pageIndex,
                                onPositionUpdate, urlString, chapterState, pagerState, loadedChapterState,
                                scrollOffsetState, 0);
                        composer.updateRememberedValue(progressHandler);
                        progressValue = progressHandler;
                    }
                    kotlin.jvm.functions.Function1 progressCallback = (kotlin.jvm.functions.Function1) progressValue;
                    boolean nextPageChanged = composer.changed(pagerState) | composer.changed(pageIndex);
                    kotlin.jvm.functions.Function0 onNextPage = this.onNextPage;
                    boolean nextInvalid = nextPageChanged | composer.changed(onNextPage);
                    Object nextValue = composer.rememberedValue();
                    if (nextInvalid || nextValue == empty) {
                        nextValue = new PageCallbackAction(pageIndex, onNextPage, pagerState, 1);
                        composer.updateRememberedValue(nextValue);
                    }
                    kotlin.jvm.functions.Function0 nextCallback = (kotlin.jvm.functions.Function0) nextValue;
                    boolean previousPageChanged = composer.changed(pagerState) | composer.changed(pageIndex);
                    kotlin.jvm.functions.Function0 onPreviousPage = this.onPreviousPage;
                    boolean previousInvalid = previousPageChanged | composer.changed(onPreviousPage);
                    Object previousValue = composer.rememberedValue();
                    if (previousInvalid || previousValue == empty) {
                        previousValue = new PageCallbackAction(pageIndex, onPreviousPage, pagerState, 2);
                        composer.updateRememberedValue(previousValue);
                    }
                    kotlin.jvm.functions.Function0 previousCallback = (kotlin.jvm.functions.Function0) previousValue;
                    // The load handler is keyed on chapterIndex, resources, urlStack, both chapter
                    // states and scope, and shares the same error, history, pending-scroll and
                    // generation states as the retry and link handlers.
                    boolean loadInvalid = composer.changed(chapterIndex) | composer.changedInstance(resources) | composer.changed(urlStack)
                            | composer.changed(chapterState) | composer.changed(loadedChapterState) | composer.changedInstance(scope);
                    Object loadValue = composer.rememberedValue();
                    if (loadInvalid || loadValue == empty) {
                        loadValue = new ChapterLoadHandler(chapterIndex, resources, urlStack, chapterError, chapterState,
                                loadedChapterState, chapterHistory, pendingScrollState, scope, loadGeneration);
                        composer.updateRememberedValue(loadValue);
                    }
                    kotlin.jvm.functions.Function1 loadCallback = (kotlin.jvm.functions.Function1) loadValue;
                    // All prepared values and callbacks are passed to WebPage in one call;
                    // restoreTask and anchorScript may be null here.
                    EpubWebView.WebPage(preparedHtml, baseUrlUri, semantics, -1, true, zoomPercent, navigateCallback,
                            positionCallback, initialScroll, restoreTask, null, null, anchorScript, anchorScrolled,
                            linkCallback, readyCallback, navigationEnabled, chapterUrl, contentCallback,
                            chapterLinkCallback, progressCallback, nextCallback, previousCallback, loadCallback,
                            composer, 27648, 0, 6176);
                    composer.endReplaceGroup();
                }
            } else {
                composer.skipToGroupEnd();
            }
            return kd.o_2.a;
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, checked or not, without wrapping it, so a
            // URISyntaxException from the chapter URL reaches the caller as itself.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
