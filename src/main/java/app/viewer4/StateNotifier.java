/*
 * Fires a two-argument notifier with the stored Selection and an edge: kind 0 sends
 * SelectionEdge.Start, and every other kind sends SelectionEdge.End.
 */
package app.viewer4;

import app.document3.Selection;
import codec.SelectionEdge;

public final class StateNotifier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function2 notifier;
    public final Selection target;

    public StateNotifier(kotlin.jvm.functions.Function2 notifier, Selection target, int kind) {
        this.kind = kind;
        this.notifier = notifier;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.notifier.invoke(this.target, SelectionEdge.Start);
                break;
            default:
                this.notifier.invoke(this.target, SelectionEdge.End);
                break;
        }
        // The notifier's own return value is dropped.
        return kd.o_2.a;
    }
}
