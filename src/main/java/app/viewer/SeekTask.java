/*
 * Zero-argument callback that passes the boundary, a direction of -1 or 1, and amount to the
 * selection's nudgeHandle. It hands that result, together with the same boundary, to callback and
 * returns the unit value.
 */
package app.viewer;

import app.document2.Boundary;
import app.document2.TimeSelection;

public final class SeekTask implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public final kotlin.jvm.functions.Function2 callback;

    public final TimeSelection selection;

    public final Boundary boundary;

    public final long amount;

    public SeekTask(kotlin.jvm.functions.Function2 callback, TimeSelection selection, Boundary boundary, long amount, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.selection = selection;
        this.boundary = boundary;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        kotlin.Unit unit = ud.o_2.a;
        // Kind 0 nudges the boundary backwards, any other kind forwards.
        switch (i) {
            case 0:
                // Example: with amount 500, kind 0 calls nudgeHandle(boundary, -1, 500). The
                // selection field is final, so every run calls nudgeHandle on the same selection
                // object.
                this.callback.invoke(this.selection.nudgeHandle(this.boundary, -1, this.amount), this.boundary);
                return unit;
            default:
                this.callback.invoke(this.selection.nudgeHandle(this.boundary, 1, this.amount), this.boundary);
                return unit;
        }
    }
}
