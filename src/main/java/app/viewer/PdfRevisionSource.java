/*
 * Builds a PdfStampRevision from five state holders each time it is called, reading their current
 * values rather than the values at construction. The kind argument only chooses which operation
 * name appears in the function-reference signature; invoke ignores it.
 */
package app.viewer;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PdfRevisionSource extends FunctionReferenceImpl implements Function0 {
    public final int mode;
    public final MutableState idle;
    public final State invoke;
    public final State pages;
    public final MutableIntState page;
    public final MutableState state;

    /**
     * Kind 1 selects the editMetadataOp signature and 2 the setPageLabelsOp one; any other value,
     * such as 0, selects applyFormFieldBatch. In the fields, pages holds the range pair, invoke
     * the name, idle the handle, state the bytes and page the revision counter.
     */
    public PdfRevisionSource(State rangeState, State nameState, MutableState handleState, MutableState bytesState, MutableIntState revisionState, int kind) {
        super(0, Intrinsics.Kotlin.class, "currentRevision", kind != 1 ? kind != 2 ? "PdfViewerSession$applyFormFieldBatch$currentRevision(Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfStampRevision;" : "PdfViewerSession$setPageLabelsOp$currentRevision$220(Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfStampRevision;" : "PdfViewerSession$editMetadataOp$currentRevision$218(Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfStampRevision;", 0);
        this.mode = kind;
        this.pages = rangeState;
        this.invoke = nameState;
        this.idle = handleState;
        this.state = bytesState;
        this.page = revisionState;
    }

    @Override
    public final Object invoke() {
        // The range state must hold a Pair of numbers. A range of (3, 7) passes 3 and 7 as the two
        // int arguments, after the name, handle and bytes.
        Pair pair = (Pair) this.pages.getValue();
        return new PdfStampRevision((String) this.invoke.getValue(), (PdfHandle) this.idle.getValue(), (byte[]) this.state.getValue(), ((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue(), this.page.getIntValue());
    }
}
