/*
 * Wraps a FontLayout as a Tag, holding it unchanged in source.
 */
package app.document2;

public final class ForwardingSource implements Tag {
    public final FontLayout source;

    public ForwardingSource(FontLayout fontLayout) {
        this.source = fontLayout;
    }
}
