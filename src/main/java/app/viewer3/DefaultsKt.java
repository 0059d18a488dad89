/*
 * Holds one composition local with structural equality, whose default value, used when no provider
 * is present, comes from a PairHolder built with 17.
 */
package app.viewer3;

import runtime.LocalAppTheme;

public abstract class DefaultsKt {
    public static final androidx.compose.runtime.ProvidableCompositionLocal localDefaults;

    static {
        PairHolder pairHolder = new PairHolder(17);
        localDefaults = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), pairHolder);
    }

    public static final LocalAppTheme getLocalDefaults() {
        return localDefaults;
    }
}
