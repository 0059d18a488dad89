/*
 * Reads another ImmutableList back to front, without copying, by mapping each index onto the
 * wrapped list. Reversing this view returns the wrapped list itself.
 */
package collect.immutable;

import postscript.JpxBoxParser;

public final class ReversedImmutableList extends ImmutableList {
    public final transient ImmutableList list;

    public ReversedImmutableList(final ImmutableList list) {
        this.list = list;
    }

    @Override
    public final boolean contains(final Object o) {
        return this.list.contains(o);
    }

    @Override
    public final ImmutableList reverse() {
        return this.list;
    }

    @Override
    public final ImmutableList subList(final int fromIndex, final int toIndex) {
        final ImmutableList list = this.list;
        JpxBoxParser.checkPositionIndexes(fromIndex, toIndex, list.size());
        // For size 5, subList(1, 3) asks the source for subList(2, 4) and reverses it, giving
        // source elements 3 then 2.
        return list.subList(list.size() - toIndex, list.size() - fromIndex).reverse();
    }

    @Override
    public final Object get(final int index) {
        final ImmutableList list = this.list;
        JpxBoxParser.checkElementIndex(index, list.size());
        // Index i maps to size - 1 - i, so for size 5, index 0 reads element 4.
        return list.get(list.size() - 1 - index);
    }

    @Override
    public final int indexOf(final Object o) {
        final ImmutableList list = this.list;
        // The first match from the front here is the last match in the source, which is why
        // lastIndexOf is used.
        final int lastIndexOf = list.lastIndexOf(o);
        if (lastIndexOf >= 0) {
            return list.size() - 1 - lastIndexOf;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(final Object o) {
        final ImmutableList list = this.list;
        final int index = list.indexOf(o);
        if (index >= 0) {
            return list.size() - 1 - index;
        }
        return -1;
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
