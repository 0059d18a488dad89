/*
 * A no-argument action that calls DocumentPartBuilder.applyRunEdit on a fixed set of shared
 * Compose states, lists and maps, a DocumentSession, a Context and a Pair. Only the mapper passed
 * last changes from mode to mode. Modes 0 to 4 build a DocumentMappers with the argument 14, 15,
 * 13, 0 or 11. Any other mode builds a ValueMapper with 29. The state objects are held by
 * reference, so applyRunEdit works on the same maps, lists and states the caller owns, not on
 * copies.
 */
package app.viewer4;

import android.content.Context;

public final class PreviewLoaderAction implements kotlin.jvm.functions.Function0 {
    public final int mode;

    /**
     * Passed to applyRunEdit second to last, just before the mapper, although it is the first
     * constructor argument.
     */
    public final kotlin.Pair pair;
    /**
     * Comes first in the applyRunEdit call but second in the constructor. The two argument orders
     * differ, so keep them in step when either one changes.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits;
    public final Context context;
    public final androidx.compose.runtime.MutableState selectedKey;
    public final androidx.compose.runtime.MutableState selectedName;
    public final androidx.compose.runtime.MutableState dirty;
    public final androidx.compose.runtime.snapshots.SnapshotStateList items;
    public final androidx.compose.runtime.snapshots.SnapshotStateList sheets;
    public final app.document3.DocumentSession session;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap pending;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap edits;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap undo;
    public final androidx.compose.runtime.MutableState busy;
    public final androidx.compose.runtime.MutableIntState revision;

    public PreviewLoaderAction(kotlin.Pair pair, androidx.compose.runtime.snapshots.SnapshotStateMap pendingEdits, Context context, androidx.compose.runtime.MutableState selectedKey, androidx.compose.runtime.MutableState selectedName, androidx.compose.runtime.MutableState dirty, androidx.compose.runtime.snapshots.SnapshotStateList items, androidx.compose.runtime.snapshots.SnapshotStateList sheets, app.document3.DocumentSession session, androidx.compose.runtime.snapshots.SnapshotStateMap pending, androidx.compose.runtime.snapshots.SnapshotStateMap edits, androidx.compose.runtime.snapshots.SnapshotStateMap undo, androidx.compose.runtime.MutableState busy, androidx.compose.runtime.MutableIntState revision, int mode) {
        this.mode = mode;
        this.pair = pair;
        this.pendingEdits = pendingEdits;
        this.context = context;
        this.selectedKey = selectedKey;
        this.selectedName = selectedName;
        this.dirty = dirty;
        this.items = items;
        this.sheets = sheets;
        this.session = session;
        this.pending = pending;
        this.edits = edits;
        this.undo = undo;
        this.busy = busy;
        this.revision = revision;
    }

    @Override
    public Object invoke() {
        // A fresh mapper is built on every invoke, so no mapper state carries over from one call
        // to the next.
        switch (this.mode) {
            case 0: {
                // For example, an action built with mode 0 always hands applyRunEdit a
                // DocumentMappers created with 14.
                DocumentMappers mapper = new DocumentMappers(14);
                DocumentPartBuilder.applyRunEdit(this.pendingEdits, this.context, this.selectedKey, this.selectedName, this.dirty, this.items, this.sheets, this.session, this.pending, this.edits, this.undo, this.busy, this.revision, this.pair, mapper);
                break;
            }
            case 1: {
                DocumentMappers mapper = new DocumentMappers(15);
                DocumentPartBuilder.applyRunEdit(this.pendingEdits, this.context, this.selectedKey, this.selectedName, this.dirty, this.items, this.sheets, this.session, this.pending, this.edits, this.undo, this.busy, this.revision, this.pair, mapper);
                break;
            }
            case 2: {
                DocumentMappers mapper = new DocumentMappers(13);
                DocumentPartBuilder.applyRunEdit(this.pendingEdits, this.context, this.selectedKey, this.selectedName, this.dirty, this.items, this.sheets, this.session, this.pending, this.edits, this.undo, this.busy, this.revision, this.pair, mapper);
                break;
            }
            case 3: {
                // The case order does not follow the argument values: mode 3 uses 0, while modes 0
                // to 2 use 14, 15 and 13.
                DocumentMappers mapper = new DocumentMappers(0);
                DocumentPartBuilder.applyRunEdit(this.pendingEdits, this.context, this.selectedKey, this.selectedName, this.dirty, this.items, this.sheets, this.session, this.pending, this.edits, this.undo, this.busy, this.revision, this.pair, mapper);
                break;
            }
            case 4: {
                DocumentMappers mapper = new DocumentMappers(11);
                DocumentPartBuilder.applyRunEdit(this.pendingEdits, this.context, this.selectedKey, this.selectedName, this.dirty, this.items, this.sheets, this.session, this.pending, this.edits, this.undo, this.busy, this.revision, this.pair, mapper);
                break;
            }
            // Mode 5 and any value outside 0..4, negative ones included, land here. This is the
            // only branch that passes a ValueMapper instead of a DocumentMappers.
            default: {
                ValueMapper mapper = new ValueMapper(29);
                DocumentPartBuilder.applyRunEdit(this.pendingEdits, this.context, this.selectedKey, this.selectedName, this.dirty, this.items, this.sheets, this.session, this.pending, this.edits, this.undo, this.busy, this.revision, this.pair, mapper);
                break;
            }
        }
        // The same shared object is returned in every mode; applyRunEdit's own result is not used.
        return kd.o_2.a;
    }
}
