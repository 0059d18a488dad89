package app.viewer;

public final class StateDispatch implements ke.a_2 {
    public final int kind;
    public final ke.e_2 listener;
    public final app.document2.TimeSelection state;

    public StateDispatch(ke.e_2 listener, app.document2.TimeSelection selection, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.state = selection;
    }
    @Override
    public final Object a() {
        // Kind 0 reports the Start boundary to the listener. Any other kind reports End.
        switch (this.kind) {
            case 0:
                this.listener.m(this.state, app.document2.Boundary.Start);
                break;
            default:
                this.listener.m(this.state, app.document2.Boundary.End);
                break;
        }
        return ud.o_2.a;
    }
}
