/*
 * Runs an action, then passes the stored marker to a notifier, and returns Unit; both variant
 * values take the same path.
 */
package app.viewer3;

import app.document2.Marker30;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import geom2.Unit;

public final class InvokeThenNotify implements Function0 {
    public final int variant;
    public final Function0 action;
    public final Function1 notifier;
    public final Marker30 inner;

    public InvokeThenNotify(Function0 action, Function1 c_notifier, Marker30 marker, int i) {
        this.variant = i;
        this.action = action;
        this.notifier = c_notifier;
        this.inner = marker;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The action runs first, so the notifier sees its effects; if the action throws,
                // the notifier is not called.
                action.invoke();
                notifier.invoke(inner);
                break;
            default:
                action.invoke();
                notifier.invoke(inner);
                break;
        }
        return Unit.INSTANCE;
    }
}
