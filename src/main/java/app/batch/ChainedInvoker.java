package app.batch;

public final class ChainedInvoker implements zd.a_2 {
    public final int kind;
    public final BatchSessionViewModel viewModel;
    public final zd.a_2 next;

    public ChainedInvoker(BatchSessionViewModel batchSessionViewModel, zd.a_2 next, int kind) {
        this.kind = kind;
        this.viewModel = batchSessionViewModel;
        this.next = next;
    }

    @Override
    public final Object a() {
        // Both kinds behave the same: onBeforeAction always runs before next.a().
        switch (kind) {
            case 0:
                viewModel.onBeforeAction();
                next.a();
                break;
            default:
                viewModel.onBeforeAction();
                next.a();
                break;
        }
        return kd.o_2.a;
    }
}
