package app.viewer3;

import runtime.ComposerKt;
import runtime.MutableStateRef;

public final class ViewerStateHolder {
    public final MutableStateRef isBusy;
    public final MutableStateRef isVisible;
    public final MutableStateRef lastResult;
    public final MutableStateRef pendingAction;
    public final MutableStateRef selection = ComposerKt.mutableStateOf(null);

    /**
     * isBusy and isVisible start false, while selection, pendingAction and lastResult start null,
     * so readers must handle null before the first update.
     */
    public ViewerStateHolder() {
        Boolean bool = Boolean.FALSE;
        this.isBusy = ComposerKt.mutableStateOf(bool);
        this.pendingAction = ComposerKt.mutableStateOf(null);
        this.lastResult = ComposerKt.mutableStateOf(null);
        this.isVisible = ComposerKt.mutableStateOf(bool);
    }
}
