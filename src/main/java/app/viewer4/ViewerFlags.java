/*
 * Holds two Compose MutableState booleans, enabled and visible, both starting false; getVisible
 * unboxes the current visible value.
 */
package app.viewer4;

import androidx.compose.runtime.MutableState;
import app.compose.runtime.ComposerKt;

public final class ViewerFlags {
    public final MutableState enabled = ComposerKt.booleanStateOf(Boolean.FALSE);

    public final MutableState visible;

    public ViewerFlags() {
        Boolean bool = Boolean.FALSE;
        this.visible = ComposerKt.booleanStateOf(bool);
    }

    public final boolean getVisible() {
        return ((Boolean) this.visible.getValue()).booleanValue();
    }
}
