/*
 * Moves one edge of a selection by a single step and reports the result. invoke asks the stored
 * Selection for a new selection with the edge moved by -1 when kind is 0, or by +1 for any other
 * kind, passing the stored start time. It then hands the new selection and the same edge to the
 * emitter. The stored Selection is not replaced, so repeated calls start from the same selection.
 */
package app.viewer4;

import document.Edge;
import app.document3.Selection;

public final class SeekTask implements kotlin.jvm.functions.Function0 {
    public final Selection state;
    public final Edge request;
    public final kotlin.jvm.functions.Function2 emitter;
    public final long startTime;
    public final int kind;

    public SeekTask(kotlin.jvm.functions.Function2 emitter, Selection state, Edge request, long startTime, int kind) {
        this.kind = kind;
        this.emitter = emitter;
        this.state = state;
        this.request = request;
        this.startTime = startTime;
    }
    @Override
    public final Object invoke() {
        // Only 0 moves backward. Every other kind, including negative values, moves forward.
        switch (kind) {case 0:
            nudgeBackward();
            break;default:
            nudgeForward();
           }
        return kd.o_2.a;
    }

    // Moves the edge one step back and reports the new selection
    private final void nudgeBackward() {
        long startTime = this.startTime;
        // Every call on this instance passes the same startTime, which is fixed at construction.
        Selection selection = state.nudgeEdge(request, -1, startTime);
        emitter.invoke(selection, request);
    }

    // Moves the edge one step forward and reports the new selection
    private final void nudgeForward() {
        long startTime = this.startTime;
        Selection selection = state.nudgeEdge(request, 1, startTime); emitter.invoke(selection, request);
    }
}
