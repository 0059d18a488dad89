/*
 * Deferred action: when invoked, it looks up a string from the Resources held in a state and
 * passes it, together with all twenty-five captured values, to CellEditActions.launchPaste. The
 * constructor only stores its arguments, and nothing runs before invoke. The Resources are read on
 * each call, so the string comes from whatever Resources the state holds at that moment, not at
 * construction. It returns Unit.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.document3.DocumentSource;
import app.document3.GenerationGuard;
import app.document3.MutexBlockRunner;
import app.document3.TableData;
import app.document2.ViewerIntent;
import app.util.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.io.File;
import kd.Unit;
import np.NPFog;
import kotlinx.coroutines.sync.Mutex;

public final class LaunchScreenAction implements Function0 {

    /**
     * State holding the Resources used for the string lookup; it is also forwarded to launchPaste
     * as that call's tenth argument.
     */
    public final MutableState resources;
    /**
     * Forwarded as launchPaste's first argument, with showFooter second.
     */
    public final boolean showHeader;
    public final boolean showFooter;
    /**
     * Filled from the constructor parameter named pendingEdits and forwarded third.
     */
    public final SnapshotStateMap settings;
    public final Context context;
    public final TableData repository;
    public final CoroutineScope scope;
    public final MutableState dialogState;
    public final MutableState pathState;
    public final MutableState sortState;
    public final MutexBlockRunner sorter;
    public final GenerationGuard filter;
    public final Mutex callback;
    public final MutableState selectedState;
    public final EditHistory adapter;
    public final File folder;
    public final DocumentSource reader;
    public final File cacheFile;
    public final ViewerIntent store;
    /**
     * Handed to launchPaste unchanged; this class never calls it directly.
     */
    public final Function1 onReady;
    public final MutableState errorState;
    public final MutableIntState flag;
    public final MutableState loadingState;
    public final MutableState contentState;
    public final MutableState emptyState;

    /**
     * Arguments are stored one-to-one in declaration order. Many share the type MutableState, so
     * swapping two of them at a call site still compiles and silently sends the wrong state.
     */
    public LaunchScreenAction(MutableState mutableState, boolean z, boolean z2, SnapshotStateMap pendingEdits, Context context, TableData tableData, CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutexBlockRunner mutexBlockRunner, GenerationGuard generationGuard, Mutex mutex, MutableState mutableState5, EditHistory editHistory, File file, DocumentSource documentSource, File file2, ViewerIntent viewerIntent, Function1 oneArgFunction, MutableState mutableState6, MutableIntState mutableIntState, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
        this.resources = mutableState;
        this.showHeader = z;
        this.showFooter = z2;
        this.settings = pendingEdits;
        this.context = context;
        this.repository = tableData;
        this.scope = coroutineScope;
        this.dialogState = mutableState2;
        this.pathState = mutableState3;
        this.sortState = mutableState4;
        this.sorter = mutexBlockRunner;
        this.filter = generationGuard;
        this.callback = mutex;
        this.selectedState = mutableState5;
        this.adapter = editHistory;
        this.folder = file;
        this.reader = documentSource;
        this.cacheFile = file2;
        this.store = viewerIntent;
        this.onReady = oneArgFunction;
        this.errorState = mutableState6;
        this.flag = mutableIntState;
        this.loadingState = mutableState7;
        this.contentState = mutableState8;
        this.emptyState = mutableState9;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = resources;
        boolean z = showHeader;
        boolean z2 = showFooter;
        SnapshotStateMap pendingEdits = settings;
        Context context = this.context;
        TableData tableData = this.repository;
        CoroutineScope coroutineScope = this.scope;
        MutableState mutableState2 = dialogState;
        MutableState mutableState3 = pathState;
        MutableState mutableState4 = sortState;
        MutexBlockRunner mutexBlockRunner = this.sorter;
        GenerationGuard generationGuard = this.filter;
        Mutex mutex = this.callback;
        MutableState mutableState5 = selectedState;
        EditHistory editHistory = adapter;
        File file = this.folder;
        DocumentSource documentSource = this.reader;
        File file2 = this.cacheFile;
        ViewerIntent viewerIntent = this.store;
        Function1 oneArgFunction = this.onReady;
        MutableState mutableState6 = errorState;
        MutableIntState mutableIntState = this.flag;
        MutableState mutableState7 = loadingState;
        MutableState mutableState8 = contentState;
        MutableState mutableState9 = emptyState;

        // The resource id is produced by NPFog.d at call time; an id with no matching resource
        // makes getString throw Resources.NotFoundException.
        String string = ((Resources) mutableState.getValue()).getString(NPFog.d(2143488677));
        Intrinsics.f(string, "getString(...)");

        // The positional order differs from the field order: the resources state goes tenth, right
        // after sortState. The fetched string, the literal true and a new SaverDispatcher(2) are
        // appended last, and a fresh dispatcher is built on every invocation.
        CellEditActions.launchPaste(z, z2, pendingEdits, context, tableData, coroutineScope, mutableState2, mutableState3, mutableState4, mutableState, mutexBlockRunner, generationGuard, mutex, mutableState5, editHistory, file, documentSource, file2, viewerIntent, oneArgFunction, mutableState6, mutableIntState, mutableState7, mutableState8, mutableState9, string, true, new SaverDispatcher(2));
        return Unit.a;
    }
}
