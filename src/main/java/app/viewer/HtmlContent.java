/*
 * Pairs an HTML string with an enabled flag; both fields are fixed after construction.
 */
package app.viewer;

public final class HtmlContent {

    public final String html;
    public final boolean enabled;

    public HtmlContent(String html, boolean enabled) {
        le.k_2.g(html, "html");
        this.html = html;
        this.enabled = enabled;
    }
}
