/*
 * Wraps a follow-up function so that invoking it first calls onBeforeAction on the session view
 * model and then runs next. The kind field is stored, but both switch branches do the same two
 * steps.
 */
package app.batch;

public final class ChainedInvoker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final BatchSessionViewModel viewModel;
    public final kotlin.jvm.functions.Function0 next;

    public ChainedInvoker(BatchSessionViewModel batchSessionViewModel, kotlin.jvm.functions.Function0 next, int kind) {
        this.kind = kind;
        this.viewModel = batchSessionViewModel;
        this.next = next;
    }

    @Override
    public final Object invoke() {
        // Both kinds behave the same: onBeforeAction always runs before next.invoke().
        switch (kind) {
            case 0:
                viewModel.onBeforeAction();
                next.invoke();
                break;
            default:
                viewModel.onBeforeAction();
                next.invoke();
                break;
        }
        return kd.o_2.a;
    }
}
