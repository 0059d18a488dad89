/*
 * A no-argument callback that forwards a large bundle of captured UI state to
 * DrawingDialogsKt.cycleSelection, stepping the stored index one back or one forward. The last
 * constructor argument chooses the direction: 0 steps back and any other value steps forward. No
 * other computation happens here; every field is only read and handed on.
 */
package app.viewer;

import app.document2.BusyGuard;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.model.PageList;
import app.strings.LocalizedStrings2;
import java.io.File;
import java.util.List;

public final class DeferredRunnable2 implements kotlin.jvm.functions.Function0 {
    /**
     * Copied from the constructor's last argument rather than fixed per constructor, so each
     * caller decides the step direction for its instance.
     */
    public final int variant;
    /**
     * The position that invoke steps from. It is fixed at construction, so an instance moves from
     * the same starting value every time it runs.
     */
    public final int index;
    public final androidx.compose.runtime.MutableLongState stateList;
    /**
     * Declared as Object but set from a List parameter and cast back to List in invoke.
     */
    public final Object items;
    public final Document2 layout;
    public final SnapshotStateList measureHelper;
    public final EditorSession contentState;
    public final androidx.compose.runtime.MutableState anchorState;
    public final PageList rightOffset;
    public final androidx.compose.runtime.MutableState hoverState;
    public final androidx.compose.runtime.MutableState pendingState;
    public final BusyGuard scope;
    public final androidx.compose.foundation.lazy.LazyListState navigator;
    public final androidx.compose.runtime.MutableState visibleState;
    public final androidx.compose.runtime.MutableState sizeState;
    public final androidx.compose.runtime.MutableState pressState;
    public final PageList leftOffset;
    public final androidx.compose.runtime.MutableState dragState;
    public final androidx.compose.runtime.MutableState selection;
    public final LocalizedStrings2 listener;
    public final File tempFile;
    public final androidx.compose.runtime.MutableIntState lazyState;
    public final kotlinx.coroutines.CoroutineScope scrollState;
    public final androidx.compose.runtime.MutableState focusState;

    /**
     * Several parameter names differ from the fields they fill: anchorState goes to hoverState,
     * hoverState to pressState, hoverState2 to rightOffset, sizeState to anchorState,
     * pendingState2 to stateList, sizeState2 to sizeState, and anchorState2 to navigator. Match
     * arguments by position. After index, invoke passes the fields in exactly the order the
     * constructor received them.
     */
    public DeferredRunnable2(final int index, final List items, final Document2 layout, final kotlinx.coroutines.CoroutineScope scrollState, final androidx.compose.runtime.MutableIntState lazyState, final androidx.compose.runtime.MutableState selection, final SnapshotStateList measureHelper, final EditorSession contentState, final LocalizedStrings2 listener, final androidx.compose.runtime.MutableState focusState, final androidx.compose.runtime.MutableState dragState, final File tempFile, final BusyGuard scope, final androidx.compose.runtime.MutableState pendingState, final androidx.compose.runtime.MutableState anchorState, final androidx.compose.runtime.MutableState hoverState, final PageList leftOffset, final PageList hoverState2, final androidx.compose.runtime.MutableState sizeState, final androidx.compose.runtime.MutableLongState pendingState2, final androidx.compose.runtime.MutableState visibleState, final androidx.compose.runtime.MutableState sizeState2, final androidx.compose.foundation.lazy.LazyListState anchorState2, final int scrollState2) {
        this.variant = scrollState2;
        this.index = index;
        this.items = items;
        this.layout = layout;
        this.scrollState = scrollState;
        this.lazyState = lazyState;
        this.selection = selection;
        this.measureHelper = measureHelper;
        this.contentState = contentState;
        this.listener = listener;
        this.focusState = focusState;
        this.dragState = dragState;
        this.tempFile = tempFile;
        this.scope = scope;
        this.pendingState = pendingState;
        this.hoverState = anchorState;
        this.pressState = hoverState;
        this.leftOffset = leftOffset;
        this.rightOffset = hoverState2;
        this.anchorState = sizeState;
        this.stateList = pendingState2;
        this.visibleState = visibleState;
        this.sizeState = sizeState2;
        this.navigator = anchorState2;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // Passes index - 1 as the last argument: index 4 becomes 3, and index 0 becomes
                // -1, with no adjustment at this point.
                DrawingDialogsKt.cycleSelection((List)this.items, this.layout, this.scrollState, this.lazyState, this.selection, this.measureHelper, this.contentState, this.listener, this.focusState, this.dragState, this.tempFile, this.scope, this.pendingState, this.hoverState, this.pressState, this.leftOffset, this.rightOffset, this.anchorState, this.stateList, this.visibleState, this.sizeState, this.navigator, this.index - 1);
                return ud.o_2.a;
            }
            // Reached for every variant other than 0 and passes index + 1, so index 4 becomes 5.
            default: {
                DrawingDialogsKt.cycleSelection((List)this.items, this.layout, this.scrollState, this.lazyState, this.selection, this.measureHelper, this.contentState, this.listener, this.focusState, this.dragState, this.tempFile, this.scope, this.pendingState, this.hoverState, this.pressState, this.leftOffset, this.rightOffset, this.anchorState, this.stateList, this.visibleState, this.sizeState, this.navigator, this.index + 1);
                return ud.o_2.a;
            }
        }
    }
}
