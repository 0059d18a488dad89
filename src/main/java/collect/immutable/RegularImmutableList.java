/*
 * Array-backed ImmutableList that exposes only the first size slots of its array. EMPTY is one
 * shared instance over a zero-length array. The constructor keeps the array reference it is given
 * rather than copying it.
 */
package collect.immutable;

import java.util.Objects;

import postscript.JpxBoxParser;

public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY;
    public final transient Object[] array;
    /**
     * May be less than array.length. Only indexes below it are visible through get, size and
     * copyIntoArray.
     */
    public final transient int size;

    static {
        final Object[] array = new Object[0];
        EMPTY = new RegularImmutableList(0, array);
    }

    public RegularImmutableList(final int size, final Object[] array) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int internalArrayEnd() {
        return this.size;
    }

    /**
     * Copies size elements to the start of the destination, which must have at least size slots.
     */
    @Override
    public final int copyIntoArray(final Object[] array) {
        System.arraycopy(this.array, 0, array, 0, this.size);
        return this.size;
    }

    @Override
    public final Object get(final int index) {
        JpxBoxParser.checkElementIndex(index, this.size);
        final Object o = this.array[index];
        // A null in a visible slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(o);
        return o;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
