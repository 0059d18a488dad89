/*
 * Adapts a list to TrackList, where kind decides how keyOf takes a key from each element. The key
 * is a CharAdvance's advance, the element itself as a Pair or String, or the id of an Annotation
 * or Relationship. sourceIterator returns the wrapped list's iterator for every kind.
 */
package app.document2;

import constants.TrackList;
import docx.model.Annotation;
import kotlin.Pair;
import ooxml.Relationship;

import java.util.Iterator;
import java.util.List;

public final class ValueIterable implements TrackList {
    public final int kind;
    public final Iterable items;

    public ValueIterable(List list, int i) {
        this.kind = i;
        this.items = (Iterable) list;
    }

    @Override
    public final Object keyOf(Object obj) {
        // Elements must match the type for the kind or the cast throws ClassCastException. Any
        // kind other than 0 to 3 takes the Relationship branch.
        switch (this.kind) {
            case 0:
                return ((CharAdvance) obj).advance;
            case 1:
                return (kotlin.Pair) obj;
            case 2:
                return (String) obj;
            case 3:
                return ((Annotation) obj).id;
            default:
                return ((Relationship) obj).id;
        }
    }

    @Override
    public final Iterator sourceIterator() {
        switch (this.kind) {
            case 0:
                return this.items.iterator();
            case 1:
                return this.items.iterator();
            case 2:
                return this.items.iterator();
            case 3:
                return this.items.iterator();
            default:
                return this.items.iterator();
        }
    }
}
