/*
 * Zero-argument callback that runs a wrapped action depending on a boolean and a mode: mode 0 runs
 * it when runWhen is true, any other mode runs it when runWhen is false, and Unit is returned
 * either way.
 */
package app.viewer3;

import kotlin.jvm.functions.Function0;
import geom2.Unit;

public final class ConditionalAction implements Function0 {
    public final int mode;
    public final boolean runWhen;
    public final Function0 action;

    public ConditionalAction(boolean runWhen, Function0 action, int mode) {
        this.mode = mode;
        this.runWhen = runWhen;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Every mode other than 0 inverts the test, so for example mode 1 with runWhen false
            // runs the action and mode 1 with runWhen true does nothing.
            default: {
                if (this.runWhen) break;
                this.action.invoke();
                break;
            }
            case 0: {
                if (!this.runWhen) break;
                this.action.invoke();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
