/*
 * Turns a one-argument callback and a VideoEntry into a no-argument action. Invoking it hands the
 * entry's uri string to the callback and returns Unit.
 */
package app.home;

import app.data.VideoEntry;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import geom2.Unit;

public final class FieldCallbackAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final VideoEntry holder;

    public FieldCallbackAction(Function1 callback, VideoEntry holder, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Both branches read holder.uri at call time, not at construction, and pass it to callback
        // unchanged. The callback's return value is discarded, so variant has no effect on the
        // outcome.
        switch (variant) {
            case 0:
                {
                    String uri = holder.uri;
                    callback.invoke(uri);
                    return Unit.INSTANCE;
                }
            default:
                {
                    String uri = holder.uri;
                    callback.invoke(uri);
                    return Unit.INSTANCE;
                }
        }
    }
}
