/*
 * Immutable list over the first count slots of an array. It exposes that array as its backing
 * storage, so copies and bulk reads work on the array directly.
 */
package collect;

import java.util.Objects;

import app.util3.BatchActions;

public final class RegularImmutableList extends ImmutableCollection {
    /**
     * Shared empty instance with a zero-length array.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int count;

    /**
     * count may be smaller than elements.length, and every accessor here ignores the slots past
     * count.
     */
    public RegularImmutableList(int count, Object[] elements) {
        this.elements = elements;
        this.count = count;
    }

    @Override
    public final int copyToArray(int offset, Object[] dst) {
        Object[] sourceElements = this.elements;
        int sourceCount = this.count;
        // dst needs room for count elements starting at offset. The result is the next free
        // position: offset 3 and count 4 return 7.
        System.arraycopy(sourceElements, 0, dst, offset, sourceCount);
        return offset + sourceCount;
    }

    @Override
    public final Object[] backingArray() {
        return this.elements;
    }

    @Override
    public final int backingArrayEnd() {
        return this.count;
    }

    @Override
    public final int backingArrayStart() {
        return 0;
    }

    @Override
    public final boolean isView() {
        return false;
    }

    @Override
    public final Object get(int index) {
        BatchActions.checkElementIndex(index, this.count);
        Object element = this.elements[index];
        // A null element fails here instead of being returned.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.count;
    }
}
