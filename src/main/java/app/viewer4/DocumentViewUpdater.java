/*
 * Configures an Android view each time it is invoked, acting only when the view is a
 * DocumentWebView. It always sets the read frame, the admission flag, the shared view reference
 * and whether JavaScript runs. It then compares the PageViewState kept in the view's tag with the
 * current contentKey. When they differ, it rebuilds the HTML by inserting styles before the head
 * close and rewriting viewport meta tags, then loads it. When they match, it only rescales the
 * page that is already loaded.
 */
package app.viewer4;

import android.view.View;

import androidx.compose.runtime.MutableState;
import app.document.util.DocumentUtils;
import kotlin.jvm.functions.Function1;
import app.lang.Unit;
import app.office.fonts.OfficeFonts;
import app.preview.DocumentFormatHolder;
import app.preview.DocumentType;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import app.text.StringUtils;
import app.util.Intrinsics;
import app.viewer3.ToggleState;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Invoked with the target View; every path returns Unit.INSTANCE.
 */
public final class DocumentViewUpdater implements Function1 {
    public final ToggleState readFrame;
    public final boolean contentAdmissionGranted;
    public final DocumentFormatHolder format;
    public final List javaScripts;
    public final OfficeChunkedHtml styleOverride;
    public final boolean nightMode;
    /**
     * The HTML to load unless styleOverride supplies its own initialHtml, and also the key stored
     * in the tag to detect a content change.
     */
    public final String contentKey;
    public final MutableState resetCallback;
    /**
     * Wanted zoom in percent; 100 means no zoom is recorded in a fresh tag.
     */
    public final int scalePercent;
    public final Object pageList;
    /**
     * Applied only when it is a '#' followed by exactly six hex digits.
     */
    public final String backgroundColor;
    public final MutableState viewRef;
    /**
     * When true, pageBackground and pageTextColor are forced onto the document pages.
     */
    public final boolean colorize;
    public final String pageBackground;
    public final String pageTextColor;

    public DocumentViewUpdater(final ToggleState readFrame, final boolean contentAdmissionGranted, final DocumentFormatHolder format, final List javaScripts, final OfficeChunkedHtml styleOverride, final boolean nightMode, final String contentKey, final MutableState resetCallback, final int scalePercent, final List pageList, final int flags, final String backgroundColor, final MutableState viewRef, final boolean colorize, final String pageBackground, final String pageTextColor) {
        this.readFrame = readFrame;
        this.contentAdmissionGranted = contentAdmissionGranted;
        this.format = format;
        this.javaScripts = javaScripts;
        this.styleOverride = styleOverride;
        this.nightMode = nightMode;
        this.contentKey = contentKey;
        this.resetCallback = resetCallback;
        this.scalePercent = scalePercent;
        this.pageList = pageList;
        this.backgroundColor = backgroundColor;
        this.viewRef = viewRef;
        this.colorize = colorize;
        this.pageBackground = pageBackground;
        this.pageTextColor = pageTextColor;
    }

    @Override
    public final Object invoke(final Object o) {
        final DocumentType documentType = this.format.documentType;
        final View view = (View) o;
        String backgroundStyle = null;
        // Any other kind of view is left untouched.
        final DocumentWebView documentWebView = (view instanceof DocumentWebView) ? ((DocumentWebView) view) : null;
        if (documentWebView != null) {
            documentWebView.setReadFrame(this.readFrame);
            documentWebView.setContentAdmissionGranted(this.contentAdmissionGranted);
            // Publishes the web view through the shared state on every call, including calls where
            // nothing is reloaded.
            this.viewRef.setValue(documentWebView);
            final OfficeChunkedHtml styleOverride = this.styleOverride;
            final boolean nightMode = this.nightMode;
            // JavaScript stays on for Pptx and Docx, and for any other type that has scripts, a
            // style override or night mode.
            documentWebView.setDocumentJavaScriptEnabled(documentType == DocumentType.Pptx || documentType == DocumentType.Docx || !this.javaScripts.isEmpty() || styleOverride != null || nightMode);
            final Object tag = documentWebView.getTag();
            final PageViewState pageViewState = tag instanceof PageViewState ? ((PageViewState) tag) : null;
            // With no PageViewState in the tag, this is null, so a non-null contentKey always
            // causes a full load.
            final String currentContent = (pageViewState != null) ? pageViewState.content : null;
            final String contentKey = this.contentKey;
            final boolean sameContent = Intrinsics.areEqual(currentContent, contentKey);
            final int scalePercent = this.scalePercent;
            if (!sameContent) {
                ((Function1) this.resetCallback.getValue()).invoke(null);
                documentWebView.clearSelection();
                documentWebView.cancelPending();
                // a scale of 100% is stored as no zoom
                final Integer zoomPercent = scalePercent != 100 ? Integer.valueOf(scalePercent) : null;
                documentWebView.setTag(new PageViewState(contentKey, scalePercent, (List) this.pageList, nightMode, zoomPercent, null, null));
                String html;
                // Falls back to contentKey itself when there is no override or it has no initial
                // HTML.
                if (styleOverride == null || (html = styleOverride.initialHtml) == null) {
                    html = contentKey;
                }
                // If no closing head tag is found, the background and slide styles are not
                // inserted at all.
                final int headEnd = StringUtils.indexOf(html, "</head>", 0, true, 2);
                if (headEnd >= 0) {
                    String backgroundColor = this.backgroundColor;
                    // For example, "#1A2B3C" is kept, but "#fff" or "red" fail the full match and
                    // add no background rule.
                    if (!Pattern.compile("#[0-9a-fA-F]{6}").matcher(backgroundColor).matches()) {
                        backgroundColor = null;
                    }
                    if (backgroundColor != null) {
                        backgroundStyle = "<style>@media screen{html,body{background:" + backgroundColor + "!important}}</style>";
                    }
                    final String style = backgroundStyle == null ? "" : backgroundStyle;
                    final String head = html.substring(0, headEnd);
                    // Only Pptx documents get the rule that shows the deck shell and hides the
                    // thumbnails, presenter controls, slide headers and load-state markers.
                    final String pptxStyle = documentType == DocumentType.Pptx
                            ? "<style>@media screen{.pptx-deck-shell{display:block}.pptx-thumbnails{display:none}.pptx-presenter-controls,.slide-header,[data-pptx-load-state]{display:none!important}}</style>"
                            : "";
                    final String rest = html.substring(headEnd);
                    // Both style blocks go immediately before the closing head tag, background
                    // first and slide rule second.
                    html = head + style + pptxStyle + rest;
                }
                if (this.colorize) {
                    final String pageBackground = this.pageBackground;
                    final String pageTextColor = this.pageTextColor;
                    // Limited to screen media; it colors each .doc-page and every descendant
                    // except images and SVG content.
                    html = DocumentUtils.injectStyleIntoHtml(html,
                            "@media screen{html body .doc-page{background:" + pageBackground + " !important;color:"
                            + pageTextColor + " !important}html body .doc-page *:not(img):not(svg):not(svg *){color:" + pageTextColor
                            + " !important;background-color:" + pageBackground + " !important}}");
                }
                // Searched again because the colorize step may have changed the text and shifted
                // the earlier position.
                final int headEnd2 = StringUtils.indexOf(html, "</head>", 0, true, 2);
                if (headEnd2 >= 0) {
                    final String head = html.substring(0, headEnd2);
                    // Only viewport meta tags inside the head are matched, ignoring case, and each
                    // match is replaced by what HtmlTransforms(5) yields.
                    final String replacedHead = new Regex("<meta\\s+[^>]*name=[\"']viewport[\"'][^>]*>", RegexOption.IGNORE_CASE)
                            .replace(head, new HtmlTransforms(5));
                    final String rest = html.substring(headEnd2);
                    html = replacedHead + rest;
                }
                // Font faces are injected as the last step, and the data is loaded as UTF-8 HTML
                // with no base URL.
                documentWebView.loadDataWithBaseURL(null, OfficeFonts.injectFontFaces(html), "text/html", "UTF-8", null);
            } else {
                final int zoomPercent = pageViewState.zoomPercent;
                // Same content and a new scale means no reload; the tag is updated first and the
                // relative zoom is posted to the view.
                if (zoomPercent != scalePercent) {
                    // mask 125 keeps every field except the zoom
                    documentWebView.setTag(PageViewState.copy(pageViewState, scalePercent, null, null, null, 125));
                    // The factor is new over old, so a stored 100 with a new 125 posts 1.25.
                    documentWebView.post(new ZoomRunnable(documentWebView, (float) scalePercent / zoomPercent));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
