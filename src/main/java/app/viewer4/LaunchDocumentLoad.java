/*
 * Callback that starts a document load. It clears the busy flag, sets the loading state to
 * PageLoading when the cache is used (null otherwise), and launches a PageLoader coroutine on the
 * given scope with the captured inputs. It then records the job in jobState. A ClearStateIfSame
 * handler on that job resets jobState when the job finishes, but only while jobState still points
 * to that job, so a later load's job is not wiped by an earlier one.
 */
package app.viewer4;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import coroutines.LaunchedJob;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import lang.Unit;
import androidx.compose.runtime.MutableState;
import app.viewer3.PageLoading;

public final class LaunchDocumentLoad implements Function0 {
    public final boolean useCache;
    public final int priority;
    public final CoroutineScope scope;
    public final MutableState busyState;
    public final MutableState loadingState;
    public final Function1 onReady;
    public final Context context;
    public final MutableState documentState;
    public final String path;
    public final AtomicReference reference;
    public final PdfHandle options;
    public final int pageCount;
    public final MutableState jobState;

    public LaunchDocumentLoad(boolean useCache, int priority, CoroutineScope scope, MutableState busyState, MutableState loadingState, Function1 onReady, Context context, MutableState documentState, String path, AtomicReference reference, PdfHandle options, int pageCount, MutableState jobState) {
        this.useCache = useCache;
        this.priority = priority;
        this.scope = scope;
        this.busyState = busyState;
        this.loadingState = loadingState;
        this.onReady = onReady;
        this.context = context;
        this.documentState = documentState;
        this.path = path;
        this.reference = reference;
        this.options = options;
        this.pageCount = pageCount;
        this.jobState = jobState;
    }

    @Override
    public final Object invoke() {
        FileTree.setFlag(this.busyState, false);
        boolean z = this.useCache;
        PageLoading pageLoading = z ? PageLoading.INSTANCE : null;
        MutableState mutableState = this.loadingState;
        mutableState.setValue(pageLoading);
        // The same loadingState instance is handed to the loader, so the loader can update it
        // while running; the last argument is null.
        PageLoader pageLoader = new PageLoader(z, this.onReady, this.context, this.documentState, this.path, this.reference, this.options, this.priority, this.pageCount, mutableState, null);
        LaunchedJob job = BuildersKt.launch(this.scope, null, null, pageLoader, 3);
        MutableState mutableState2 = this.jobState;
        // The handler compares by identity, so it clears jobState only if this job is still the
        // current one.
        job.invokeOnCompletion(new ClearStateIfSame(job, mutableState2, 0));
        mutableState2.setValue(job);
        return Unit.INSTANCE;
    }
}
