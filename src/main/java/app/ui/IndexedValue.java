/*
 * Immutable pairing of an int position with an arbitrary value.
 */
package app.ui;

public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        super();
        this.index = index;
        this.value = value;
    }
}
