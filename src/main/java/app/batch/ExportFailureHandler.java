/*
 * Handles an export failure for a Compose screen. It first passes the coroutine scope and a new
 * OpenerTask, built from the view model and destination state, to a0_2.w. It then shows the
 * failure's message through BatchActions.showMessage using the message, action, retry and dismiss
 * states. Finally it maps the failure's kind to a PdfActionError and publishes it as a
 * CreateFailure in resultState. Every MutableState comes from the caller through the constructor,
 * so whatever the handler changes in them is visible to the caller.
 */
package app.batch;

import app.util.l_2;
import b3.e_2;
import androidx.compose.runtime.MutableState;
import kd.o_2;
import app.coroutines.a0_2;
import kotlinx.coroutines.CoroutineScope;
import app.opener.ReopenViewModel;
import app.support.OpenerTask;
import app.util3.BatchActions;
import viewer.ExportFailure;
import kotlin.jvm.functions.Function1;

public final class ExportFailureHandler implements kotlin.jvm.functions.Function1 {
    public final CoroutineScope scope;
    public final ReopenViewModel storage;
    public final MutableState destination;
    public final MutableState messageText;
    public final MutableState actionLabel;
    public final MutableState retryLabel;
    public final MutableState dismissLabel;
    public final MutableState resultState;

    public ExportFailureHandler(CoroutineScope coroutineScope, ReopenViewModel viewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.scope = coroutineScope;
        this.storage = viewModel;
        this.destination = mutableState;
        this.messageText = mutableState2;
        this.actionLabel = mutableState3;
        this.retryLabel = mutableState4;
        this.dismissLabel = mutableState5;
        this.resultState = mutableState6;
    }

    @Override
    public Object invoke(Object exportFailureObj) {
        ExportFailure exportFailure = (ExportFailure) exportFailureObj;
        l_2.g(exportFailure, "exportFailure");
        // This runs before the message is shown and before the kind is mapped, so it has already
        // happened even if the mapping below throws.
        a0_2.w(this.scope, null, null, new OpenerTask(this.storage, this.destination, null), 3);
        String message = exportFailure.getMessage();
        BatchActions.showMessage(this.messageText, this.actionLabel, this.retryLabel, this.dismissLabel, message);
        PdfActionError kind;
        // The mapping goes by the ordinal position of the failure kind, so the order of that
        // enum's constants must match this table: ordinal 4 becomes Save and ordinal 10 becomes
        // SavedResultUnavailable. Reordering or inserting a constant silently changes which error
        // is reported.
        switch (exportFailure.getKind().ordinal()) {
            case 0:
                kind = PdfActionError.AnotherActionRunning;
                break;
            case 1:
                kind = PdfActionError.NoFileManager;
                break;
            case 2:
                kind = PdfActionError.RetainDestinationAccess;
                break;
            case 3:
                kind = PdfActionError.PrepareOutput;
                break;
            case 4:
                kind = PdfActionError.Save;
                break;
            case 5:
                kind = PdfActionError.MissingPendingOutput;
                break;
            case 6:
                kind = PdfActionError.DestinationPreserved;
                break;
            case 7:
                kind = PdfActionError.DestinationRecoveryRetained;
                break;
            case 8:
                kind = PdfActionError.DestinationMayBeIncomplete;
                break;
            case 9:
                kind = PdfActionError.SavedOpenUnavailable;
                break;
            case 10:
                kind = PdfActionError.SavedResultUnavailable;
                break;
            default:
                // An ordinal above 10 throws here, after the message has been shown, and
                // resultState is left unchanged.
                throw new e_2(false);
        }

        // Failures arriving through this path always carry a limitBytes of 0.
        this.resultState.setValue(new CreateFailure(kind, 0L));
        return o_2.a;
    }
}
