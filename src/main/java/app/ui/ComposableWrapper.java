/*
 * Wraps a call to state.thumb as a two-argument function. The constructor stores every argument;
 * invoke casts its first argument to the Composer and forwards the stored values, so the same call
 * can be replayed on each composition.
 */
package app.ui;

import app.compose.runtime.ComposeOps;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.graphics.GraphicsShape;
import app.interaction.TaskContext;
import app.lang.UnitValue;
import androidx.compose.ui.Modifier;

public final class ComposableWrapper implements Function2 {

    public final SliderParts state;
    public final boolean enabled;
    public final boolean active;
    public final TaskContext source;
    public final androidx.compose.ui.Modifier modifier;
    public final ColorSet shape;
    public final GraphicsShape suffix;
    public final float elevation;
    public final float padding;
    /**
     * Caller's flags; invoke sets the lowest bit before passing them through
     * ComposeOps.updateFlags.
     */
    public final int flags;
    /**
     * Passed to thumb as stored, without the bit change applied to flags.
     */
    public final int extraFlags;

    public ComposableWrapper(
            SliderParts state,
            boolean enabled,
            boolean active,
            TaskContext source,
            androidx.compose.ui.Modifier modifier,
            ColorSet shape,
            GraphicsShape suffix,
            float elevation,
            float padding,
            int flags,
            int extraFlags) {
        this.state = state;
        this.enabled = enabled;
        this.active = active;
        this.source = source;
        this.modifier = modifier;
        this.shape = shape;
        this.suffix = suffix;
        this.elevation = elevation;
        this.padding = padding;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        state.thumb(
                enabled,
                active,
                source,
                modifier,
                shape,
                suffix,
                elevation,
                padding,
                composer,
                ComposeOps.updateFlags(flags | 1),
                extraFlags);
        return UnitValue.INSTANCE;
    }
}
