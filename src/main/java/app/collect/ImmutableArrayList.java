/*
 * Immutable list view over the first length slots of a backing array, starting at index 0. Reads
 * are bounds-checked against length and reject null slots. The constructor keeps the given array
 * reference, and getInternalArray returns that same array.
 */
package app.collect;

import java.util.Objects;

import app.navigation.ViewerHelpers;

public final class ImmutableArrayList extends CoefficientPlane {
    /**
     * Shared empty instance, backed by a zero-length array.
     */
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    public ImmutableArrayList(int i, Object[] objArr) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        Object[] objArr2 = this.elements;
        int i2 = this.length;
        System.arraycopy(objArr2, 0, objArr, i, i2);
        return i + i2;
    }

    @Override
    public final Object[] getInternalArray() {
        return this.elements;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final Object get(int i) {
        // The index must be in [0, length), so slots past length are never read.
        ViewerHelpers.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
