/*
 * No-argument callback that passes a captured TimeSelection to a two-argument listener together
 * with a boundary: kind 0 sends Boundary.Start and any other kind sends Boundary.End. The
 * listener's return value is discarded.
 */
package app.viewer;

public final class StateDispatch implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 listener;
    public final app.document2.TimeSelection state;

    public StateDispatch(kotlin.jvm.functions.Function2 listener, app.document2.TimeSelection selection, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.state = selection;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.listener.invoke(this.state, app.document2.Boundary.Start);
                break;
            default:
                this.listener.invoke(this.state, app.document2.Boundary.End);
                break;
        }
        return ud.o_2.a;
    }
}
