/*
 * Holds a single composition local, PdfConfigLocal, assigned in a static block that runs once when
 * the class loads. Its default comes from the provider built with 24, and structural equality
 * means readers recompose only when a newly provided value is not equal to the previous one.
 */
package app.viewer3;

import app.navigation.ComposeUtilsKt;
import app.navigation.ViewerHelpers;
import app.strings.StringKey;
import app.strings.UiStringKeys;
import app.strings.ViewerStrings2;
import runtime.LocalAppTheme;

public abstract class PdfConfig {
    public static final androidx.compose.runtime.ProvidableCompositionLocal PdfConfigLocal;

    static {
        ViewerHelpers.createUnsafeLazy(new DefaultValueProvider(24));
        ViewerHelpers.createUnsafeLazy(new DefaultValueProvider(24));
        PdfConfigLocal = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new DefaultValueProvider(24));
        ViewerHelpers.createUnsafeLazy(new DefaultValueProvider(25));
        ComposeUtilsKt.listOfElements(new StringKey[]{UiStringKeys.VIEWER_COPIED, ViewerStrings2.noText});
    }
}
