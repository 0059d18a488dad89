package app.viewer;

public final class ClearOnDispose implements f1.a0_2 {
    public final int kind;
    public final t1.u_2 stateList;

    public ClearOnDispose(t1.u_2 stateList, int kind) {
        this.kind = kind;
        this.stateList = stateList;
    }

    /**
     * Every kind clears the same list, so the kind value does not change the behaviour.
     */
    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                this.stateList.clear();
                break;
            case 1:
                this.stateList.clear();
                break;
            default:
                this.stateList.clear();
                break;
        }
    }
}
