/*
 * A no-argument action that clears loadingState, resolves a label from the Resources held in
 * resourcesState, and builds a ReaderComposable from timeoutMillis. It then hands every other
 * captured object to CellContentRenderer.launchPasteCells. The action keeps no state of its own:
 * all fields are final and set once in the constructor, so each invoke repeats the same steps with
 * the same captured states, files and callbacks. onDone is not called here; it is only forwarded.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;

import app.document2.BusyGuard;
import app.document2.ClockSync;
import app.document2.EditorReplayBase;
import app.document2.TableData;
import app.document2.TileCache;
import app.document2.ViewerIntent;
import np.NPFog;

public final class PdfSaveAction implements kotlin.jvm.functions.Function0 {
    /**
     * Cleared at the start of every invoke, before anything below can throw, so even a failed
     * lookup or launch leaves it null.
     */
    public final androidx.compose.runtime.MutableState loadingState;
    /**
     * Must hold a Resources value when invoke runs, because it is cast and read directly; a null
     * value throws NullPointerException at getString.
     */
    public final androidx.compose.runtime.MutableState resourcesState;
    /**
     * Used only to build the ReaderComposable in invoke; launchPasteCells never receives it
     * directly.
     */
    public final long timeoutMillis;
    /**
     * useCache and allowDownload are the first two arguments to launchPasteCells and are read
     * nowhere else here.
     */
    public final boolean useCache;
    public final boolean allowDownload;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap imageCache;
    public final Context context;
    public final TableData pageRepository;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState pageState;
    public final androidx.compose.runtime.MutableState selectedState;
    public final androidx.compose.runtime.MutableState zoomState;
    public final BusyGuard pdfDocument;
    public final ClockSync pageLoader;
    public final kotlinx.coroutines.sync.Mutex renderer;
    public final androidx.compose.runtime.MutableState textState;
    public final TileCache fileSource;
    public final File cacheFile;
    public final EditorReplayBase fileWriter;
    public final File outputFile;
    public final ViewerIntent exportConfig;
    public final kotlin.jvm.functions.Function1 onDone;
    public final androidx.compose.runtime.MutableState maskState;
    public final androidx.compose.runtime.MutableIntState listState;
    public final androidx.compose.runtime.MutableState undoState;
    public final androidx.compose.runtime.MutableState redoState;
    public final androidx.compose.runtime.MutableState markupState;

    /**
     * Stores each argument in the field of the same name without checks; timeoutMillis, useCache
     * and allowDownload are the only primitives.
     */
    public PdfSaveAction(androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState resourcesState, long timeoutMillis, boolean useCache, boolean allowDownload, androidx.compose.runtime.snapshots.SnapshotStateMap imageCache, Context context, TableData pageRepository, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState pageState, androidx.compose.runtime.MutableState selectedState, androidx.compose.runtime.MutableState zoomState, BusyGuard pdfDocument, ClockSync pageLoader, kotlinx.coroutines.sync.Mutex renderer, androidx.compose.runtime.MutableState textState, TileCache fileSource, File cacheFile, EditorReplayBase fileWriter, File outputFile, ViewerIntent exportConfig, kotlin.jvm.functions.Function1 onDone, androidx.compose.runtime.MutableState maskState, androidx.compose.runtime.MutableIntState listState, androidx.compose.runtime.MutableState undoState, androidx.compose.runtime.MutableState redoState, androidx.compose.runtime.MutableState markupState) {
        this.loadingState = loadingState;
        this.resourcesState = resourcesState;
        this.timeoutMillis = timeoutMillis;
        this.useCache = useCache;
        this.allowDownload = allowDownload;
        this.imageCache = imageCache;
        this.context = context;
        this.pageRepository = pageRepository;
        this.scope = scope;
        this.pageState = pageState;
        this.selectedState = selectedState;
        this.zoomState = zoomState;
        this.pdfDocument = pdfDocument;
        this.pageLoader = pageLoader;
        this.renderer = renderer;
        this.textState = textState;
        this.fileSource = fileSource;
        this.cacheFile = cacheFile;
        this.fileWriter = fileWriter;
        this.outputFile = outputFile;
        this.exportConfig = exportConfig;
        this.onDone = onDone;
        this.maskState = maskState;
        this.listState = listState;
        this.undoState = undoState;
        this.redoState = redoState;
        this.markupState = markupState;
    }

    @Override
    public final Object invoke() {
        loadingState.setValue(null);
        androidx.compose.runtime.MutableState resourcesState = this.resourcesState;
        Resources resources = (Resources) resourcesState.getValue();
        // The id is computed at run time by NPFog.d, so if it matches no string resource,
        // getString throws Resources.NotFoundException.
        int labelId = NPFog.d(2132455675);
        String label = resources.getString(labelId);
        le.k_2.f(label, "getString(...)");
        // A new ReaderComposable is built on every invoke from two literal values and the timeout,
        // so nothing carries over between calls through it.
        ReaderComposable lambda = new ReaderComposable((byte) 0, 4, timeoutMillis);
        // The argument order must follow launchPasteCells exactly. Many arguments share the type
        // androidx.compose.runtime.MutableState, so a swapped pair still compiles but wires the wrong state. resourcesState is
        // passed as the state holder, not the resolved Resources.
        CellContentRenderer.launchPasteCells(useCache, allowDownload, imageCache, context, pageRepository, scope, pageState, selectedState, zoomState, resourcesState, pdfDocument, pageLoader, renderer, textState, fileSource, cacheFile, fileWriter, outputFile, exportConfig, onDone, maskState, listState, undoState, redoState, markupState, label, false, lambda);
        return ud.o_2.a;
    }
}
