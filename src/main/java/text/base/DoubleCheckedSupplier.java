/*
 * Computes a delegate's value once and returns the cached result afterwards, using double-checked
 * locking on a private lock.
 */
package text.base;

import app.media.t_2;

public final class DoubleCheckedSupplier implements Supplier {
    public volatile Supplier delegate;
    // Stands in for the delegate once its value has been computed.
    public static final t_2 ABSENT = new t_2(3);
    public final Object lock;
    public Object value;

    public DoubleCheckedSupplier(Supplier delegate) {
        super();
        this.lock = new Object();
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // The unsynchronised read of the volatile delegate lets later calls skip the lock. The
        // second check inside the lock stops two threads that both saw the original delegate from
        // calling it twice.
        if(this.delegate != DoubleCheckedSupplier.ABSENT) {
            synchronized(this.lock) {
                if(this.delegate != DoubleCheckedSupplier.ABSENT) {
                    Object result = this.delegate.get();
                    // value is written before the volatile write of delegate, so any thread that
                    // sees ABSENT also sees the value.
                    this.value = result;
                    this.delegate = DoubleCheckedSupplier.ABSENT;
                    return result;
                }
            }
        }

        return this.value;
    }

    @Override
    public final String toString() {
        // delegate is read once, so the check and the printed object agree.
        Object current = this.delegate;
        StringBuilder builder = new StringBuilder("Suppliers.memoize(");
        return builder.append((current == DoubleCheckedSupplier.ABSENT ? "<supplier that returned " + this.value + ">" : current)).append(")").toString();
    }
}
