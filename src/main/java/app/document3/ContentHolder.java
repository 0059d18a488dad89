/*
 * Wraps a FormattedContent as a Content, exposing the content and its format as the root.
 */
package app.document3;

public final class ContentHolder implements Content {
    public final FormattedContent content;

    public ContentHolder(FormattedContent content) {
        this.content = content;
    }

    public final FormattedContent getContent() {
        return this.content;
    }

    public final SourceFormat getContentRoot() {
        return getContent().format;
    }
}
