/*
 * Closes the send dialog and, when SaveFlow.canSend allows it for the view model and compare
 * state, starts a TextActionJob. The job is built over the compare state, context, left, right and
 * result states and the view model, and is passed to ke.a0_2.w with the captured scope. The two
 * branches differ only in the last argument given to TextActionJob: 1 for branch 0 and 0 for any
 * other value.
 */
package app.viewer3;

import android.content.Context;

public final class SendPendingAction implements kotlin.jvm.functions.Function0 {

    public final int branch;

    public final ReadyState2 compareState;
    public final Context context;
    public final androidx.compose.runtime.MutableState leftState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState resultState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final ViewerViewModel viewModel;
    public final androidx.compose.runtime.MutableState rightState;

    public SendPendingAction(ReadyState2 compareState, androidx.compose.runtime.MutableState loadingState, kotlinx.coroutines.CoroutineScope scope, ViewerViewModel viewModel, Context context, androidx.compose.runtime.MutableState leftState, androidx.compose.runtime.MutableState rightState, androidx.compose.runtime.MutableState resultState, int branch) {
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
                // The dialog state is cleared before the check, so the dialog closes even when
                // canSend refuses and no job is created.
                SaveFlow.setSendDialogShown(this.loadingState, false);
                ViewerViewModel vm = this.viewModel;
                if (SaveFlow.canSend(vm, this.compareState)) {
                    androidx.compose.runtime.MutableState firstText = this.leftState;
                    androidx.compose.runtime.MutableState secondText = this.rightState;
                    // leftState and rightState are passed as the job's third and fourth arguments
                    // in that order. Swapping them would swap what the job receives in those
                    // positions.
                    TextActionJob job = new TextActionJob(this.compareState, this.context, firstText, secondText, this.resultState, vm, null, 1);
                    ke.a0_2.w(this.scope, null, null, job, 3);
                }
                return kd.o_2.a;
            default:
                SaveFlow.setSendDialogShown(this.loadingState, false);
                ViewerViewModel vm2 = this.viewModel;
                if (SaveFlow.canSend(vm2, this.compareState)) {
                    androidx.compose.runtime.MutableState firstText2 = this.leftState;
                    androidx.compose.runtime.MutableState secondText2 = this.rightState;
                    TextActionJob job2 = new TextActionJob(this.compareState, this.context, firstText2, secondText2, this.resultState, vm2, null, 0);
                    ke.a0_2.w(this.scope, null, null, job2, 3);
                }
                return kd.o_2.a;
        }
    }
}
