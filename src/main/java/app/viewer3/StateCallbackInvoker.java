/*
 * Runs a callback stored in a ViewerStateHolder: kind 0 runs the current value of pendingAction,
 * and any other kind runs the current value of dismissAction. A null holder or a null stored value
 * makes it a no-op. The value is read when invoke runs, so the most recently stored action is the
 * one called.
 */
package app.viewer3;

import kotlin.jvm.functions.Function0;
import geom2.Unit;

public final class StateCallbackInvoker implements Function0 {
    public final int kind;
    public final ViewerStateHolder owner;

    public StateCallbackInvoker(ViewerStateHolder viewerStateHolder, int i) {
        this.kind = i;
        this.owner = viewerStateHolder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ViewerStateHolder viewerStateHolder = this.owner;
                if (viewerStateHolder != null) {
                    Function0 value = (Function0) viewerStateHolder.pendingAction.getValue();
                    if (value != null) {
                        value.invoke();
                    }
                }
                return Unit.INSTANCE;
            default:
                ViewerStateHolder viewerStateHolder2 = this.owner;
                if (viewerStateHolder2 != null) {
                    Function0 value2 = (Function0) viewerStateHolder2.dismissAction.getValue();
                    if (value2 != null) {
                        value2.invoke();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
