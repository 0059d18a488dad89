/*
 * Implements y0 with fixed results: a() returns vd.w_2.g, b() does nothing, and both c() and d()
 * report 0.
 */
package app.async;

import java.util.Map;

import t2.y0;

public final class EmptyScope implements y0 {
    @Override
    public final Map a() {
        return vd.w_2.g;
    }

    @Override
    public final void b() {
    }

    @Override
    public final int c() {
        return 0;
    }

    @Override
    public final int d() {
        return 0;
    }
}
