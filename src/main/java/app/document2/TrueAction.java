package app.document2;

import ke.a_2;

/**
 * Runs the task and reports TRUE; kind never changes the outcome.
 */
public final class TrueAction implements a_2 {
    public final int kind;
    public final DispatchingTask task;

    public TrueAction(DispatchingTask task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final Object a() {
        // Every branch calls run, so any kind value behaves the same.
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
        return Boolean.TRUE;
    }
}
