/*
 * Gives ViewerStateHolder a callback through its State method a(). Kind 0 clears the selection,
 * pending action and last result and sets isBusy to false; any other kind sets isVisible to false.
 */
package app.viewer;

import app.viewer3.ViewerStateHolder;

public final class SaveSuccess2 implements androidx.compose.runtime.State {

    /**
     * Only 0 has its own branch; every other value takes the default branch.
     */
    public final int kind;
    public final ViewerStateHolder state;

    public SaveSuccess2(ViewerStateHolder viewerStateHolder, int i) {
        this.kind = i;
        this.state = viewerStateHolder;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                ViewerStateHolder viewerStateHolder = this.state;
                viewerStateHolder.selection.setValue(null);
                viewerStateHolder.isBusy.setValue(Boolean.FALSE);
                viewerStateHolder.pendingAction.setValue(null);
                viewerStateHolder.lastResult.setValue(null);
                break;
            default:
                this.state.isVisible.setValue(Boolean.FALSE);
                break;
        }
    }
}
