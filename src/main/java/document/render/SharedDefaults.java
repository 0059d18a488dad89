/*
 * Declares a composition local whose default is a DefaultValues(23) and whose values are compared
 * with structural equality.
 */
package document.render;

import biff.DefaultValues;
import runtime.LocalAppTheme;

public abstract class SharedDefaults {
    public static final androidx.compose.runtime.ProvidableCompositionLocal defaults = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new DefaultValues(23));
}
