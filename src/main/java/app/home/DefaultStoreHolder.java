/*
 * Holds one static composition local whose defaults come from a DefaultLocalValues built with 8.
 * It is created once when the class loads, and getDefaultStore returns that same instance.
 */
package app.home;

import app.browse.DefaultLocalValues;

public abstract class DefaultStoreHolder {
    public static final androidx.compose.runtime.ProvidableCompositionLocal defaultStore;

    static {
        DefaultLocalValues defaultLocalValues = new DefaultLocalValues(8);
        defaultStore = new androidx.compose.runtime.StaticProvidableCompositionLocal(defaultLocalValues);
        ze.h_2.b(Boolean.TRUE);
    }

    public static final androidx.compose.runtime.ProvidableCompositionLocal getDefaultStore() {
        return defaultStore;
    }
}
