/*
 * Holds a composition local whose default comes from DefaultSupplier(11); its structural equality
 * policy means that providing an equal value does not invalidate readers.
 */
package app.viewer3;

import app.rtf.DefaultSupplier;
import runtime.LocalAppTheme;

public abstract class SharedDefaults {
    public static final androidx.compose.runtime.ProvidableCompositionLocal empty = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new DefaultSupplier(11));

    public static final LocalAppTheme getEmpty() {
        return empty;
    }
}
