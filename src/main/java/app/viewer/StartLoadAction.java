/*
 * Starts a PDF load when invoked: it clears the busy flag, resets the error state, launches a
 * coroutine in the given scope that runs a PdfPermissionNotifier built from every captured input,
 * and records the resulting Job in jobState. The load index and count, the source and the shared
 * AtomicReference are passed through unchanged to the notifier.
 */
package app.viewer;

import android.content.Context;

import widgets.ErrorState;

import java.util.concurrent.atomic.AtomicReference;

public final class StartLoadAction implements kotlin.jvm.functions.Function0 {

    public final boolean resetError;
    public final int loadIndex;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState errorState;
    public final kotlin.jvm.functions.Function1 onResult;
    public final Context context;
    public final androidx.compose.runtime.MutableState targetState;
    public final String source;
    public final AtomicReference reference;
    public final PdfHandle handle;
    public final int loadCount;
    public final androidx.compose.runtime.MutableState jobState;

    public StartLoadAction(boolean resetError, int loadIndex, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState errorState, kotlin.jvm.functions.Function1 onResult, Context context, androidx.compose.runtime.MutableState targetState, String source, AtomicReference reference, PdfHandle handle, int loadCount, androidx.compose.runtime.MutableState jobState) {
        this.resetError = resetError;
        this.loadIndex = loadIndex;
        this.scope = scope;
        this.busyState = busyState;
        this.errorState = errorState;
        this.onResult = onResult;
        this.context = context;
        this.targetState = targetState;
        this.source = source;
        this.reference = reference;
        this.handle = handle;
        this.loadCount = loadCount;
        this.jobState = jobState;
    }

    @Override
    public final Object invoke() {
        ComposeHelpersKt.setBoolean(this.busyState, false);
        boolean reset = this.resetError;
        // resetError selects ErrorState.CLEARED; otherwise the error is set to null. The same flag
        // is passed on to the notifier.
        this.errorState.setValue(reset ? ErrorState.CLEARED : null);
        PdfPermissionNotifier cacheSlotScheduler = new PdfPermissionNotifier(reset, this.onResult, this.context, this.targetState, this.source, this.reference, this.handle, this.loadIndex, this.loadCount, this.errorState, null);
        // we.z_2.w returns the Job for the notifier launched in scope.
        kotlinx.coroutines.Job launch = we.z_2.w(this.scope, null, null, cacheSlotScheduler, 3);
        // The completion handler is attached before the job is published to the state.
        launch.v(new ClearIfCurrentCallback(launch, this.jobState, 0));
        // jobState is overwritten with the new job, and no earlier job it held is touched here.
        this.jobState.setValue(launch);
        return ud.o_2.a;
    }
}
