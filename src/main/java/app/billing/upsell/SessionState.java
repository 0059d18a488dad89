/*
 * Holds a loading flag stream created with the initial value false.
 */
package app.billing.upsell;

import app.flow.EventBus;
import app.flow.FlowKt;

public final class SessionState {
    public final EventBus loading;

    public SessionState() {
        this.loading = FlowKt.b(false);
    }
}
