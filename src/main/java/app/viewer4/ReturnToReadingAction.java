/*
 * Jumps the book reader back to a saved reading position when invoked, but only if enabled is true
 * and a position can be taken from the pages list. That position supplies the chapter index and
 * offset. The call passes the chapter loader the index and offset states, the loading and source
 * states, the coroutine scope and the long state.
 */
package app.viewer4;

import java.util.List;

public final class ReturnToReadingAction extends ae.j_2 implements kotlin.jvm.functions.Function0 {
    public final boolean enabled;
    public final kotlinx.coroutines.CoroutineScope indexHolder;
    public final EpubBookIndex scope;
    public final androidx.compose.runtime.MutableState pagesState;
    public final androidx.compose.runtime.MutableState firstIndexState;
    public final androidx.compose.runtime.MutableState lastIndexState;
    public final androidx.compose.runtime.MutableIntState firstOffsetState;
    public final androidx.compose.runtime.MutableIntState lastOffsetState;
    public final androidx.compose.runtime.MutableState loadingState;
    public final androidx.compose.runtime.MutableState sourceState;
    public final androidx.compose.runtime.MutableLongState stateHolder;

    public ReturnToReadingAction(androidx.compose.runtime.MutableState pagesState, androidx.compose.runtime.MutableState firstIndexState, androidx.compose.runtime.MutableState lastIndexState, androidx.compose.runtime.MutableState loadingState, androidx.compose.runtime.MutableState sourceState, androidx.compose.runtime.MutableIntState firstOffsetState, androidx.compose.runtime.MutableIntState lastOffsetState, androidx.compose.runtime.MutableLongState stateHolder, kotlinx.coroutines.CoroutineScope indexHolder, EpubBookIndex scope, boolean z) {
        // ae.j_2 receives arity 0, the owner class ae.k_2, the name returnToReading and its JVM
        // descriptor; invoke takes no arguments, matching that arity.
        super(0, ae.k_2.class, "returnToReading", "EpubBookReader$returnToReading(ZLandroidx/compose/runtime/MutableState;Lcom/example/universalfileopener/ui/screens/viewer/viewers/EpubBookIndex;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableLongState;)V", 0);
        this.enabled = z;
        this.pagesState = pagesState;
        this.scope = scope;
        this.firstIndexState = firstIndexState;
        this.lastIndexState = lastIndexState;
        this.firstOffsetState = firstOffsetState;
        this.lastOffsetState = lastOffsetState;
        this.loadingState = loadingState;
        this.sourceState = sourceState;
        this.indexHolder = indexHolder;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        EpubReadingPosition pos;
        // The position comes from ld.o_2.l1 applied to the current pages list, and pagesState is
        // only read here, never passed on; when enabled is false or no position is returned,
        // nothing is loaded.
        if (this.enabled && (pos = (EpubReadingPosition) ld.o_2.l1((List) this.pagesState.getValue())) != null) {
            int chapterIdx = pos.chapter;
            int absOffset = pos.percent;
            // pos.percent is passed as the offset argument, and pos itself is passed again after a
            // null; the trailing literal 6144 is passed as it is.
            BookReaderKt.loadChapter(this.scope, this.firstIndexState, this.lastIndexState, this.firstOffsetState, this.lastOffsetState, this.loadingState, this.sourceState, this.indexHolder, this.stateHolder, chapterIdx, absOffset, null, pos, 6144);
        }

        return kd.o_2.a;
    }
}
