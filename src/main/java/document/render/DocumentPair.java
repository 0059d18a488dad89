/*
 * Pairs a Tally with a RenderSession in two final fields that only the constructor sets.
 */
package document.render;

import render.RenderSession;

public final class DocumentPair {
    public final Tally document;
    public final RenderSession source;

    public DocumentPair(Tally document, RenderSession source) {
        this.document = document;
        this.source = source;
    }
}
