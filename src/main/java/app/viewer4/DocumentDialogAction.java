/*
 * Zero-argument action that turns a captured kind into one of three calls to
 * EditSessionKt.exportRangeSelection. Every branch reads the current Resources out of the
 * resources state, looks up a string by an NPFog-derived id and null-checks it. It then passes
 * that string with all captured states, files, callbacks and the session, plus a WorkbookFunction
 * built from the branch index. The branches differ only in the string id and that index. Apart
 * from resources, the captured states are passed through unchanged and not read here.
 */
package app.viewer4;

import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.util.List;

import np.NPFog;
import app.util.Intrinsics;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import kd.Unit;
import app.coroutines.LaunchScope;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import app.document3.DocumentSession;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DocumentDialogAction implements Function0 {
    /**
     * Selects the branch in invoke. 0 and 1 pick their own cases, and any other value, including
     * negative ones, falls to the default branch.
     */
    public final int kind;
    public final Function1 leftCallback;
    public final DocumentSession layoutParams;
    public final MutableState lastState;
    public final MutableState pageState;
    public final MutexGuard launcher;
    public final Context context;
    public final SnapshotStateMap firstState;
    public final SnapshotStateMap secondState;
    public final LaunchScope owner;
    public final File file;
    public final File cacheFile;
    public final MutableState summaryState;
    public final MutableIntState drawState;
    public final MutableIntState extraState;
    public final List items;
    public final MutableState resources;
    public final Function1 rightCallback;
    public final MutableState viewState;
    public final MutableIntState layoutState;
    public final MutableState titleState;
    public final int count;
    public final MutableState selectionState;
    public final boolean readOnly;

    /**
     * Takes kind as its last parameter although it is the first field assigned. The argument order
     * also differs from the field declaration order, so match callers by name rather than by
     * position.
     */
    public DocumentDialogAction(MutableState resources, SnapshotStateMap firstState, SnapshotStateMap secondState, Context context, List items, int count, LaunchScope owner, MutableState pageState, MutableState selectionState, MutableState viewState, MutableIntState layoutState, Function1 leftCallback, Function1 rightCallback, boolean readOnly, File file, File cacheFile, MutableState titleState, MutableState summaryState, DocumentSession layoutParams, MutableIntState drawState, MutableIntState extraState, MutexGuard launcher, MutableState lastState, int kind) {
        this.kind = kind;
        this.resources = resources;
        this.firstState = firstState;
        this.secondState = secondState;
        this.context = context;
        this.items = items;
        this.count = count;
        this.owner = owner;
        this.pageState = pageState;
        this.selectionState = selectionState;
        this.viewState = viewState;
        this.layoutState = layoutState;
        this.leftCallback = leftCallback;
        this.rightCallback = rightCallback;
        this.readOnly = readOnly;
        this.file = file;
        this.cacheFile = cacheFile;
        this.titleState = titleState;
        this.summaryState = summaryState;
        this.layoutParams = layoutParams;
        this.drawState = drawState;
        this.extraState = extraState;
        this.launcher = launcher;
        this.lastState = lastState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The state is expected to hold a Resources instance. getValue is cast directly,
                // so any other value throws ClassCastException.
                State resources = this.resources;
                String string = ((Resources) resources.getValue()).getString(NPFog.d(2143493153));
                // Throws if getString returned null, with a message naming the call, before
                // exportRangeSelection runs.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The resources state itself, not the looked-up Resources, is passed between
                // pageState and selectionState. The string goes near the end, followed by null and
                // WorkbookFunction(0).
                EditSessionKt.exportRangeSelection(this.firstState, this.secondState, this.context, this.items, this.count, this.owner, this.pageState, resources, this.selectionState, this.viewState, this.layoutState, this.leftCallback, this.rightCallback, this.readOnly, this.file, this.cacheFile, this.titleState, this.summaryState, this.layoutParams, this.drawState, this.extraState, this.launcher, this.lastState, string, null, new WorkbookFunction(0));
                break;
            }
            case 1: {
                State resources = this.resources;
                String string = ((Resources) resources.getValue()).getString(NPFog.d(2143493247));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Same call as the first branch, differing only in the string id and
                // WorkbookFunction(1).
                EditSessionKt.exportRangeSelection(this.firstState, this.secondState, this.context, this.items, this.count, this.owner, this.pageState, resources, this.selectionState, this.viewState, this.layoutState, this.leftCallback, this.rightCallback, this.readOnly, this.file, this.cacheFile, this.titleState, this.summaryState, this.layoutParams, this.drawState, this.extraState, this.launcher, this.lastState, string, null, new WorkbookFunction(1));
                break;
            }
            // Reached for kind 2 and for every value outside 0 and 1. For example, kind 7 also
            // exports with WorkbookFunction(2).
            default: {
                State resources = this.resources;
                String string = ((Resources) resources.getValue()).getString(NPFog.d(2143493173));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                EditSessionKt.exportRangeSelection(this.firstState, this.secondState, this.context, this.items, this.count, this.owner, this.pageState, resources, this.selectionState, this.viewState, this.layoutState, this.leftCallback, this.rightCallback, this.readOnly, this.file, this.cacheFile, this.titleState, this.summaryState, this.layoutParams, this.drawState, this.extraState, this.launcher, this.lastState, string, null, new WorkbookFunction(2));
                break;
            }
        }
        // The return value of exportRangeSelection is ignored; the action always returns Unit.
        return Unit.INSTANCE;
    }
}
