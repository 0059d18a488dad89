package app.viewer;

import app.viewer3.CheckingStatus;

/**
 * Kind 1 calls j(null) on the job held in the state, when there is one, then invokes the callback
 * with null. Every other kind passes the state's string wrapped in a CheckingStatus.
 */
public final class ClickAction implements f1.a0_2 {
    public final int kind;
    public final ke.c_2 callback;
    public final f1.d1_2 stateValue;

    public ClickAction(ke.c_2 callback, f1.d1_2 stateValue, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.stateValue = stateValue;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0: {
                CheckingStatus status = new CheckingStatus((String) this.stateValue.getValue());
                this.callback.invoke(status);
                return;
            }
            case 1: {
                we.b1_2 job = (we.b1_2) this.stateValue.getValue();
                if (job != null) {
                    job.j(null);
                }
                this.callback.invoke(null);
                return;
            }
            default: {
                CheckingStatus status = new CheckingStatus((String) this.stateValue.getValue());
                this.callback.invoke(status);
                return;
            }
        }
    }
}
