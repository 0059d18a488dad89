/*
 * Caches the first result of a delegate supplier and returns it on every later call, guarded by
 * double-checked locking on the volatile initialized flag.
 */
package text.base;

import java.io.Serializable;

public final class MemoizingSupplier implements Supplier, Serializable {
    public final Supplier delegate;
    /**
     * Only delegate is serialized; the cached state and the lock are transient.
     */
    public transient volatile boolean initialized;
    public final transient Object lock;
    public transient Object value;

    public MemoizingSupplier(Supplier delegate) {
        super();
        this.lock = new Object();
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        if(!this.initialized) {
            synchronized(this.lock) {
                if(!this.initialized) {
                    Object result = this.delegate.get();
                    this.value = result;
                    // initialized is set after value, so the volatile write makes the value
                    // visible to any thread that then reads initialized as true.
                    this.initialized = true;
                    return result;
                }
            }
        }

        return this.value;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Suppliers.memoize(");
        Object description = this.initialized ? (Object)("<supplier that returned " + this.value + ">") : (Object)this.delegate;
        return builder.append(description).append(")").toString();
    }
}
