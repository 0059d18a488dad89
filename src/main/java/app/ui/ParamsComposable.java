/*
 * Replays one SurfaceComposable.surface call. The constructor stores the call's arguments, and
 * invoke passes them back with the Composer it receives, so the surface can be drawn again from
 * the same values. The second argument to invoke is only checked to be an Integer; its value is
 * never used.
 */
package app.ui;

import core.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;

public final class ParamsComposable implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean selected;
    public final long containerColor;
    public final long contentColor;
    public final ComposableLambda shape;
    /**
     * This value is forwarded only after the adjustment in invoke, never as stored.
     */
    public final int changedFlags;

    public ParamsComposable(boolean enabled, Function0 onClick, androidx.compose.ui.Modifier modifier, boolean selected,
                            long containerColor, long contentColor, ComposableLambda shape, int changedFlags) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        // Bit 0 of the stored flags is set before updateChangedFlags runs, so a stored 4 is passed
        // on as updateChangedFlags(5).
        int changedCombined = ComposerKt.updateChangedFlags(this.changedFlags | 1);
        SurfaceComposable.surface(this.enabled, this.onClick, this.modifier, this.selected, this.containerColor, this.contentColor, this.shape, c, changedCombined);
        return Unit.INSTANCE;
    }
}
