/*
 * Holds the arguments of a drawBadge call so Compose can run it again with a new Composer. invoke
 * ignores the passed flags, calls FileColors.drawBadge with fixed flags, and returns
 * NoValue.instance.
 */
package app.fileicon;

import kotlin.jvm.functions.Function2;


import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import runtime.ComposeFlags;

import geom2.NoValue;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class BorderLambda implements Function2 {
    public final ImageVector iconSpec;
    public final androidx.compose.ui.Modifier modifier;
    public final float size;

    /**
     * The changed argument is accepted but not stored.
     */
    public BorderLambda(ImageVector iconSpec, androidx.compose.ui.Modifier modifier, float size, int changed) {
        this.iconSpec = iconSpec;
        this.modifier = modifier;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int flags = ComposeFlags.updateChangedFlags(385);
        FileColors.drawBadge(this.iconSpec, this.modifier, this.size, composer, flags);
        return NoValue.instance;
    }
}
