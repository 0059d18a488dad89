/*
 * Holds five Compose MutableState slots for a viewer: isBusy and isVisible start false, while
 * pendingAction, lastResult and selection start null, so composables reading them recompose when
 * they change.
 */
package app.viewer3;

import runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

public final class ViewerStateHolder {
    public final MutableState isBusy;
    public final MutableState isVisible;
    public final MutableState lastResult;
    public final MutableState pendingAction;
    public final MutableState selection = ComposerKt.mutableStateOf(null);

    public ViewerStateHolder() {
        Boolean bool = Boolean.FALSE;
        this.isBusy = ComposerKt.mutableStateOf(bool);
        this.pendingAction = ComposerKt.mutableStateOf(null);
        this.lastResult = ComposerKt.mutableStateOf(null);
        this.isVisible = ComposerKt.mutableStateOf(bool);
    }
}
