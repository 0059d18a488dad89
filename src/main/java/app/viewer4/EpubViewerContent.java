package app.viewer4;

import com.cynevex.universalfileopener.R;

import java.net.URI;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Content block for one EPUB chapter. While chapterContent holds null it shows a status line, plus
 * a retry button after a failed load. Once content arrives it shows a WebPage with the chapter
 * HTML after it has been prepared. Every value it uses is captured at construction.
 */
public final class EpubViewerContent implements zd.f_2 {

    public final String readerStyle;

    public final app.document3.DocumentInfo bookInfo;

    public final float zoomLevel;

    public final EpubBookIndex resources;

    public final int chapterIndex;

    public final f1.n1_2 pagerState;

    public final int pageIndex;

    public final String baseUrlUri;

    public final zd.c_2 onPageNavigate;

    public final f1.n1_2 chapterState;

    public final f1.n1_2 loadedChapterState;

    public final f1.n1_2 scrollOffsetState;

    public final zd.c_2 onPositionUpdate;

    public final String urlString;

    public final f1.h1_2 pendingAnchor;

    public final zd.c_2 onLinkClicked;

    public final zd.a_2 onContentReady;

    public final boolean navigationEnabled;

    public final boolean pagingEnabled;

    public final f1.h1_2 urlStack;

    public final ke.x_2 scope;

    public final zd.a_2 onNextPage;

    public final zd.a_2 onPreviousPage;

    public final f1.h1_2 chapterContent;

    public final f1.h1_2 chapterError;

    public final f1.h1_2 chapterHistory;

    public final f1.h1_2 pendingScrollState;

    public final f1.o1_2 loadGeneration;

    public final f1.h1_2 restorePending;

    public final f1.h1_2 scrollTargetState;

    public final f1.h1_2 scrollRequestState;

    public EpubViewerContent(
            String readerStyle,
            app.document3.DocumentInfo bookInfo,
            float zoomLevel,
            EpubBookIndex resources,
            int chapterIndex,
            f1.n1_2 pagerState,
            int pageIndex,
            String baseUrlUri,
            zd.c_2 onPageNavigate,
            f1.n1_2 chapterState,
            f1.n1_2 loadedChapterState,
            f1.n1_2 scrollOffsetState,
            zd.c_2 onPositionUpdate,
            String urlString,
            f1.h1_2 pendingAnchor,
            zd.c_2 onLinkClicked,
            zd.a_2 onContentReady,
            boolean navigationEnabled,
            boolean pagingEnabled,
            f1.h1_2 urlStack,
            ke.x_2 scope,
            zd.a_2 onNextPage,
            zd.a_2 onPreviousPage,
            f1.h1_2 chapterContent,
            f1.h1_2 chapterError,
            f1.h1_2 chapterHistory,
            f1.h1_2 pendingScrollState,
            f1.o1_2 loadGeneration,
            f1.h1_2 restorePending,
            f1.h1_2 scrollTargetState,
            f1.h1_2 scrollRequestState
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

    /**
     * Each callback below is kept in a composer slot. It is rebuilt only when one of its input
     * checks returns true or the slot still holds the empty marker, and then stored back with q0.
     */
    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        // new URI(...) throws a checked exception that this override cannot declare
        try {
            y.x_2 boxScope = (y.x_2) scopeArg;
            f1.l0_2 composer = (f1.l0_2) composerArg;
            int changed = (Integer) changedArg;
            if ((changed & 6) == 0) {
                changed |= composer.h(boxScope) ? 4 : 2;
            }
            if (composer.W(changed & 1, (changed & 0x13) != 18)) {
                EpubChapterContent content = (EpubChapterContent) chapterContent.getValue();
                EpubBookIndex resources = this.resources;
                int chapterIndex = this.chapterIndex;
                f1.n1_2 chapterState = this.chapterState;
                f1.n1_2 loadedChapterState = this.loadedChapterState;
                f1.n1_2 scrollOffsetState = this.scrollOffsetState;
                f1.h1_2 pendingAnchor = this.pendingAnchor;
                boolean navigationEnabled = this.navigationEnabled;
                f1.h1_2 urlStack = this.urlStack;
                ke.x_2 scope = this.scope;
                f1.h1_2 chapterError = this.chapterError;
                f1.h1_2 chapterHistory = this.chapterHistory;
                f1.h1_2 pendingScrollState = this.pendingScrollState;
                f1.o1_2 loadGeneration = this.loadGeneration;
                f1.z0_2 empty = f1.m_2.a;
                // Null content covers both a chapter still loading and one whose load failed;
                // chapterError tells the two apart.
                if (content == null) {
                    composer.f0(52617796);
                    v1.r_2 modifier = y.x1_2.w(v1.o_2.h, 16);
                    y.a0_2 measurePolicy = y.y_2.a(y.k_2.c, v1.b_2.t, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    f1.u1_2 localMap = composer.n();
                    v1.r_2 nodeModifier = me.j_2.u0(composer, modifier);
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
                    f1.t_2.R(composer, nodeModifier, v2.h_2.d);
                    // A non-null chapterError switches the text from the opening message to the
                    // unavailable message.
                    b1.pb_2.b(b4.d_2.k0(chapterError.getValue() != null ? R.string.epub_chapter_unavailable
                            : R.string.viewer_opening_document, composer), null, 0L, null, 0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    // Retry is offered only for a failed chapter, and only when navigation is
                    // enabled.
                    if (chapterError.getValue() != null && navigationEnabled) {
                        composer.f0(-1643871346);
                        // Non-short-circuit | makes every check run on each pass, so the number of
                        // calls stays the same whether or not an earlier check reports a change.
                        boolean retryInvalid = composer.h(urlStack) | composer.j(resources) | composer.h(chapterState)
                                | composer.h(loadedChapterState) | composer.j(scope) | composer.f(chapterIndex)
                                | composer.h(scrollOffsetState) | composer.h(pendingAnchor);
                        Object retryValue = composer.T();
                        if (retryInvalid || retryValue == empty) {
                            RetryChapterAction retryAction = new RetryChapterAction(chapterIndex, scrollOffsetState,
                                    pendingAnchor, resources, urlStack, chapterError, chapterState, loadedChapterState,
                                    chapterHistory, pendingScrollState, scope, loadGeneration);
                            composer.q0(retryAction);
                            retryValue = retryAction;
                        }
                        ce.b_2.j((zd.a_2) retryValue, null, false, null, null, null,
                                EpubViewerComposables.retryContent, composer, 805306368, 510);
                        composer.r(false);
                    } else {
                        composer.f0(-1643643589);
                        composer.r(false);
                    }
                    composer.r(true);
                    composer.r(false);
                } else {
                    String html = content.html;
                    composer.f0(53302028);
                    boolean htmlChanged = composer.h(html);
                    Object fixedLayoutValue = composer.T();
                    if (htmlChanged || fixedLayoutValue == empty) {
                        // A page counts as fixed layout exactly when parseViewport finds a
                        // viewport in its HTML.
                        fixedLayoutValue = app.document3.HtmlTools.parseViewport(html) != null;
                        composer.q0(fixedLayoutValue);
                    }
                    boolean fixedLayout = (Boolean) fixedLayoutValue;
                    // html is checked again here for the prepared-HTML slot, separately from the
                    // fixed-layout slot above.
                    boolean htmlInputChanged = composer.h(html);
                    String readerStyle = this.readerStyle;
                    boolean preparedInvalid = htmlInputChanged | composer.h(readerStyle);
                    Object preparedValue = composer.T();
                    if (preparedInvalid || preparedValue == empty) {
                        // The box size is read only when the prepared HTML is rebuilt. A size
                        // change alone, with the same html and readerStyle, leaves the earlier
                        // variables in place.
                        float maxWidth = boxScope.c();
                        float maxHeight = boxScope.b();
                        ie.k_2 unusedRegex = EpubUrls.regex;
                        app.document3.ViewportSize viewport = app.document3.HtmlTools.parseViewport(html);
                        float fallback = 1.0F;
                        float width;
                        // A declared viewport wins over the box size, so fixed-layout pages get
                        // units from their own dimensions.
                        if (viewport != null) {
                            width = viewport.width;
                        } else {
                            Float boxWidth = maxWidth;
                            // NaN and infinite values fail the abs <= MAX_VALUE test, and zero or
                            // negative sizes fail the > 0 test. Both fall back to 1.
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
                            Float boxHeight = maxHeight;
                            if (!(Math.abs(maxHeight) <= Float.MAX_VALUE) || !(maxHeight > 0.0F)) {
                                boxHeight = null;
                            }
                            height = boxHeight != null ? boxHeight.floatValue() : fallback;
                        }
                        // Worked example: a 360 x 640 box with no viewport gives vh 6.4, vmin 3.6
                        // and vmax 6.4 pixels.
                        float vh = height / 100.0F;
                        float vmin = Math.min(width, height) / 100.0F;
                        float vmax = Math.max(width, height) / 100.0F;
                        // viewport units as CSS variables, inserted right after the <head> tag
                        String viewportStyle = "<style>:root{--ufo-vh:" + vh + "px;--ufo-vmin:" + vmin
                                + "px;--ufo-vmax:" + vmax + "px}</style>";
                        // \b keeps tags such as <header> from matching, and [^>]* allows
                        // attributes on <head>.
                        Pattern pattern = Pattern.compile("<head\\b[^>]*>", androidx.lifecycle.u0_2.d(2));
                        Matcher matcher = pattern.matcher(html);
                        ie.h_2 headMatch = w7.u_2.i(matcher, 0, html);
                        // Without a <head> tag no viewport variables are inserted, and the HTML
                        // continues unchanged.
                        if (headMatch != null) {
                            html = html.substring(0, headMatch.b().i + 1) + viewportStyle
                                    + html.substring(headMatch.b().i + 1);
                        }
                        // Fixed-layout pages skip the reader style so their own layout is kept;
                        // the viewport variables are still added.
                        if (fixedLayout) {
                            preparedValue = html;
                        } else {
                            preparedValue = app.document.util.HtmlStyler.applyStyle(html, readerStyle);
                        }
                        composer.q0(preparedValue);
                    }
                    String preparedHtml = (String) preparedValue;
                    v1.r_2 semantics = jc.e_2.t(y.n2_2.c, R.string.a11y_document_named, this.bookInfo.name,
                            new Object[0], composer, 6);
                    // Fixed-layout pages always get 100. Otherwise zoomLevel goes through w7.u_2.z
                    // with the bounds 0.6 and 4.0 before scaling, and the int cast drops the
                    // fraction, so 1.255 gives 125.
                    int zoomPercent = !fixedLayout ? (int) (w7.u_2.z(this.zoomLevel, 0.6F, 4.0F) * 100) : 100;
                    String path = (String) resources.paths.get(chapterIndex);
                    ie.k_2 unusedPathRegex = EpubUrls.regex;
                    String chapterUrl = new URI("https", "ufo-epub.invalid", "/".concat(path), null).toASCIIString();
                    int scrollOffset = scrollOffsetState.h();
                    f1.h1_2 restorePending = this.restorePending;
                    boolean restoring = (Boolean) restorePending.getValue();
                    f1.n1_2 pagerState = this.pagerState;
                    int pageIndex = this.pageIndex;
                    zd.e_2 restoreTask;
                    // The restore task exists only while restorePending is true; otherwise WebPage
                    // receives null.
                    if (restoring) {
                        composer.f0(56015396);
                        boolean restoreInvalid = composer.h(pagerState) | composer.f(pageIndex);
                        Object restoreValue = composer.T();
                        if (restoreInvalid || restoreValue == empty) {
                            restoreValue = new app.support.ScrollRestoreTask(pageIndex, scrollTargetState, pagerState,
                                    scrollRequestState, restorePending, null);
                            composer.q0(restoreValue);
                        }
                        restoreTask = (zd.e_2) restoreValue;
                        composer.r(false);
                    } else {
                        composer.f0(56427013);
                        composer.r(false);
                        restoreTask = null;
                    }
                    String anchor = (String) pendingAnchor.getValue();
                    String anchorScript;
                    // With no pending anchor, no script is passed and nothing scrolls.
                    if (anchor != null) {
                        // anchor escaped as a JavaScript string literal
                        StringBuilder builder = new StringBuilder("\"");
                        for (int index = 0; index < anchor.length(); index++) {
                            char charAt = anchor.charAt(index);
                            // Quotes, backslashes and line breaks are escaped so the anchor cannot
                            // close the literal or split the script across lines.
                            if (charAt != '\t') {
                                if (charAt != '\n') {
                                    if (charAt != '\r') {
                                        if (charAt != '"') {
                                            if (charAt != '\\') {
                                                // U+2028 and U+2029 are escaped because older
                                                // JavaScript engines treat them as line terminators
                                                // inside string literals.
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
                        // The script looks up an element by id first, then falls back to the first
                        // element with that name. If neither exists it does nothing.
                        anchorScript = "(function(){var v=" + builder.append('"').toString()
                                + ";var e=document.getElementById(v)||document.getElementsByName(v)[0];if(e)e.scrollIntoView();}());";
                    } else {
                        anchorScript = null;
                    }
                    // Page callbacks are keyed on pagerState and pageIndex, so a callback made for
                    // another page is replaced rather than reused.
                    boolean pageChanged = composer.h(pagerState) | composer.f(pageIndex);
                    zd.c_2 onPageNavigate = this.onPageNavigate;
                    boolean navigateInvalid = pageChanged | composer.h(onPageNavigate);
                    Object navigateValue = composer.T();
                    if (navigateInvalid || navigateValue == empty) {
                        navigateValue = new b1.i_2(pageIndex, onPageNavigate, pagerState, pendingScrollState, 5);
                        composer.q0(navigateValue);
                    }
                    zd.c_2 navigateCallback = (zd.c_2) navigateValue;
                    boolean positionChanged = composer.h(chapterState) | composer.f(chapterIndex) | composer.h(pagerState)
                            | composer.f(pageIndex) | composer.h(loadedChapterState) | composer.h(scrollOffsetState);
                    zd.c_2 onPositionUpdate = this.onPositionUpdate;
                    boolean positionCallbackChanged = positionChanged | composer.h(onPositionUpdate);
                    String urlString = this.urlString;
                    boolean positionInvalid = positionCallbackChanged | composer.h(urlString);
                    Object positionValue = composer.T();
                    if (positionInvalid || positionValue == empty) {
                        // The last argument, 1, is the only difference from the progress handler
                        // built further down, which passes 0.
                        positionValue = new ChapterPositionHandler(chapterIndex, pageIndex, onPositionUpdate, urlString,
                                chapterState, pagerState, loadedChapterState, scrollOffsetState, 1);
                        composer.q0(positionValue);
                    }
                    zd.c_2 positionCallback = (zd.c_2) positionValue;
                    // The scroll offset is read once per pass and passed to WebPage as the
                    // starting position.
                    Integer initialScroll = scrollOffset;
                    boolean anchorInvalid = composer.h(pagerState) | composer.f(pageIndex) | composer.h(pendingAnchor);
                    Object anchorValue = composer.T();
                    if (anchorInvalid || anchorValue == empty) {
                        anchorValue = new AnchorScrollAction(pendingAnchor, pagerState, pageIndex);
                        composer.q0(anchorValue);
                    }
                    zd.a_2 anchorScrolled = (zd.a_2) anchorValue;
                    boolean linkPageChanged = composer.h(pagerState) | composer.f(pageIndex);
                    zd.c_2 onLinkClicked = this.onLinkClicked;
                    boolean linkInvalid = linkPageChanged | composer.h(onLinkClicked);
                    Object linkValue = composer.T();
                    if (linkInvalid || linkValue == empty) {
                        linkValue = new h0.t2_2(pageIndex, onLinkClicked, pagerState, 5);
                        composer.q0(linkValue);
                    }
                    zd.c_2 linkCallback = (zd.c_2) linkValue;
                    boolean readyPageChanged = composer.h(pagerState) | composer.f(pageIndex);
                    zd.a_2 onContentReady = this.onContentReady;
                    boolean readyInvalid = readyPageChanged | composer.h(onContentReady);
                    Object readyValue = composer.T();
                    if (readyInvalid || readyValue == empty) {
                        readyValue = new PageCallbackAction(pageIndex, onContentReady, pagerState, 0);
                        composer.q0(readyValue);
                    }
                    zd.a_2 readyCallback = (zd.a_2) readyValue;
                    // The content callback is keyed on the content object itself, so a new content
                    // object gets a new callback.
                    boolean contentChanged = composer.j(content);
                    Object contentValue = composer.T();
                    if (contentChanged || contentValue == empty) {
                        contentValue = new docx.ContentLambdas(26, content);
                        composer.q0(contentValue);
                    }
                    zd.c_2 contentCallback = (zd.c_2) contentValue;
                    boolean resourcesChanged = composer.j(resources);
                    boolean pagingEnabled = this.pagingEnabled;
                    // Chapter links depend on both paging and navigation flags, so toggling either
                    // one rebuilds the handler.
                    boolean chapterLinkInvalid = resourcesChanged | composer.i(pagingEnabled)
                            | composer.i(navigationEnabled) | composer.h(chapterState) | composer.f(chapterIndex)
                            | composer.h(pagerState) | composer.f(pageIndex) | composer.h(urlStack)
                            | composer.h(loadedChapterState) | composer.j(scope);
                    Object chapterLinkValue = composer.T();
                    if (chapterLinkInvalid || chapterLinkValue == empty) {
                        chapterLinkValue = new ChapterLinkHandler(resources, navigationEnabled, chapterIndex, pageIndex,
                                pagingEnabled, chapterState, pagerState, urlStack, chapterError, loadedChapterState,
                                chapterHistory, pendingScrollState, scope, loadGeneration);
                        composer.q0(chapterLinkValue);
                    }
                    zd.c_2 chapterLinkCallback = (zd.c_2) chapterLinkValue;
                    boolean progressInvalid = composer.h(chapterState) | composer.f(chapterIndex) | composer.h(pagerState)
                            | composer.f(pageIndex) | composer.h(loadedChapterState) | composer.h(scrollOffsetState)
                            | composer.h(onPositionUpdate) | composer.h(urlString);
                    Object progressValue = composer.T();
                    if (progressInvalid || progressValue == empty) {
                        ChapterPositionHandler progressHandler = new ChapterPositionHandler(chapterIndex, pageIndex,
                                onPositionUpdate, urlString, chapterState, pagerState, loadedChapterState,
                                scrollOffsetState, 0);
                        composer.q0(progressHandler);
                        progressValue = progressHandler;
                    }
                    zd.c_2 progressCallback = (zd.c_2) progressValue;
                    boolean nextPageChanged = composer.h(pagerState) | composer.f(pageIndex);
                    zd.a_2 onNextPage = this.onNextPage;
                    boolean nextInvalid = nextPageChanged | composer.h(onNextPage);
                    Object nextValue = composer.T();
                    if (nextInvalid || nextValue == empty) {
                        nextValue = new PageCallbackAction(pageIndex, onNextPage, pagerState, 1);
                        composer.q0(nextValue);
                    }
                    zd.a_2 nextCallback = (zd.a_2) nextValue;
                    boolean previousPageChanged = composer.h(pagerState) | composer.f(pageIndex);
                    zd.a_2 onPreviousPage = this.onPreviousPage;
                    boolean previousInvalid = previousPageChanged | composer.h(onPreviousPage);
                    Object previousValue = composer.T();
                    if (previousInvalid || previousValue == empty) {
                        previousValue = new PageCallbackAction(pageIndex, onPreviousPage, pagerState, 2);
                        composer.q0(previousValue);
                    }
                    zd.a_2 previousCallback = (zd.a_2) previousValue;
                    // The load handler shares chapterError, chapterHistory, pendingScrollState and
                    // loadGeneration with the retry action and the link handler.
                    boolean loadInvalid = composer.f(chapterIndex) | composer.j(resources) | composer.h(urlStack)
                            | composer.h(chapterState) | composer.h(loadedChapterState) | composer.j(scope);
                    Object loadValue = composer.T();
                    if (loadInvalid || loadValue == empty) {
                        loadValue = new ChapterLoadHandler(chapterIndex, resources, urlStack, chapterError, chapterState,
                                loadedChapterState, chapterHistory, pendingScrollState, scope, loadGeneration);
                        composer.q0(loadValue);
                    }
                    zd.c_2 loadCallback = (zd.c_2) loadValue;
                    EpubWebView.WebPage(preparedHtml, baseUrlUri, semantics, -1, true, zoomPercent, navigateCallback,
                            positionCallback, initialScroll, restoreTask, null, null, anchorScript, anchorScrolled,
                            linkCallback, readyCallback, navigationEnabled, chapterUrl, contentCallback,
                            chapterLinkCallback, progressCallback, nextCallback, previousCallback, loadCallback,
                            composer, 27648, 0, 6176);
                    composer.r(false);
                }
            } else {
                composer.Z();
            }
            return kd.o_2.a;
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, checked ones included, rather than
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased and never checked at run time, so any Throwable passes through. The
     * RuntimeException return type is never produced; it only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
