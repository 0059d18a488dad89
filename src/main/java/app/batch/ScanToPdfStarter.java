/*
 * Callback that starts a scan-to-PDF job for a given path. It asks BatchActions.startOperation for
 * a ScanToPdf operation in the Building phase; when that returns null it records an
 * AnotherActionRunning failure in errorState and stops. Otherwise it marks progressState with
 * ActionId.INSTANCE and hands a FileOpenerCoroutine, built from the operation, the current results
 * list, the path and the shared states, to ke.a0_2.w with scope.
 */
package app.batch;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import app.util3.BatchActions;
import database.FileOpenerCoroutine;

import java.util.List;

public final class ScanToPdfStarter implements Function1 {

    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState pdfState;
    public final androidx.compose.runtime.MutableState imageState;
    public final androidx.compose.runtime.MutableState zipState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState resultsState;
    public final androidx.compose.runtime.MutableState progressState;
    public final Context context;
    public final androidx.compose.runtime.MutableState outputState;

    public ScanToPdfStarter(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState pdfState, androidx.compose.runtime.MutableState imageState, androidx.compose.runtime.MutableState zipState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState resultsState, androidx.compose.runtime.MutableState progressState, Context context, androidx.compose.runtime.MutableState outputState) {
        this.scope = scope;
        this.pageState = pageState;
        this.pdfState = pdfState;
        this.imageState = imageState;
        this.zipState = zipState;
        this.errorState = errorState;
        this.resultsState = resultsState;
        this.progressState = progressState;
        this.context = context;
        this.outputState = outputState;
    }

    @Override
    public final Object invoke(Object path) {

        String str = (String) path;
        ae.l_2.g(str, "path");

        CreateOperation operation = BatchActions.startOperation(pageState, pdfState, imageState, zipState, ToolKind.ScanToPdf, CreateOperationPhase.Building);
        // A null operation means nothing was started, so no coroutine is created and progressState
        // is left untouched.
        if (operation == null) {

            errorState.setValue(new CreateFailure(PdfActionError.AnotherActionRunning, 0L));
            return kd.o_2.a;
        }

        // The list is read once here; the coroutine receives this value along with resultsState
        // itself.
        List list = (List) resultsState.getValue();

        ActionId actionId = ActionId.INSTANCE;

        // Set before ke.a0_2.w is called, so the new value is in place before the coroutine is
        // passed on.
        progressState.setValue(actionId);

        kotlinx.coroutines.CoroutineScope coroutineScope = scope;

        FileOpenerCoroutine coroutine = new FileOpenerCoroutine(operation, list, str, context, pageState, resultsState, progressState, errorState, outputState, null);
        ke.a0_2.w(coroutineScope, null, null, coroutine, 3);

        return kd.o_2.a;
    }
}
