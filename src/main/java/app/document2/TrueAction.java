/*
 * Zero-argument function that runs a DispatchingTask and then returns Boolean.TRUE.
 */
package app.document2;

import kotlin.jvm.functions.Function0;

public final class TrueAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DispatchingTask task;

    public TrueAction(DispatchingTask task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        // Every kind value, including ones not listed, runs the task once the same way.
        switch (this.kind) {
            case 0: {
                this.task.run();
                break;
            }
            case 1: {
                this.task.run();
                break;
            }
            default: {
                this.task.run();
                break;
            }
        }
        // Reached only when run returns normally. An exception from the task propagates instead.
        return Boolean.TRUE;
    }
}
