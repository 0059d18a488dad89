/*
 * A State whose a() removes one fixed key from one of nine maps on a CopyController, chosen by
 * index when the object is built. Indexes 0 to 7 select results, openers, starts, copies,
 * finishes, failures, items and warnings in that order; any other value, including a negative one,
 * selects skips.
 */
package app.viewer3;

public final class MapEntryRemover implements androidx.compose.runtime.State {
    /**
     * Set once, so each instance always targets the same map with the same key no matter how often
     * a() is called.
     */
    public final int index;
    public final CopyController owner;
    public final Object key;

    public MapEntryRemover(CopyController copyController, Object obj, int i) {
        this.index = i;
        this.owner = copyController;
        this.key = obj;
    }

    @Override
    public final void a() {
        switch (this.index) {
            case 0:
                this.owner.results.remove(this.key);
                return;
            case 1:
                this.owner.openers.remove(this.key);
                return;
            case 2:
                this.owner.starts.remove(this.key);
                return;
            case 3:
                this.owner.copies.remove(this.key);
                return;
            case 4:
                this.owner.finishes.remove(this.key);
                return;
            case 5:
                this.owner.failures.remove(this.key);
                return;
            case 6:
                this.owner.items.remove(this.key);
                return;
            case 7:
                this.owner.warnings.remove(this.key);
                return;
            default:
                this.owner.skips.remove(this.key);
                return;
        }
    }
}
