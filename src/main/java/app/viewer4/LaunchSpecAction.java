/*
 * Handles the choice of a chart spec by clearing one state and starting background work in the
 * given coroutine scope. invoke reads the current size value and sets loadingState to null. It
 * then launches a FileCleanupCoroutine that gets the chosen ChartSpec2 along with the stored
 * LinkItem, both files, the states, the context and the dispatcher. invoke returns Unit at once;
 * all further work and state updates happen inside the launched coroutine.
 */
package app.viewer4;

import android.content.Context;

import java.io.File;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.document3.DocumentSession;
import kotlin.jvm.functions.Function1;
import app.lang.Unit;
import app.util.Intrinsics;
import xlsx.ChartSpec2;
import xlsx.LinkItem;
import xlsx.XlsxChartPreview;

public final class LaunchSpecAction implements Function1 {
    public final XlsxChartPreview sheetState;
    public final LinkItem spec;
    public final CoroutineScope scope;
    public final MutableIntState sizeState;
    public final MutableState loadingState;
    public final boolean readOnly;
    public final Function1 onStart;
    public final Function1 onFinish;
    public final MutableState errorState;
    public final boolean cached;
    public final File sourceFile;
    public final File cacheFile;
    public final MutableState progressState;
    public final MutableState resultState;
    public final DocumentSession decoder;
    public final MutableIntState indexState;
    public final MutableState selectionState;
    public final MutableState scrollState;
    public final MutableIntState zoomState;
    public final Context context;
    public final MutexGuard dispatcher;
    public final MutableState pendingState;

    public LaunchSpecAction(XlsxChartPreview sheetState, LinkItem spec, CoroutineScope scope, MutableIntState sizeState, MutableState loadingState, boolean readOnly, Function1 onStart, Function1 onFinish, MutableState errorState, boolean cached, File sourceFile, File cacheFile, MutableState progressState, MutableState resultState, DocumentSession decoder, MutableIntState indexState, MutableState selectionState, MutableState scrollState, MutableIntState zoomState, Context context, MutexGuard dispatcher, MutableState pendingState) {
        this.sheetState = sheetState;
        this.spec = spec;
        this.scope = scope;
        this.sizeState = sizeState;
        this.loadingState = loadingState;
        this.readOnly = readOnly;
        this.onStart = onStart;
        this.onFinish = onFinish;
        this.errorState = errorState;
        this.cached = cached;
        this.sourceFile = sourceFile;
        this.cacheFile = cacheFile;
        this.progressState = progressState;
        this.resultState = resultState;
        this.decoder = decoder;
        this.indexState = indexState;
        this.selectionState = selectionState;
        this.scrollState = scrollState;
        this.zoomState = zoomState;
        this.context = context;
        this.dispatcher = dispatcher;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object obj) {
        ChartSpec2 chartSpec = (ChartSpec2) obj;
        Intrinsics.checkNotNullParameter(chartSpec, "spec");
        // The size is read when the spec is chosen and passed by value, so later changes to
        // sizeState do not reach this launch.
        int size = this.sizeState.getIntValue();
        MutableState mutableState = this.loadingState;
        // loadingState is cleared before launch is called, and the same state object is handed to
        // the coroutine. The reset is therefore already in place when any work there begins.
        mutableState.setValue(null);
        // Each call launches its own coroutine. Choosing two specs in quick succession starts two,
        // each with its own spec and size but sharing the same state objects and files. The nulls
        // and the 3 are passed to launch unchanged.
        BuildersKt.launch(this.scope, null, null, new FileCleanupCoroutine(this.readOnly, size, this.spec, this.onStart, this.onFinish, this.errorState, this.sheetState, chartSpec, this.cached, this.sourceFile, this.cacheFile, this.progressState, this.resultState, mutableState, this.decoder, this.indexState, this.selectionState, this.scrollState, this.zoomState, this.context, this.dispatcher, this.pendingState, null), 3);
        return Unit.INSTANCE;
    }
}
