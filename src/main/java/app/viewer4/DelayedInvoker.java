/*
 * Holds an action and its ArchiveNode receiver; when invoked with no arguments, it calls the
 * action with that receiver and returns unit. All three variant branches make the same call.
 */
package app.viewer4;

public final class DelayedInvoker implements kotlin.jvm.functions.Function0 {
    public final int variant;

    public final kotlin.jvm.functions.Function1 action;
    public final ArchiveNode receiver;

    public DelayedInvoker(kotlin.jvm.functions.Function1 action, ArchiveNode receiver, int variant) {
        this.variant = variant;
        this.action = action;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                this.action.invoke(this.receiver);
                break;
            }
            case 1: {
                this.action.invoke(this.receiver);
                break;
            }
            default: {
                this.action.invoke(this.receiver);
                break;
            }
        }
        return kd.o_2.a;
    }
}
