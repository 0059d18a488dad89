/*
 * Removes key from one of nine observer collections on owner when a() runs, with index picking the
 * collection.
 */
package app.viewer3;

public final class CollectionRemover implements f1.c0_2 {
    public final int index;
    public final TableRow owner;
    public final Object key;

    public CollectionRemover(TableRow owner, Object key, int index) {
        this.index = index;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void a() {
        // Indices 0 to 7 each map to one collection; for example, index 4 removes from
        // progressObservers. Nothing here checks that the key was present.
        switch (this.index) {
            case 0:
                this.owner.valueObservers.remove(this.key);
                return;
            case 1:
                this.owner.stateObservers.remove(this.key);
                return;
            case 2:
                this.owner.itemObservers.remove(this.key);
                return;
            case 3:
                this.owner.errorObservers.remove(this.key);
                return;
            case 4:
                this.owner.progressObservers.remove(this.key);
                return;
            case 5:
                this.owner.selectionObservers.remove(this.key);
                return;
            case 6:
                this.owner.scrollObservers.remove(this.key);
                return;
            case 7:
                this.owner.focusObservers.remove(this.key);
                return;
            // Every index outside 0 to 7, including negatives, removes from layoutObservers.
            default:
                this.owner.layoutObservers.remove(this.key);
        }
    }
}
