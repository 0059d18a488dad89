/*
 * Holds an HTML string together with a flag saying whether to wrap it in a document.
 */
package app.viewer4;

public final class HtmlDocument {
    public final String html;
    public final boolean wrapInDocument;

    public HtmlDocument(String html, boolean wrapInDocument) {
        ae.l_2.g(html, "html");
        this.html = html;
        this.wrapInDocument = wrapInDocument;
    }
}
