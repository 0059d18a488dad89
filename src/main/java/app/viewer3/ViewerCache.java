/*
 * Defines one static Compose composition local that uses a structural equality policy and a
 * DefaultSupplier built with 12 as its default-value factory.
 */
package app.viewer3;

import app.rtf.DefaultSupplier;

public abstract class ViewerCache {
    public static final androidx.compose.runtime.ProvidableCompositionLocal sharedCache;

    static {
        DefaultSupplier defaultSupplier = new DefaultSupplier(12);
        sharedCache = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), defaultSupplier);
    }
}
