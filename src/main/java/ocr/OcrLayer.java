/*
 * Wraps the recognized pages of a document and answers whether any recognition output exists. It
 * also gathers the per-page texts. It is a value object whose equality and hash follow the page
 * list.
 */
package ocr;

import constants.CollectionUtils2;

import geom.RuntimeChecks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class OcrLayer {
    public final List pages;

    public OcrLayer(List pages) {
        this.pages = pages;
    }

    /**
     * Returns true as soon as one page has a non-empty word list. An empty page list, or pages
     * that all have no words, yields false.
     */
    public final boolean hasContent() {
        boolean found = false;
        List list = pages;
        if (list == null || !list.isEmpty()) {
            Iterator it = pages.iterator();
            while (it.hasNext()) {
                if (!((OcrPage) it.next()).words.isEmpty()) {
                    found = true;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Produces one entry per page in iteration order, so index i of the result is the text of page
     * i. The list is pre-sized to the collection size, or 10 if that is unknown.
     */
    public final ArrayList getTexts() {
        Iterable<OcrPage> iterable = pages;
        ArrayList texts = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        Iterator<OcrPage> it = iterable.iterator();
        while (it.hasNext()) {
            final OcrPage next = it.next();
            texts.add(next.text);
        }
        return texts;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj ||
                (obj instanceof OcrLayer && RuntimeChecks.areEqual(this.pages, ((OcrLayer) obj).pages));
    }

    @Override
    public final int hashCode() {
        return this.pages.hashCode();
    }

    @Override
    public final String toString() {
        return "OcrLayer(pages=" + this.pages + ")";
    }
}
