package app.viewer4;

import app.compose.runtime.BooleanState;
import app.compose.runtime.ComposerKt;

/**
 * Both flags start false.
 */
public final class ViewerFlags {
    public final BooleanState enabled = ComposerKt.booleanStateOf(Boolean.FALSE);

    public final BooleanState visible;

    public ViewerFlags() {
        Boolean bool = Boolean.FALSE;
        this.visible = ComposerKt.booleanStateOf(bool);
    }

    /**
     * The state holds a Boolean, which is unboxed here.
     */
    public final boolean getVisible() {
        return ((Boolean) this.visible.getValue()).booleanValue();
    }
}
