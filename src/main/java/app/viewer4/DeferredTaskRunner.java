/*
 * Packages a set of Compose states and helpers into a no-argument callback that starts background
 * work when invoked. The first constructor takes kind 0 or 1, and invoke then calls
 * AsyncUtils.runTask, with kind 1 passing true as its last argument and kind 0 passing false. The
 * second constructor fixes kind 2, which clears the busy state and calls
 * BooleanUtils.launchExport. The two constructors put different types into the same Object fields,
 * and invoke casts each field back according to kind, so kind and constructor must agree.
 */
package app.viewer4;

import android.content.Context;
import java.io.File;

import clipboard.ClipboardSourceHolder;
import app.document3.DocumentSession;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import results.VoidResult;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class DeferredTaskRunner implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    /**
     * Holds a MutableIntState for kinds 0 and 1, or the HostView for kind 2; second likewise holds
     * a MutableIntState or the File.
     */
    public final Object first;
    public final Object second;
    /**
     * A ClipboardSourceHolder for kinds 0 and 1, an ExportOptions2 for kind 2.
     */
    public final Object holder;
    public final boolean flag;
    public final MutableState pendingState;
    public final MutableState cellState;
    public final MutableState focusState;
    /**
     * edits, session and sink hold the SnapshotStateMap, DocumentSession and EditSink for kinds 0
     * and 1, and three further MutableStates for kind 2.
     */
    public final Object edits;
    public final Object session;
    public final Object sink;
    /**
     * For kinds 0 and 1 this state is handed to runTask; for kind 2 invoke sets it to false
     * directly.
     */
    public final MutableState busy;
    public final Context context;
    /**
     * A MutableIntState for kinds 0 and 1, a Function1 for kind 2.
     */
    public final Object index;
    public final MutableState progress;

    @Override
    public final Object invoke() {
        Object object = this.index;
        Object object2 = this.holder;
        Object object3 = this.edits;
        Object object4 = this.session;
        Object object5 = this.sink;
        Object object6 = this.first;
        Object object7 = this.second;
        Object object8 = this.busy;
        CoroutineScope coroutineScope = this.scope;
        Context context = this.context;
        Object object9 = this.progress;
        boolean bl = this.flag;
        MutableState mutableState = this.pendingState;
        MutableState mutableState2 = this.cellState;
        MutableState mutableState3 = this.focusState;
        int n = this.kind;
        // The default branch serves kind 2, so the first constructor needs n of 0 or 1: any other
        // value reaches this branch, whose casts expect a Function1, HostView, File and
        // ExportOptions2 in those fields.
        switch (n) {
            default: {
                // busy is already false by the time launchExport is called.
                BooleanUtils.setBoolean((MutableState)object8, false);
                BooleanUtils.launchExport(coroutineScope, (MutableState)object9, (Function1)object, bl, context, (HostView)object6, (File)object7, (ExportOptions2)object2, mutableState, mutableState2, mutableState3, (MutableState)object3, (MutableState)object4, (MutableState)object5);
                break;
            }
            case 1: {
                // Kinds 1 and 0 differ only in the final boolean given to runTask: true here,
                // false for kind 0.
                AsyncUtils.runTask(coroutineScope, context, (MutableState)object8, (MutableIntState)object, (MutableState)object9, (ClipboardSourceHolder)object2, bl, mutableState, mutableState2, mutableState3, (SnapshotStateMap)object3, (DocumentSession)object4, (EditSink)object5, (MutableIntState)object6, (MutableIntState)object7, true);
                break;
            }
            case 0: {
                AsyncUtils.runTask(coroutineScope, context, (MutableState)object8, (MutableIntState)object, (MutableState)object9, (ClipboardSourceHolder)object2, bl, mutableState, mutableState2, mutableState3, (SnapshotStateMap)object3, (DocumentSession)object4, (EditSink)object5, (MutableIntState)object6, (MutableIntState)object7, false);
            }
        }
        // Function0 must return an Object, so every kind returns the Unit singleton.
        return VoidResult.INSTANCE;
    }

    /**
     * Stores n as kind unchanged; n must be 0 or 1 for the casts in invoke to hold.
     */
    public DeferredTaskRunner(CoroutineScope coroutineScope, Context context, MutableState mutableState, MutableIntState mutableIntState, MutableState mutableState2, ClipboardSourceHolder clipboardSourceHolder, boolean bl, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, SnapshotStateMap pendingEdits, DocumentSession documentSession, EditSink editSink, MutableIntState mutableIntState2, MutableIntState mutableIntState3, int n) {
        this.kind = n;
        this.scope = coroutineScope;
        this.context = context;
        this.busy = mutableState;
        this.index = mutableIntState;
        this.progress = mutableState2;
        this.holder = clipboardSourceHolder;
        this.flag = bl;
        this.pendingState = mutableState3;
        this.cellState = mutableState4;
        this.focusState = mutableState5;
        this.edits = pendingEdits;
        this.session = documentSession;
        this.sink = editSink;
        this.first = mutableIntState2;
        this.second = mutableIntState3;
    }

    /**
     * Fixes kind 2 and maps the export arguments onto the shared fields: the Function1 into index,
     * the HostView and File into first and second, ExportOptions2 into holder, and the last three
     * states into edits, session and sink.
     */
    public DeferredTaskRunner(MutableState mutableState, CoroutineScope coroutineScope, MutableState mutableState2, Function1 oneArgFunction, boolean bl, Context context, HostView hostView, File file, ExportOptions2 exportOptions2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
        this.kind = 2;
        this.busy = mutableState;
        this.scope = coroutineScope;
        this.progress = mutableState2;
        this.index = oneArgFunction;
        this.flag = bl;
        this.context = context;
        this.first = hostView;
        this.second = file;
        this.holder = exportOptions2;
        this.pendingState = mutableState3;
        this.cellState = mutableState4;
        this.focusState = mutableState5;
        this.edits = mutableState6;
        this.session = mutableState7;
        this.sink = mutableState8;
    }
}
