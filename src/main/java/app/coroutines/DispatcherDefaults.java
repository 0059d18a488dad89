/*
 * Holds the default dispatcher, read from re.e_2.k when the class loads, and returns the
 * IoDispatcher singleton as the default context.
 */
package app.coroutines;

import app.kotlin.internal.IoDispatcher;

public abstract class DispatcherDefaults {
    public static final re.e_2 defaultDispatcher;

    static {
        defaultDispatcher = re.e_2.k;
        int i = CellSpec.count;
    }

    public static final IoDispatcher defaultContext() {
        return IoDispatcher.INSTANCE;
    }
}
