/*
 * Declares a composition local named windowSizeLocal, which uses structural equality and gets its
 * default from DefaultValueProvider(26). Also offers a helper that reads the current Configuration
 * to decide whether the screen is compact.
 */
package app.viewer3;

import android.content.res.Configuration;
import locale.LocalConfiguration;
import androidx.compose.runtime.Composer;
import runtime.FontFamilyHolder;

public abstract class ScreenWidth {
    public static final androidx.compose.runtime.ProvidableCompositionLocal windowSizeLocal;

    static {
        DefaultValueProvider provider = new DefaultValueProvider(26);
        windowSizeLocal = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), provider);
    }

    public static final boolean isCompactScreen(Composer composer) {
        Object current = composer.consume(LocalConfiguration.local);
        // A screen is compact when smallestScreenWidthDp is below 600. For example, 411 dp is
        // compact, while 600 dp is not.
        return ((Configuration) current).smallestScreenWidthDp < 600;
    }
}
