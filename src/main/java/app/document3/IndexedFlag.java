/*
 * Immutable pair of an int index and a boolean flag. There is no equals override, so two instances
 * are equal only when they are the same object.
 */
package app.document3;

public final class IndexedFlag {
    public final int index;
    public final boolean flag;

    public IndexedFlag(int index, boolean flag) {
        this.index = index;
        this.flag = flag;
    }
}
