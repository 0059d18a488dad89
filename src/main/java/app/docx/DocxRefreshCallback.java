/*
 * On every emission this collector calls MarkdownBlocks.syncTextFieldState with the nine
 * references captured at construction. It keeps no state of its own, so the same states, editor,
 * selection holder, tracker, scope, flag and arrays go to every call.
 */
package app.docx;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DocxRefreshCallback implements FlowCollector {
    /**
     * Both flag arrays are kept by reference, so the sync call receives the very arrays the
     * creator holds.
     */
    public final boolean[] collapsedFlags;
    public final boolean[] expandedFlags;
    public final EditTracker tracker;
    public final q0.f_2 scope;
    public final MutableIntHolder selection;
    public final boolean readOnly;
    public final androidx.compose.runtime.MutableState paragraphState;
    public final DocumentEditor pageState;
    public final androidx.compose.runtime.MutableState overlayState;

    /**
     * Parameters come in a different order from the fields, and the sync call uses yet another
     * order, so match arguments by name when editing.
     */
    public DocxRefreshCallback(
            androidx.compose.runtime.MutableState paragraphState,
            androidx.compose.runtime.MutableState overlayState,
            DocumentEditor pageState,
            MutableIntHolder selection,
            EditTracker tracker,
            q0.f_2 scope,
            boolean readOnly,
            boolean[] collapsedFlags,
            boolean[] expandedFlags) {
        this.collapsedFlags = collapsedFlags;
        this.expandedFlags = expandedFlags;
        this.tracker = tracker;
        this.scope = scope;
        this.selection = selection;
        this.readOnly = readOnly;
        this.paragraphState = paragraphState;
        this.pageState = pageState;
        this.overlayState = overlayState;
    }

    // Every emitted list triggers a resync; the emitted value itself is not used.
    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Completes without suspending: the continuation is never used and Unit.INSTANCE is
        // returned.
        MarkdownBlocks.syncTextFieldState(paragraphState, overlayState, pageState, selection, tracker, scope, readOnly, collapsedFlags, expandedFlags);
        return Unit.INSTANCE;
    }
}
