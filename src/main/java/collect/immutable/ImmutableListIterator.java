/*
 * Provides a read-only bidirectional cursor over an ImmutableList that reads elements by position
 * through get. The cursor sits between elements: next returns the element at index and then
 * advances, while previous steps back and then returns. Calling next and then previous therefore
 * yields the same element twice. Every mutating ListIterator method throws
 * UnsupportedOperationException.
 */
package collect.immutable;

import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import postscript.JpxBoxParser;

public final class ImmutableListIterator implements ListIterator, Iterator {
    /**
     * Read once in the constructor, so hasNext stays bounded by the list's length at creation.
     */
    public final int size;
    public int index;
    public final ImmutableList list;

    public ImmutableListIterator(final ImmutableList list, final int index) {
        final int i = list.size();
        // index may equal the size. For a three-element list, starting at 3 puts the cursor at the
        // end, where hasNext is false and previous returns element 2.
        if (index < 0 || index > i) {
            throw new IndexOutOfBoundsException(JpxBoxParser.positionIndexMessage(index, i, "index"));
        }
        this.size = i;
        this.index = index;
        this.list = list;
    }

    public final Object getElement(final int position) {
        return this.list.get(position);
    }

    @Override
    public final void add(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        return this.getElement(this.index++);
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (!this.hasPrevious()) {
            throw new NoSuchElementException();
        }
        return this.getElement(--this.index);
    }

    @Override
    public final int previousIndex() {
        return this.index - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(final Object o) {
        throw new UnsupportedOperationException();
    }
}
