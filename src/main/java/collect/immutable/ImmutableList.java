package collect.immutable;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;

import postscript.JpxBoxParser;

/**
 * Read-only list. Views (sub-lists and reversed lists) share the elements of the list they come
 * from; every mutating operation throws UnsupportedOperationException.
 */
public abstract class ImmutableList extends AbstractList {

    /**
     * Backing array of an array-backed list, or null when the list has none.
     */
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    /**
     * Copies the elements to the start of array and returns their count.
     */
    public int copyIntoArray(final Object[] array) {
        final int size = this.size();
        for (int i = 0; i < size; i++) {
            array[i] = this.get(i);
        }
        return size;
    }

    public ImmutableList reverse() {
        return this.size() <= 1 ? this : new ReversedImmutableList(this);
    }

    @Override
    public ImmutableList subList(final int fromIndex, final int toIndex) {
        JpxBoxParser.checkPositionIndexes(fromIndex, toIndex, this.size());
        final int length = toIndex - fromIndex;
        if (length == this.size()) {
            return this;
        }
        if (length == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new SubImmutableList(this, fromIndex, length);
    }

    @Override
    public Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public ListIterator listIterator(final int index) {
        return new ImmutableListIterator(this, index);
    }
}
