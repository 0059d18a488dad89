/*
 * Supplies, on each call, a PdfStampRevision built from the current values of five Compose states:
 * a coordinate pair, a name, a PdfHandle, a byte array and an integer revision. The mode only
 * chooses which of three function names and signatures the reference reports. invoke reads the
 * same states and builds the same result for every mode.
 */
package app.viewer4;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RevisionSnapshotLambda extends FunctionReferenceImpl implements Function0 {

    // captured state
    public final int mode;
    public final State sizeState;
    public final State nameState;
    public final MutableState dataState;
    public final MutableState flagState;
    public final MutableIntState revisionProvider;

    public RevisionSnapshotLambda(State sizeState, State nameState,
            MutableState dataState, MutableState flagState,
            MutableIntState revisionProvider, int mode) {
        // The super call passes arity 0 and flags 0. Mode 1 and mode 2 each report their own
        // signature, and any other mode falls through to the third one.
        super(0, ae.k_2.class, "currentRevision",
                mode == 1
                        ? "PdfViewerSession$editMetadataOp$currentRevision$191(Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfStampRevision;"
                        : mode == 2
                                ? "PdfViewerSession$setPageLabelsOp$currentRevision$193(Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfStampRevision;"
                                : "PdfViewerSession$applyFormFieldBatch$currentRevision(Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/PdfStampRevision;",
                0);
        this.mode = mode;
        this.sizeState = sizeState;
        this.nameState = nameState;
        this.dataState = dataState;
        this.flagState = flagState;
        this.revisionProvider = revisionProvider;
    }

    @Override
    public final Object invoke() {
        // Each value is cast as it is read, so a state holding another type throws
        // ClassCastException. A null pair only fails, with NullPointerException, when its parts
        // are read below.
        Pair<Integer, Integer> pos = (Pair<Integer, Integer>) sizeState.getValue();
        String name = (String) nameState.getValue();
        PdfHandle stableKey = (PdfHandle) dataState.getValue();
        byte[] flagRef = (byte[]) flagState.getValue();
        // The pair's first element becomes x and its second becomes y; both are read through
        // Number, so any boxed numeric type is accepted.
        int x = ((Number) pos.getFirst()).intValue();
        int y = ((Number) pos.getSecond()).intValue();
        int revision = revisionProvider.getIntValue();
        // The argument order differs from the field order: the name and the handle come before the
        // byte array, then x, y, and last the revision read just above.
        return new PdfStampRevision(
                name, stableKey, flagRef, x, y, revision);
    }
}
