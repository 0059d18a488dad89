/*
 * A no-argument callback that starts a spreadsheet cell edit with one of three preset prompt
 * messages. The constructor only stores the state holders, lists, files and callbacks it is given.
 * invoke picks a string resource and a dispatcher by kind, resolves the message from the Resources
 * currently held in resourcesState, and forwards everything to SheetEditUtils.startCellEdit. The
 * Resources are read when invoke runs, not at construction, so a value stored in resourcesState in
 * between is the one used. Every path returns Unit.
 */
package app.viewer;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.document2.ByteChunkBuffer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import java.io.File;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import np.NPFog;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class ActionRunner implements Function0 {
    /**
     * Selects the prompt and dispatcher: 0 and 1 have their own branches, and every other value
     * takes the default branch.
     */
    public final int kind;
    public final MutableState resourcesState;
    public final SnapshotStateList pendingEdits;
    public final SnapshotStateList pendingDeletes;
    public final Context context;
    public final List items;
    public final int position;
    public final CoroutineScope scope;
    public final MutableState documentsState;
    public final MutableState titleState;
    public final MutableState pageState;
    public final MutableIntState resultState;
    public final Function1 onSave;
    public final Function1 onDiscard;
    public final boolean readOnly;
    public final File cacheDir;
    public final File exportDir;
    public final MutableState uriState;
    public final MutableState dirtyState;
    public final ByteChunkBuffer saver;
    public final MutableState errorState;
    public final MutableIntState loadingState;
    public final MutableIntState progressState;
    public final DraftReplay mode;
    public final String tag;
    public final MutableState selectionState;

    /**
     * Stores every argument unchanged and checks none of them. A null therefore reaches
     * startCellEdit only when invoke runs, not here.
     */
    public ActionRunner(MutableState resourcesState, SnapshotStateList pendingEdits, SnapshotStateList pendingDeletes, Context context, List items, int position,
            CoroutineScope scope, MutableState documentsState, MutableState titleState, MutableState pageState, MutableIntState resultState,
            Function1 onSave, Function1 onDiscard, boolean readOnly, File cacheDir, File exportDir, MutableState uriState, MutableState dirtyState,
            ByteChunkBuffer saver, MutableState errorState, MutableIntState loadingState, MutableIntState progressState, DraftReplay mode,
            String tag, MutableState selectionState, int kind) {
        this.kind = kind;
        this.resourcesState = resourcesState;
        this.pendingEdits = pendingEdits;
        this.pendingDeletes = pendingDeletes;
        this.context = context;
        this.items = items;
        this.position = position;
        this.scope = scope;
        this.documentsState = documentsState;
        this.titleState = titleState;
        this.pageState = pageState;
        this.resultState = resultState;
        this.onSave = onSave;
        this.onDiscard = onDiscard;
        this.readOnly = readOnly;
        this.cacheDir = cacheDir;
        this.exportDir = exportDir;
        this.uriState = uriState;
        this.dirtyState = dirtyState;
        this.saver = saver;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.progressState = progressState;
        this.mode = mode;
        this.tag = tag;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        // There is no invalid kind: negatives and any value above 1 fall through to the default
        // branch.
        switch (kind) {
            case 0:
                {
                    MutableState resources = this.resourcesState;
                    // The state must hold a Resources instance. A different type throws
                    // ClassCastException, and a null value throws NullPointerException when
                    // getString is called on it.
                    String message = ((Resources) resources.getValue()).getString(NPFog.d(2132453365));
                    // Fails fast, using the given label, if the lookup yields null, before any
                    // edit is started.
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    LambdaDispatcher3 dispatcher = new LambdaDispatcher3(6);
                    // The MutableState itself, not the resolved Resources, is passed on, so
                    // startCellEdit can read its current value again. The argument just before the
                    // dispatcher is always null here.
                    SheetEditUtils.startCellEdit(pendingEdits, pendingDeletes, context, items, position, scope, documentsState, resources, titleState, pageState, resultState, onSave, onDiscard, readOnly, cacheDir, exportDir, uriState, dirtyState, saver, errorState, loadingState, progressState, mode, tag, selectionState, message, null, dispatcher);
                    break;
                }
            case 1:
                {
                    MutableState resources = this.resourcesState;
                    String message = ((Resources) resources.getValue()).getString(NPFog.d(2132453315));
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    LambdaDispatcher3 dispatcher = new LambdaDispatcher3(7);
                    // Differs from the branch above only in the string resource and in the
                    // dispatcher argument, 7 instead of 6.
                    SheetEditUtils.startCellEdit(pendingEdits, pendingDeletes, context, items, position, scope, documentsState, resources, titleState, pageState, resultState, onSave, onDiscard, readOnly, cacheDir, exportDir, uriState, dirtyState, saver, errorState, loadingState, progressState, mode, tag, selectionState, message, null, dispatcher);
                    break;
                }
            default:
                {
                    MutableState resources = this.resourcesState;
                    String message = ((Resources) resources.getValue()).getString(NPFog.d(2132453369));
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    LambdaDispatcher3 dispatcher = new LambdaDispatcher3(8);
                    // Same call again, with a third string resource and dispatcher argument 8.
                    SheetEditUtils.startCellEdit(pendingEdits, pendingDeletes, context, items, position, scope, documentsState, resources, titleState, pageState, resultState, onSave, onDiscard, readOnly, cacheDir, exportDir, uriState, dirtyState, saver, errorState, loadingState, progressState, mode, tag, selectionState, message, null, dispatcher);
                    break;
                }
        }
        // Unit is the only result, since the caller expects the Function0 return type.
        return Unit.INSTANCE;
    }
}
