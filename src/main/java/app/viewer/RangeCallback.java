/*
 * Zero-argument callback that passes a fixed start and end into a two-argument handler, boxing
 * both longs, ignoring the handler's result and returning Unit.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;

public final class RangeCallback implements Function0 {
    public final Function2 handler;
    public final long start;
    public final long end;

    public RangeCallback(long start, long end, Function2 handler) {
        this.handler = handler;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke() {
        Long startBox = Long.valueOf(this.start);
        Long endBox = Long.valueOf(this.end);
        this.handler.invoke(startBox, endBox);
        return Unit.a;
    }
}
