package app.viewer3;

import android.content.Context;

/**
 * The two branches are identical except for the last TextActionJob argument: 1 in branch 0, 0
 * otherwise.
 */
public final class SendPendingAction implements kotlin.jvm.functions.Function0 {

    public final int branch;

    public final ReadyState2 compareState;
    public final Context context;
    public final f1.h1_2 leftState;
    public final f1.h1_2 loadingState;
    public final f1.h1_2 resultState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final DocumentSource viewModel;
    public final f1.h1_2 rightState;

    public SendPendingAction(ReadyState2 compareState, f1.h1_2 loadingState, kotlinx.coroutines.CoroutineScope scope, DocumentSource viewModel, Context context, f1.h1_2 leftState, f1.h1_2 rightState, f1.h1_2 resultState, int branch) {
        this.branch = branch;
        this.compareState = compareState;
        this.loadingState = loadingState;
        this.scope = scope;
        this.viewModel = viewModel;
        this.context = context;
        this.leftState = leftState;
        this.rightState = rightState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                // The dialog is hidden first, so it closes even when canSend is false.
                SaveFlow.setSendDialogShown(this.loadingState, false);
                DocumentSource vm = this.viewModel;
                if (SaveFlow.canSend(vm, this.compareState)) {
                    f1.h1_2 firstText = this.leftState;
                    f1.h1_2 secondText = this.rightState;
                    TextActionJob job = new TextActionJob(this.compareState, this.context, firstText, secondText, this.resultState, vm, null, 1);
                    // The job is launched in the given scope and not awaited, so this returns
                    // right away.
                    ke.a0_2.w(this.scope, null, null, job, 3);
                }
                return kd.o_2.a;
            default:
                SaveFlow.setSendDialogShown(this.loadingState, false);
                DocumentSource vm2 = this.viewModel;
                if (SaveFlow.canSend(vm2, this.compareState)) {
                    f1.h1_2 firstText2 = this.leftState;
                    f1.h1_2 secondText2 = this.rightState;
                    TextActionJob job2 = new TextActionJob(this.compareState, this.context, firstText2, secondText2, this.resultState, vm2, null, 0);
                    ke.a0_2.w(this.scope, null, null, job2, 3);
                }
                return kd.o_2.a;
        }
    }
}
