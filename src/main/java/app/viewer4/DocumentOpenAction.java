/*
 * Starts a background job over the pages of a PDF handle when invoked, or reports an error
 * instead. Without internet it only sends the pdf_permission_denied string to setError. With
 * internet, when the job state is empty and the handle has at least one page, it clears the
 * loading flag and sets progress to 0 of pageCount. It then builds an OcrPdfTask from the captured
 * values and launches it on the captured scope through ke.a0_2.w. Finally it attaches a
 * ClearStateIfSame completion handler and stores the job in the job state.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import app.viewer3.DocumentRunning;
import app.viewer3.PageState;
import app.viewer3.ReadyPageState;
import com.cynevex.universalfileopener.R;
import docx.AtomicCasUtils;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public final class DocumentOpenAction implements kotlin.jvm.functions.Function0 {
    public final File $cacheDir;
    public final Context $context;
    public final String $displayName;
    public final boolean $hasInternet;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final kotlin.jvm.functions.Function1 $onResult;
    public final kotlin.jvm.functions.Function1 $setError;
    /**
     * Holds the running job or null; while it is non-null, invoke() starts nothing, so repeated
     * calls cannot launch a second task.
     */
    public final androidx.compose.runtime.MutableState $job$delegate;
    public final androidx.compose.runtime.MutableState $loading$delegate;
    public final AtomicReference $pendingJob;
    public final androidx.compose.runtime.MutableState $progress$delegate;
    public final int $requestId;
    public final PageState $uiState;
    public final androidx.compose.runtime.MutableState $error$delegate;
    public final PdfHandle $rawResult;
    public final androidx.compose.runtime.MutableState $resources$delegate;
    public final int $originalPageCount;
    public final androidx.compose.runtime.MutableState $outputState$delegate;

    public DocumentOpenAction(PageState uiState, boolean hasInternet, kotlin.jvm.functions.Function1 setError, PdfHandle rawResult, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, Context context, AtomicReference pendingJob, int requestId, kotlin.jvm.functions.Function1 onResult, File cacheDir, String displayName, int originalPageCount, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6) {
        this.$uiState = uiState;
        this.$hasInternet = hasInternet;
        this.$setError = setError;
        this.$rawResult = rawResult;
        this.$scope = scope;
        this.$resources$delegate = mutableState;
        this.$job$delegate = mutableState2;
        this.$loading$delegate = mutableState3;
        this.$progress$delegate = mutableState4;
        this.$context = context;
        this.$pendingJob = pendingJob;
        this.$requestId = requestId;
        this.$onResult = onResult;
        this.$cacheDir = cacheDir;
        this.$displayName = displayName;
        this.$originalPageCount = originalPageCount;
        this.$error$delegate = mutableState5;
        this.$outputState$delegate = mutableState6;
    }

    @Override
    public final Object invoke() {
        PageState uiState = this.$uiState;
        ReadyPageState it;
        // Any other state, including null, leaves enabled false; the flag is only passed on to
        // OcrPdfTask.
        if (uiState instanceof ReadyPageState) {
            it = (ReadyPageState) uiState;
        } else {
            it = null;
        }
        boolean enabled = it != null && it.enabled;
        boolean hasInternet = this.$hasInternet;
        kotlin.jvm.functions.Function1 setError = this.$setError;
        androidx.compose.runtime.MutableState resources$delegate = this.$resources$delegate;
        if (!hasInternet) {
            // The message text is read from the Resources held in the resources state, so that
            // state must already hold a Resources value; on this path no job, loading or progress
            // state is touched.
            AtomicCasUtils.deliverString((Resources) resources$delegate.getValue(), R.string.pdf_permission_denied, "getString(...)", setError);
        } else {
            androidx.compose.runtime.MutableState job$delegate = this.$job$delegate;
            // Only one job runs at a time.
            if (job$delegate.getValue() == null) {
                PdfHandle rawResult = this.$rawResult;
                int pageCount = rawResult.pageCount;
                // A handle with zero or negative pageCount starts nothing and reports no error,
                // leaving loading and progress as they were.
                if (pageCount > 0) {
                    androidx.compose.runtime.MutableState loading = this.$loading$delegate;
                    loading.setValue(Boolean.FALSE);
                    // Progress is set before launch so it already reads 0 of pageCount when the
                    // task starts, e.g. DocumentRunning(0, 12) for a 12-page handle.
                    DocumentRunning running = new DocumentRunning(0, pageCount);
                    androidx.compose.runtime.MutableState progress = this.$progress$delegate;
                    progress.setValue(running);
                    OcrPdfTask ocrPdfTask = new OcrPdfTask(pageCount, this.$context, this.$pendingJob, this.$requestId, setError, this.$onResult, enabled, hasInternet, this.$cacheDir, this.$displayName, progress, resources$delegate, rawResult, this.$originalPageCount, loading, this.$error$delegate, this.$outputState$delegate, null);
                    kotlinx.coroutines.Job ocrJob = ke.a0_2.w(this.$scope, null, null, ocrPdfTask, 3);
                    ocrJob.invokeOnCompletion(new ClearStateIfSame(ocrJob, job$delegate, 1));
                    // Storing the job makes the null check above block further starts until the
                    // state is cleared.
                    job$delegate.setValue(ocrJob);
                }
            }
        }
        return kd.o_2.a;
    }
}
