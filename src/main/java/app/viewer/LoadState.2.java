/*
 * Holds a value that getValueIfReady returns only when strict is true, loaded is set and released
 * is not; otherwise it returns null.
 */
package app.viewer;

public final class LoadState {
    public boolean loaded;
    public boolean released;
    public Object value;

    public void reset() {
        this.value = new Object();
    }

    public Object getValueIfReady(boolean strict) {
        Object value = this.value;
        if (strict && this.loaded && !this.released) {
            return value;
        }
        return null;
    }
}
