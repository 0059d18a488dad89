/*
 * Resets an editing session when invoked, unless loading is true. It hands the stroke groups, four
 * snapshot lists and the state holders to BitmapUtilsKt.recordEdit with a final false argument. It
 * then sets resultState to null and errorState to false. While loading is true the call returns
 * without touching any state.
 */
package app.viewer4;

public final class ResetSessionAction implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.runtime.MutableState loading;
    public final StrokeGroups repository;
    public final androidx.compose.runtime.snapshots.SnapshotStateList scope1;
    public final androidx.compose.runtime.snapshots.SnapshotStateList scope2;
    public final androidx.compose.runtime.snapshots.SnapshotStateList scope3;
    public final androidx.compose.runtime.snapshots.SnapshotStateList scope4;
    public final androidx.compose.runtime.MutableState pendingFlag;
    public final androidx.compose.runtime.MutableFloatState pageCount;
    public final androidx.compose.runtime.MutableState stateP;
    public final androidx.compose.runtime.MutableState stateQ;
    public final androidx.compose.runtime.MutableIntState stateR;
    public final androidx.compose.runtime.MutableFloatState stateS;
    public final androidx.compose.runtime.MutableState stateT;
    public final androidx.compose.runtime.MutableState stateU;
    public final androidx.compose.runtime.MutableState stateV;
    /**
     * Passed to recordEdit and then set to null, so any value recordEdit leaves in it is
     * overwritten.
     */
    public final androidx.compose.runtime.MutableState resultState;
    public final androidx.compose.runtime.MutableState stateX;
    /**
     * Passed through unchanged to recordEdit along with the states.
     */
    public final BitmapRefCounter gate;
    public final androidx.compose.runtime.MutableState stateZ;
    public final androidx.compose.runtime.MutableState stateA2;
    public final androidx.compose.runtime.MutableState stateB2;
    /**
     * Not passed to recordEdit; only this action resets it, after recordEdit returns.
     */
    public final androidx.compose.runtime.MutableState errorState;

    public ResetSessionAction(androidx.compose.runtime.MutableState loading, StrokeGroups repository, androidx.compose.runtime.snapshots.SnapshotStateList scope1, androidx.compose.runtime.snapshots.SnapshotStateList scope2, androidx.compose.runtime.snapshots.SnapshotStateList scope3, androidx.compose.runtime.snapshots.SnapshotStateList scope4, androidx.compose.runtime.MutableState pendingFlag, androidx.compose.runtime.MutableFloatState pageCount, androidx.compose.runtime.MutableState stateP, androidx.compose.runtime.MutableState stateQ, androidx.compose.runtime.MutableIntState stateR, androidx.compose.runtime.MutableFloatState stateS, androidx.compose.runtime.MutableState stateT, androidx.compose.runtime.MutableState stateU, androidx.compose.runtime.MutableState stateV, androidx.compose.runtime.MutableState resultState, androidx.compose.runtime.MutableState stateX, BitmapRefCounter gate, androidx.compose.runtime.MutableState stateZ, androidx.compose.runtime.MutableState stateA2, androidx.compose.runtime.MutableState stateB2, androidx.compose.runtime.MutableState errorState) {
        this.loading = loading;
        this.repository = repository;
        this.scope1 = scope1;
        this.scope2 = scope2;
        this.scope3 = scope3;
        this.scope4 = scope4;
        this.pendingFlag = pendingFlag;
        this.pageCount = pageCount;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;
        this.stateV = stateV;
        this.resultState = resultState;
        this.stateX = stateX;
        this.gate = gate;
        this.stateZ = stateZ;
        this.stateA2 = stateA2;
        this.stateB2 = stateB2;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        // The value is cast to Boolean and unboxed, so loading must hold a non-null Boolean.
        if (!((Boolean) this.loading.getValue()).booleanValue()) {
            BitmapUtilsKt.recordEdit(this.repository, this.scope1, this.scope2, this.scope3, this.scope4, this.pendingFlag, this.pageCount, this.stateP, this.stateQ, this.stateR, this.stateS, this.stateT, this.stateU, this.stateV, this.resultState, this.stateX, this.gate, this.stateZ, this.stateA2, this.stateB2, false);
            // These two resets follow recordEdit, so they win over anything recordEdit sets in the
            // same states.
            this.resultState.setValue(null);
            this.errorState.setValue(Boolean.FALSE);
        }
        return kd.o_2.a;
    }
}
