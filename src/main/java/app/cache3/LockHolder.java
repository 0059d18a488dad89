/*
 * Holds a shared monitor object and a helper that always throws UnsupportedOperationException.
 */
package app.cache3;

public abstract class LockHolder {
    public static final Object LOCK = new Object();

    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
