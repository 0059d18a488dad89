/*
 * Wraps a no-argument action so that it runs only when the guard handle says it is not busy at the
 * moment of the call. Otherwise the call is skipped without notice.
 */
package app.viewer;

public final class GuardedInvoke implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final app.viewer3.RecorderHandle guard;
    public final kotlin.jvm.functions.Function0 action;

    public GuardedInvoke(app.viewer3.RecorderHandle guardState, kotlin.jvm.functions.Function0 function0, int i) {
        this.kind = i;
        this.guard = guardState;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // Both kind values take the same path. Guard is checked once per call, and the same object
        // is returned whether or not the action ran.
        switch (this.kind) {
            case 0:
                if (!this.guard.isBusyNow()) {
                    this.action.invoke();
                }
                return ud.o_2.a;
            default:
                if (!this.guard.isBusyNow()) {
                    this.action.invoke();
                }
                return ud.o_2.a;
        }
    }
}
