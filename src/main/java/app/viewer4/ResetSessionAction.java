package app.viewer4;

/**
 * Reset action. It calls recordEdit, then clears the result and the error flag. While loading it
 * does nothing.
 */
public final class ResetSessionAction implements zd.a_2 {
    public final f1.h1_2 loading;
    public final StrokeGroups repository;
    public final t1.r_2 scope1;
    public final t1.r_2 scope2;
    public final t1.r_2 scope3;
    public final t1.r_2 scope4;
    public final f1.h1_2 pendingFlag;
    public final f1.m1_2 pageCount;
    public final f1.h1_2 stateP;
    public final f1.h1_2 stateQ;
    public final f1.n1_2 stateR;
    public final f1.m1_2 stateS;
    public final f1.h1_2 stateT;
    public final f1.h1_2 stateU;
    public final f1.h1_2 stateV;
    public final f1.h1_2 resultState;
    public final f1.h1_2 stateX;
    public final BitmapRefCounter gate;
    public final f1.h1_2 stateZ;
    public final f1.h1_2 stateA2;
    public final f1.h1_2 stateB2;
    public final f1.h1_2 errorState;

    public ResetSessionAction(f1.h1_2 loading, StrokeGroups repository, t1.r_2 scope1, t1.r_2 scope2, t1.r_2 scope3, t1.r_2 scope4, f1.h1_2 pendingFlag, f1.m1_2 pageCount, f1.h1_2 stateP, f1.h1_2 stateQ, f1.n1_2 stateR, f1.m1_2 stateS, f1.h1_2 stateT, f1.h1_2 stateU, f1.h1_2 stateV, f1.h1_2 resultState, f1.h1_2 stateX, BitmapRefCounter gate, f1.h1_2 stateZ, f1.h1_2 stateA2, f1.h1_2 stateB2, f1.h1_2 errorState) {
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
    public final Object a() {
        // loading must hold a non-null Boolean. A true value turns the whole action into a no-op.
        if (!((Boolean) this.loading.getValue()).booleanValue()) {
            BitmapUtilsKt.recordEdit(this.repository, this.scope1, this.scope2, this.scope3, this.scope4, this.pendingFlag, this.pageCount, this.stateP, this.stateQ, this.stateR, this.stateS, this.stateT, this.stateU, this.stateV, this.resultState, this.stateX, this.gate, this.stateZ, this.stateA2, this.stateB2, false);
            // Cleared only after recordEdit, so recordEdit still sees the old result state.
            this.resultState.setValue(null);
            this.errorState.setValue(Boolean.FALSE);
        }
        return kd.o_2.a;
    }
}
