/*
 * Starts a paste operation from a no-argument callback. On each call it first nulls loadingState,
 * then reads a string from the Resources held in the resources state. It then hands that string, a
 * fixed false flag and a ToolbarActionLambda built from timeoutMillis to
 * CellEditActions.launchPaste, together with every captured state holder, lock and file. The class
 * holds no logic of its own beyond that order of steps. All fields are fixed at construction and
 * forwarded unchanged, so the Compose states, mutex, cache and files stay owned by the caller and
 * are shared with launchPaste.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;

import app.billing.upsell.ToolbarActionLambda;
import np.NPFog;
import app.document3.DocumentSource;
import app.document3.GenerationGuard;
import app.document3.MutexBlockRunner;
import app.document3.TableData;
import app.document2.ViewerIntent;

public final class DocumentLoadAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState loadingState;
    /**
     * Holds a Resources value. It is read once to fetch the label string and is also forwarded as
     * it is to launchPaste.
     */
    public final androidx.compose.runtime.MutableState resources;
    /**
     * Used only to build the ToolbarActionLambda passed to launchPaste.
     */
    public final long timeoutMillis;
    public final boolean flagA;
    public final boolean flagB;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits;
    public final Context context;
    public final TableData tableData;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState pendingSave;
    public final androidx.compose.runtime.MutableState pendingLoad;
    public final androidx.compose.runtime.MutableState loadingFlag;
    public final MutexBlockRunner blockRunner;
    public final GenerationGuard generationGuard;
    public final kotlinx.coroutines.sync.Mutex mutex;
    public final androidx.compose.runtime.MutableState pathState;
    public final BoundedCache cache;
    public final File file;
    public final DocumentSource documentSource;
    public final File backupFile;
    public final ViewerIntent viewerIntent;
    public final kotlin.jvm.functions.Function1 onResult;
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableIntState counter;
    public final androidx.compose.runtime.MutableState busyState;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableState textState;

    public DocumentLoadAction(androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState resources, long timeoutMillis, boolean flagA, boolean flagB, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, Context context, TableData tableData, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState pendingSave, androidx.compose.runtime.MutableState pendingLoad, androidx.compose.runtime.MutableState loadingFlag, MutexBlockRunner blockRunner, GenerationGuard generationGuard, kotlinx.coroutines.sync.Mutex mutex, androidx.compose.runtime.MutableState pathState, BoundedCache cache, File file, DocumentSource documentSource, File backupFile, ViewerIntent viewerIntent, kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableIntState counter, androidx.compose.runtime.MutableState busyState, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState textState) {
        this.loadingState = loadingState;
        this.resources = resources;
        this.timeoutMillis = timeoutMillis;
        this.flagA = flagA;
        this.flagB = flagB;
        this.pendingEdits = pendingEdits;
        this.context = context;
        this.tableData = tableData;
        this.scope = scope;
        this.pendingSave = pendingSave;
        this.pendingLoad = pendingLoad;
        this.loadingFlag = loadingFlag;
        this.blockRunner = blockRunner;
        this.generationGuard = generationGuard;
        this.mutex = mutex;
        this.pathState = pathState;
        this.cache = cache;
        this.file = file;
        this.documentSource = documentSource;
        this.backupFile = backupFile;
        this.viewerIntent = viewerIntent;
        this.onResult = onResult;
        this.resultState = resultState;
        this.counter = counter;
        this.busyState = busyState;
        this.flagState = flagState;
        this.textState = textState;
    }

    @Override
    public final Object invoke() {
        // Cleared before anything else, so the state is already null when launchPaste starts, even
        // if the string lookup below throws.
        this.loadingState.setValue(null);
        // The state value is cast to Resources, so any other value type fails with
        // ClassCastException here, before a paste is launched. The resource id is produced at
        // runtime by NPFog.d.
        String string = ((Resources) this.resources.getValue()).getString(NPFog.d(2143488678));
        ae.l_2.f(string, "getString(...)");
        // Arguments follow launchPaste's positional order: the captured state comes first, then
        // the fetched string, the fixed false flag and the ToolbarActionLambda. resources is
        // passed here as well as read above, and any change to the fields must keep this order.
        CellEditActions.launchPaste(this.flagA, this.flagB, this.pendingEdits, this.context, this.tableData, this.scope, this.pendingSave, this.pendingLoad, this.loadingFlag, this.resources, this.blockRunner, this.generationGuard, this.mutex, this.pathState, this.cache, this.file, this.documentSource, this.backupFile, this.viewerIntent, this.onResult, this.resultState, this.counter, this.busyState, this.flagState, this.textState, string, false, new ToolbarActionLambda(this.timeoutMillis, 5, (byte) 0));
        return kd.o_2.a;
    }
}
