package app.viewer4;

import app.layout.n0_2;
import app.util.j_2;
import app.util.k_2;
import app.compose.runtime.h1_2;
import app.compose.runtime.m1_2;
import kd.o_2;
import app.coroutines.c1_2;
import q.e2_2;
import app.functions.a_2;

/**
 * Zero-argument function object bound to startFastScroll. a() runs the function against the states
 * captured in the constructor.
 */
public final class FastScrollStarter extends j_2 implements a_2 {
    public final n0_2 lazyListState;
    public final e2_2 scrollState;
    public final n0_2 secondListState;
    public final Object scrollKey;
    public final m1_2 floatState;
    public final h1_2 visibleState;
    public final h1_2 offsetState;
    public final h1_2 resultState;
    public final h1_2 activeState;
    public final h1_2 scrollJob;
    public final h1_2 pendingTarget;

    public FastScrollStarter(
        h1_2 scrollJob,
        h1_2 pendingTarget,
        n0_2 lazyListState,
        e2_2 scrollState,
        n0_2 secondListState,
        Object scrollKey,
        m1_2 floatState,
        h1_2 visibleState,
        h1_2 offsetState,
        h1_2 resultState,
        h1_2 activeState
    ) {
        // Arity 0 matches a(). The descriptor lists the parameters in constructor order, starting
        // with scrollJob and pendingTarget.
        super(0, k_2.class, "startFastScroll", "PdfBody$startFastScroll(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/foundation/lazy/LazyListState;Landroidx/compose/foundation/ScrollState;Landroidx/compose/foundation/lazy/LazyListState;Ljava/lang/Object;Landroidx/compose/runtime/MutableFloatState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.scrollJob = scrollJob;
        this.pendingTarget = pendingTarget;
        this.lazyListState = lazyListState;
        this.scrollState = scrollState;
        this.secondListState = secondListState;
        this.scrollKey = scrollKey;
        this.floatState = floatState;
        this.visibleState = visibleState;
        this.offsetState = offsetState;
        this.resultState = resultState;
        this.activeState = activeState;
    }

    @Override
    public final Object a() {
        // A stored job is called with null before anything else. An empty slot skips this step.
        c1_2 job = (c1_2) scrollJob.getValue();
        if (job != null) {
            job.j(null);
        }
        // A pending target takes priority. The current position is captured only when no target is
        // pending.
        PdfReadingReturnPosition position = (PdfReadingReturnPosition) pendingTarget.getValue();
        if (position == null) {
            position = PdfBodyKt.capturePosition(
                lazyListState,
                scrollState,
                secondListState,
                scrollKey,
                floatState,
                visibleState,
                offsetState
            );
        }
        resultState.setValue(position);
        // Cleared after use so the pending target is consumed once. A later start captures a fresh
        // position.
        pendingTarget.setValue(null);
        // Set last, so resultState already holds the position whenever activeState reads true.
        activeState.setValue(Boolean.TRUE);
        return o_2.a;
    }
}
