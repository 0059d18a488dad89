/*
 * Turns each ViewerEvent it receives into one call to CellEditActions.pasteClipboard. The call
 * passes the captured context, table document, two flags, snapshot map, BoundedCache, outer
 * onAction callback and eight Compose state holders. Every event takes this same path whatever its
 * kind, and invoke always returns Unit.
 */
package app.viewer4;

import android.content.Context;

import app.document3.TableData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentActionHandler implements Function1 {
    public final androidx.compose.runtime.MutableIntState $broadcastState$delegate;
    public final Context $context;
    public final BoundedCache $contextMenuState$delegate;
    public final androidx.compose.runtime.MutableState $dispatchAction$delegate;
    public final androidx.compose.runtime.MutableState $editState$delegate;
    public final TableData $document;
    public final androidx.compose.runtime.MutableState $findState$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $listState;
    public final androidx.compose.runtime.MutableState $loadState$delegate;
    public final androidx.compose.runtime.MutableIntState $phase$delegate;
    public final androidx.compose.runtime.MutableState $query$delegate;
    public final Function1 $onAction;
    public final boolean $readOnly;
    public final androidx.compose.runtime.MutableState $selectionMode$delegate;
    public final boolean $showFindReplace;

    /**
     * Constructor parameters map to fields in a different order from the field declarations.
     * mutableState to mutableState6 become editState, findState, dispatchAction, loadState, query
     * and selectionMode, and the two int states become phase then broadcastState. pasteClipboard
     * receives them in this constructor order.
     */
    public DocumentActionHandler(Context context, TableData tableData, boolean readOnly, boolean showFindReplace, androidx.compose.runtime.snapshots.SnapshotStateMap listState, BoundedCache boundedCache, Function1 onAction, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableIntState mutableIntState, androidx.compose.runtime.MutableIntState mutableIntState2, androidx.compose.runtime.MutableState mutableState6) {
        this.$context = context;
        this.$document = tableData;
        this.$readOnly = readOnly;
        this.$showFindReplace = showFindReplace;
        this.$listState = listState;
        this.$contextMenuState$delegate = boundedCache;
        this.$onAction = onAction;
        this.$editState$delegate = mutableState;
        this.$findState$delegate = mutableState2;
        this.$dispatchAction$delegate = mutableState3;
        this.$loadState$delegate = mutableState4;
        this.$query$delegate = mutableState5;
        this.$phase$delegate = mutableIntState;
        this.$broadcastState$delegate = mutableIntState2;
        this.$selectionMode$delegate = mutableState6;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewerEvent it = (ViewerEvent) obj;
        // A null event throws here, before anything is forwarded.
        Intrinsics.checkNotNullParameter(it, "it");
        // The event comes after all captured values, and the final argument from this handler is
        // always false.
        CellEditActions.pasteClipboard(this.$context, this.$document, this.$readOnly, this.$showFindReplace, this.$listState, this.$contextMenuState$delegate, this.$onAction, this.$editState$delegate, this.$findState$delegate, this.$dispatchAction$delegate, this.$loadState$delegate, this.$query$delegate, this.$phase$delegate, this.$broadcastState$delegate, this.$selectionMode$delegate, it, false);
        return Unit.INSTANCE;
    }
}
