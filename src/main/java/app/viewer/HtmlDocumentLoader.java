/*
 * Prepares a ReaderWebView for an office document and loads its HTML, doing a full reload only
 * when the content differs from what the view holds. The view's tag stores an OfficeWebViewState
 * with the loaded content, zoom and fonts, and comparing it with cacheKey picks one of two paths.
 * A full reload clears the selection, splices background, slide-deck, dark-mode and viewport rules
 * into the head, injects fonts and loads the page. Otherwise only a changed zoom is applied. Views
 * of any other type are left untouched.
 */
package app.viewer;

import android.view.View;
import app.coroutine.jobs.HashUtil;
import app.fonts.FontManager;
import app.office2.OfficeFamily;
import app.office2.OfficeRenderPlan;
import app.viewer3.ViewerOverlayState;
import app.zip.ColumnNames;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import html.HtmlStyles;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import text3.StringUtils;

public final class HtmlDocumentLoader implements Function1 {
    public final boolean admissionGranted;
    public final String backgroundColor;
    public final boolean applyDarkStyle;
    public final String cacheKey;
    public final int cachedPageSize;
    public final boolean hasJavaScript;
    public final Object fontFaces;
    public final MutableState pageState;
    public final ViewerOverlayState frameConfig;
    public final List scripts;
    public final MutableState stateHolder;
    public final OfficeChunkedHtml theme;
    public final OfficeRenderPlan viewerFamily;
    public final String darkBackground;
    public final String darkText;

    public HtmlDocumentLoader(ViewerOverlayState viewerOverlayState, boolean z, OfficeRenderPlan officeRenderPlan, List list, OfficeChunkedHtml officeChunkedHtml, boolean z2, String str, MutableState mutableState, int i, List list2, int i2, String str2, MutableState mutableState2, boolean z3, String str3, String str4) {
        this.frameConfig = viewerOverlayState;
        this.admissionGranted = z;
        this.viewerFamily = officeRenderPlan;
        this.scripts = list;
        this.theme = officeChunkedHtml;
        this.hasJavaScript = z2;
        this.cacheKey = str;
        this.stateHolder = mutableState;
        this.cachedPageSize = i;
        this.fontFaces = list2;
        this.backgroundColor = str2;
        this.pageState = mutableState2;
        this.applyDarkStyle = z3;
        this.darkBackground = str3;
        this.darkText = str4;
    }

    @Override
    public final Object invoke(Object obj) {
        OfficeFamily officeFamily = this.viewerFamily.family;
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "rawView");
        // Any view that is not a ReaderWebView skips all configuration, and Unit is returned.
        boolean isReaderView = view instanceof ReaderWebView;
        String backgroundStyle = null;
        ReaderWebView readerWebView;
        if (isReaderView) {
            readerWebView = (ReaderWebView) view;
        } else {
            readerWebView = null;
        }
        if (readerWebView != null) {
            readerWebView.setReadFrame(this.frameConfig);
            readerWebView.setContentAdmissionGranted(this.admissionGranted);
            // Publishes the configured view into pageState before any content decision is made.
            this.pageState.setValue(readerWebView);
            OfficeChunkedHtml officeChunkedHtml = this.theme;
            boolean z = this.hasJavaScript;
            OfficeFamily pptx = OfficeFamily.Pptx;
            // JavaScript is enabled for PPTX or DOCX, when scripts are present, when chunked HTML
            // is supplied, or when hasJavaScript is set. In every other case it is disabled.
            readerWebView.setDocumentJavaScriptEnabled(officeFamily == pptx || officeFamily == OfficeFamily.Docx || !this.scripts.isEmpty() || officeChunkedHtml != null || z);
            Object tag = readerWebView.getTag();
            OfficeWebViewState officeWebViewState;
            if (tag instanceof OfficeWebViewState) {
                officeWebViewState = (OfficeWebViewState) tag;
            } else {
                officeWebViewState = null;
            }
            String str = officeWebViewState != null ? officeWebViewState.content : null;
            String str2 = this.cacheKey;
            // The tag's content is the cacheKey string from the previous full load, so equal
            // strings mean this document is already loaded.
            boolean sameContent = Intrinsics.areEqual(str, str2);
            int pageSize = this.cachedPageSize;
            if (!sameContent) {
                ((Function1) this.stateHolder.getValue()).invoke(null);
                readerWebView.clearSelection();
                readerWebView.resetState();
                Integer boxedPageSize = pageSize;
                // A zoom of 100 is stored as null, so only non-default zooms are recorded. For
                // example, 150 is stored as 150.
                Integer zoom = pageSize != 100 ? boxedPageSize : null;
                readerWebView.setTag(new OfficeWebViewState(str2, pageSize, (List) this.fontFaces, z, zoom, null, null));
                String html;
                // The chunked HTML's initial part is preferred when present. Otherwise the whole
                // cacheKey string is loaded.
                if (officeChunkedHtml == null || (html = officeChunkedHtml.initialHtml) == null) {
                    html = str2;
                }
                Intrinsics.checkNotNullParameter(officeFamily, "family");
                int headIndex = StringUtils.indexOf(html, "</head>", 0, true, 2);
                // Without a </head>, neither the background rule nor the PPTX rule is inserted.
                if (headIndex >= 0) {
                    String strPadStart = this.backgroundColor;
                    // Only a colour matching #RRGGBB hex is used. A value such as #FFF or a colour
                    // name drops the background rule, and an empty string is inserted instead.
                    if (!HashUtil.matchesPattern("#[0-9a-fA-F]{6}", "compile(...)", strPadStart)) {
                        strPadStart = null;
                    }
                    if (strPadStart != null) {
                        backgroundStyle = ColumnNames.concat3("<style>@media screen{html,body{background:", strPadStart, "!important}}</style>");
                    }
                    String styleOrEmpty = backgroundStyle == null ? "" : backgroundStyle;
                    String strSubstring = html.substring(0, headIndex);
                    Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                    // For PPTX, the screen rule shows the deck shell and hides the thumbnails,
                    // presenter controls, slide headers and load-state elements.
                    String pptxStyle = officeFamily == pptx
                            ? "<style>@media screen{.pptx-deck-shell{display:block}.pptx-thumbnails{display:none}.pptx-presenter-controls,.slide-header,[data-pptx-load-state]{display:none!important}}</style>"
                            : "";
                    String rest = html.substring(headIndex);
                    Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                    html = strSubstring + styleOrEmpty + pptxStyle + rest;
                }
                // The dark rule colours .doc-page and its descendants, except images and SVG
                // content, with darkBackground and darkText. It is applied to the HTML that
                // already contains the head insertions.
                if (this.applyDarkStyle) {
                    String darkBackground = this.darkBackground;
                    String darkText = this.darkText;
                    html = HtmlStyles.injectStyle(html,
                            HashUtil.concat5(ColumnNames.concat5("@media screen{html body .doc-page{background:", darkBackground, " !important;color:",
                            darkText, " !important}html body .doc-page *:not(img):not(svg):not(svg *){color:"), darkText,
                            " !important;background-color:", darkBackground, " !important}}"));
                }
                FontManager fontManager = FontManager.INSTANCE;
                Intrinsics.checkNotNullParameter(html, "html");
                // The head is searched again because the earlier insertions have moved the
                // position of </head>.
                int headIndex2 = StringUtils.indexOf(html, "</head>", 0, true, 2);
                if (headIndex2 >= 0) {
                    String head = html.substring(0, headIndex2);
                    Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
                    // Rewrite any viewport meta tag in the document head
                    String replacedHead = new Regex("<meta\\s+[^>]*name=[\"']viewport[\"'][^>]*>", RegexOption.IGNORE_CASE)
                            .replace(head, new ViewerLambdas(17));
                    String tail = html.substring(headIndex2);
                    Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
                    html = replacedHead + tail;
                }
                // Fonts are injected last, and the page is loaded as UTF-8 text/html with no base
                // URL.
                readerWebView.loadDataWithBaseURL(null, FontManager.injectFontStyles(html), "text/html", "UTF-8", null);
            } else {
                // The content is the same, so only zoom is updated. For example, a stored 100 and
                // a new 150 post a ZoomRunnable with factor 1.5. Equal values do nothing.
                int zoomPercent = officeWebViewState.zoomPercent;
                if (zoomPercent != pageSize) {
                    // The tag is updated before the post, so a repeat call with the same page size
                    // sees the new zoom and does not rescale again.
                    readerWebView.setTag(OfficeWebViewState.copy(officeWebViewState, pageSize, null, null, null, 125));
                    readerWebView.post(new ZoomRunnable(readerWebView, (float) pageSize / zoomPercent));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
