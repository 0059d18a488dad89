/*
 * Holds everything one export-range request needs and, when run with no arguments, forwards it to
 * EditSessionKt.exportRangeSelection. The constructor only stores its 24 arguments. apply then
 * reads the current Resources from resourcesState to look up one string, wraps resetToggleState in
 * a ToggleResetAction with 5 as its first argument, and adds a WorkbookFunction built with 3. It
 * passes all of this on in an order that differs from the fields. No work is done here, so the
 * behaviour lives entirely in exportRangeSelection.
 */
package tc;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.document3.DocumentSession;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.List;

import np.NPFog;

public final class ExportRangeSelectionAction implements Function0 {
    /**
     * Not forwarded itself; apply only hands it to exportRangeSelection inside the new
     * ToggleResetAction.
     */
    public final androidx.compose.runtime.MutableState resetToggleState;
    /**
     * Must hold a Resources whenever apply runs: its value is cast and used for one string lookup,
     * and the state itself is forwarded as well.
     */
    public final androidx.compose.runtime.MutableState resourcesState;
    public final SnapshotStateMap primaryEdits;
    public final SnapshotStateMap secondaryEdits;
    public final Context context;
    public final List entries;
    public final int position;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState firstState;
    public final androidx.compose.runtime.MutableState secondState;
    public final androidx.compose.runtime.MutableState thirdState;
    public final androidx.compose.runtime.MutableIntState firstIntState;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final boolean flag;
    public final File sourceFile;
    public final File targetFile;
    public final androidx.compose.runtime.MutableState fourthState;
    public final androidx.compose.runtime.MutableState fifthState;
    public final DocumentSession session;
    public final androidx.compose.runtime.MutableIntState secondIntState;
    public final androidx.compose.runtime.MutableIntState thirdIntState;
    public final MutexGuard guard;
    public final androidx.compose.runtime.MutableState sixthState;

    /**
     * Many parameters share a type (androidx.compose.runtime.MutableState, androidx.compose.runtime.MutableIntState, SnapshotStateMap, File), so swapping two of them
     * still compiles; callers must keep this order.
     */
    public ExportRangeSelectionAction(androidx.compose.runtime.MutableState resetToggleState, androidx.compose.runtime.MutableState resourcesState, SnapshotStateMap primaryEdits, SnapshotStateMap secondaryEdits, Context context, List entries, int position, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState firstState, androidx.compose.runtime.MutableState secondState, androidx.compose.runtime.MutableState thirdState, androidx.compose.runtime.MutableIntState firstIntState, Function1 firstCallback, Function1 secondCallback, boolean flag, File sourceFile, File targetFile, androidx.compose.runtime.MutableState fourthState, androidx.compose.runtime.MutableState fifthState, DocumentSession session, androidx.compose.runtime.MutableIntState secondIntState, androidx.compose.runtime.MutableIntState thirdIntState, MutexGuard guard, androidx.compose.runtime.MutableState sixthState) {
        this.resetToggleState = resetToggleState;
        this.resourcesState = resourcesState;
        this.primaryEdits = primaryEdits;
        this.secondaryEdits = secondaryEdits;
        this.context = context;
        this.entries = entries;
        this.position = position;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.firstIntState = firstIntState;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.flag = flag;
        this.sourceFile = sourceFile;
        this.targetFile = targetFile;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.session = session;
        this.secondIntState = secondIntState;
        this.thirdIntState = thirdIntState;
        this.guard = guard;
        this.sixthState = sixthState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object apply() {
        // The string comes from whatever Resources the state holds when apply runs, not at
        // construction. A non-Resources value throws ClassCastException, and a null one throws
        // NullPointerException, before exportRangeSelection is called. resourcesState goes right
        // after firstState here, unlike its place among the fields, and a new ToggleResetAction
        // and WorkbookFunction are created on every call.
        EditSessionKt.exportRangeSelection(this.primaryEdits, this.secondaryEdits, this.context, this.entries, this.position, this.scope, this.firstState, this.resourcesState, this.secondState, this.thirdState, this.firstIntState, this.firstCallback, this.secondCallback, this.flag, this.sourceFile, this.targetFile, this.fourthState, this.fifthState, this.session, this.secondIntState, this.thirdIntState, this.guard, this.sixthState, ((Resources) this.resourcesState.getValue()).getString(NPFog.d(2143493232)), new ToggleResetAction(5, this.resetToggleState), new WorkbookFunction(3));
        // The result of exportRangeSelection is discarded, and the shared kd.o_2.a value is
        // returned instead.
        return kd.o_2.a;
    }
}
