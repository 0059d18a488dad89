/*
 * KeyedSource over a stored list. openIterator walks the list, and selectValue maps each element
 * to its key, with the expected element type chosen by kind.
 */
package app.docx;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import app.kotlin.collections.KeyedSource;
import ooxml.OoxmlRelationship;

import app.document3.TextChunk;

import docx.Annotation;

public final class IterableMapper implements KeyedSource {
    public final int kind;
    public final Iterable source;

    public IterableMapper(List list, int kind) {
        this.kind = kind;
        this.source = list;
    }

    @Override
    public final Object selectValue(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 uses each string as its own key, kinds 1 to 3 read an id or text field,
                // and any other kind returns the pair itself.
                return (String) obj;
            case 1:
                return ((Annotation) obj).id;
            case 2:
                return ((OoxmlRelationship) obj).id;
            case 3:
                return ((TextChunk) obj).text;
            default:
                return (kotlin.Pair) obj;
        }
    }

    @Override
    public final Iterator openIterator() {
        // Every kind iterates the same list, so only selectValue depends on kind. An element of
        // the wrong type throws ClassCastException there.
        switch (this.kind) {
            case 0:
                return this.source.iterator();
            case 1:
                return this.source.iterator();
            case 2:
                return this.source.iterator();
            case 3:
                return this.source.iterator();
            default:
                return this.source.iterator();
        }
    }
}
