/*
 * Declares one composition local whose default is FontsKt.defaultFont, with changes detected by
 * structural equality.
 */
package app.ui;

import runtime.FontFamilyHolder;

public abstract class DefaultsHolder2 {
    public static final androidx.compose.runtime.ProvidableCompositionLocal defaultFontFamily = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), FontsKt.defaultFont);
}
