/*
 * Holds one app-wide composition local whose default value comes from a MarkupDefaultsProvider.
 */
package app.viewer;

import runtime.LocalAppTheme;

public abstract class SharedStoreHolder {
    public static final androidx.compose.runtime.ProvidableCompositionLocal store;

    static {
        MarkupDefaultsProvider markupDefaultsProvider = new MarkupDefaultsProvider(25);
        // Under the structural equality policy, readers recompose only when a newly provided value
        // is not equal to the previous one.
        store = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), markupDefaultsProvider);
    }

    /**
     * Returns the same static instance on each call, typed as LocalAppTheme.
     */
    public static final LocalAppTheme getStore() {
        return store;
    }
}
