/*
 * Adapts a DataFileTask into a ResourceLoader, so that loading a path means invoking the task and
 * casting its result to bytes. The task is also exposed as the function delegate, and equality and
 * hashing are based on that delegate.
 */
package app.viewer;

import model.ResourceLoader;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public final class BytesLookupFunction implements ResourceLoader, FunctionAdapter {
    public final DataFileTask loader;

    @Override
    public final byte[] load(String bpath) {
        // The task's result must be a byte array or null; any other type throws ClassCastException
        // here.
        return (byte[]) this.loader.invoke(bpath);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.loader;
    }

    public BytesLookupFunction(DataFileTask dataFileTask) {
        this.loader = dataFileTask;
    }

    @Override
    public final boolean equals(Object other) {
        // Another object is equal only if it is both a ResourceLoader and a FunctionAdapter and
        // its delegate equals this loader.
        if (other instanceof ResourceLoader && other instanceof FunctionAdapter) {
            Function<?> delegate = ((FunctionAdapter) other).getFunctionDelegate();
            return this.loader.equals(delegate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate so that the result agrees with equals, which compares delegates
        // only.
        return this.loader.hashCode();
    }
}
