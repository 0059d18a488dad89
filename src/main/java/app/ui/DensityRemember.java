/*
 * Caches a TableCellAlignment built from ItemDefaults.spacing, converted to whole pixels with the
 * current density, and rebuilds it only when the pixel value or the caller's change flags call for
 * it.
 */
package app.ui;

import platform.PlatformLocals;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import androidx.compose.ui.unit.Density;
import app.util3.NavigationUtilKt;

public abstract class DensityRemember {
    public static final float defaultHeight;

    static {
        NavigationUtilKt.packFloatPair(16, 8);
        defaultHeight = 200;
    }

    public static TableCellAlignment rememberPaddingState(int changed, Composer composer) {
        float menuItemModifier = ItemDefaults.spacing;
        int px = ((Density) composer.consume(PlatformLocals.density)).roundToPx(menuItemModifier);
        // The non-short-circuit | always runs composer.changed(px); with changed = 4, (4 ^ 6) = 2
        // is not above 4, but (4 & 6) == 4, so invalid is true.
        boolean invalid = composer.changed(px) | ((changed & 0xe ^ 6) > 4 && composer.changed(1) || (changed & 6) == 4);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposerEmpty.INSTANCE) {
            remembered = new TableCellAlignment(px);
            composer.updateRememberedValue(remembered);
        }
        return (TableCellAlignment) remembered;
    }
}
