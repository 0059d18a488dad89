/*
 * Value holder for three packed longs, stage, pageBox and origin. Its equality and text go through
 * helpers chosen by field: l_2 for stage and pageBox, and b2.b_2 for origin.
 */
package app.viewer;

import s3.l_2;

public final class ViewportMetrics
{
    public final long stage;
    public final long pageBox;
    public final long origin;
    
    public ViewportMetrics(final long stage, final long pageBox, final long origin) {
        this.stage = stage;
        this.pageBox = pageBox;
        this.origin = origin;
    }
    
    @Override
    public final boolean equals(final Object o) {
        boolean a = true;
        // Checks run in order and stop at the first mismatch. A differing stage skips the rest,
        // and a matching stage with a differing pageBox or origin falls through to false; only
        // three matches return true.
        if (this != o) {
            if (o instanceof ViewportMetrics) {
                final ViewportMetrics viewportMetrics = (ViewportMetrics)o;
                final long stage = viewportMetrics.stage;
                final long stage2 = this.stage;
                final boolean b = l_2.b(stage2, stage);
                if (b) {
                    final long pageBox = viewportMetrics.pageBox;
                    final long pageBox2 = this.pageBox;
                    a = l_2.b(pageBox2, pageBox);
                    if (a) {
                        final long origin = viewportMetrics.origin;
                        final long origin2 = this.origin;
                        final boolean d = b2.b_2.d(origin2, origin);
                        if (d) {
                            return a;
                        }
                    }
                    a = false;
                }
                else {
                    a = false;
                }
            }
            else {
                return false;
            }
        }
        return a;
    }
    
    @Override
    public final int hashCode() {
        // Combines stage times 31 with pageBox through k5.e_2.f, then adds the raw Long.hashCode
        // of origin.
        final int f = k5.e_2.f(Long.hashCode(this.stage) * 31, 31, this.pageBox);
        return Long.hashCode(this.origin) + f;
    }
    
    @Override
    public final String toString() {
        // Each long is rendered by its own helper rather than printed as a raw number.
        final String stage = l_2.c(this.stage);
        final String pageBox = l_2.c(this.pageBox);
        final String origin = b2.b_2.j(this.origin);
        return a1.j_2.o(q5.x_2.m("ViewportMetrics(stage=", stage, ", pageBox=", pageBox, ", origin="), origin, ")");
    }
}
