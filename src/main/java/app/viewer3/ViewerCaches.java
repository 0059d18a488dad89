/*
 * Declares a composition local named viewerCache. It uses structural equality and takes its
 * default from DefaultSupplier(10) when no value is provided.
 */
package app.viewer3;

import app.rtf.DefaultSupplier;
import runtime.LocalAppTheme;

public abstract class ViewerCaches {
    public static final androidx.compose.runtime.ProvidableCompositionLocal viewerCache;

    static {
        DefaultSupplier supplier = new DefaultSupplier(10);
        viewerCache = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), supplier);
    }
}
