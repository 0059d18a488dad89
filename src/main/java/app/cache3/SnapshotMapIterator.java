/*
 * Iterates a PendingEdits map one entry ahead: nextEntry is what the next call returns, and
 * previousEntry is the entry last returned, which remove() deletes. kind picks entry views for 0,
 * keys for 1 and values otherwise. The count in map.e().d is captured at construction and after
 * each own removal, and remove() throws ConcurrentModificationException once it differs.
 */
package app.cache3;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

import markers.MappedMarker;

public final class SnapshotMapIterator implements Iterator<Object>, MappedMarker {
    public int expectedModCount;
    public Map.Entry nextEntry;
    public Map.Entry previousEntry;
    public final int kind;
    public final Iterator iterator;
    public final PendingEdits map;

    @Override
    public final boolean hasNext() {
        return nextEntry != null;
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0: {
                // Kind 0 advances before checking, so previousEntry is the entry being returned;
                // the view gets this iterator rather than the entry.
                advance();
                Map.Entry prev = previousEntry;
                if (prev == null) {
                    throw new IllegalStateException();
                }
                return new MapEntryView(this);
            }
            case 1: {
                Map.Entry next = nextEntry;
                if (next == null) throw new IllegalStateException();
                advance();
                return next.getKey();
            }
            default: {
                Map.Entry next = nextEntry;
                if (next == null) throw new IllegalStateException();
                advance();
                return next.getValue();
            }
        }
    }

    @Override
    public final void remove() {
        if (map.e().d != expectedModCount) {
            throw new ConcurrentModificationException();
        }
        Map.Entry prev = previousEntry;
        if (prev == null) {
            throw new IllegalStateException();
        }
        map.remove(prev.getKey());
        // Clearing it makes a second remove() without a next() in between throw
        // IllegalStateException.
        previousEntry = null;
        expectedModCount = map.e().d;
    }

    public final void advance() {
        previousEntry = nextEntry;
        Iterator iter = iterator;
        // Past the end nextEntry becomes null, which is what hasNext() reports.
        nextEntry = iter.hasNext() ? (Map.Entry) iter.next() : null;
    }

    public SnapshotMapIterator(PendingEdits map, Iterator iterator, int kind) {
        this.kind = kind;
        this.map = map;
        this.iterator = iterator;
        this.expectedModCount = map.e().d;
        advance();
    }
}
