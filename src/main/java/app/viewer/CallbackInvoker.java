/*
 * Adapts a ViewerEntryToolRequest into a no-argument callback that runs the request's consume
 * action. Both branches of invoke do the same thing, so kind does not change the outcome. A null
 * holder turns the call into a no-op that still returns Unit.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import geom2.Unit;
import app.viewer3.ViewerEntryToolRequest;

public final class CallbackInvoker implements Function0 {
    public final int kind;
    public final ViewerEntryToolRequest holder;

    public CallbackInvoker(ViewerEntryToolRequest holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ViewerEntryToolRequest holder = this.holder;
                    if (holder != null) {
                        holder.consume.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ViewerEntryToolRequest holder = this.holder;
                    if (holder != null) {
                        holder.consume.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
