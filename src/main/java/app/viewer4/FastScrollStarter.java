/*
 * A zero-argument callable that cancels any scroll job stored in scrollJob, then takes the pending
 * return position or, when there is none, captures the current one from the list, scroll and float
 * states. It stores that position in resultState, clears pendingTarget and sets activeState to
 * true. The constructor only stores the eleven states. All effects of invoke go through those
 * shared states, so other code reading them sees the result.
 */
package app.viewer4;

import androidx.compose.foundation.lazy.LazyListState;
import app.util.j_2;
import app.util.k_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import kd.o_2;
import kotlinx.coroutines.Job;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function0;

public final class FastScrollStarter extends j_2 implements kotlin.jvm.functions.Function0 {
    public final LazyListState lazyListState;
    public final androidx.compose.foundation.ScrollState scrollState;
    public final LazyListState secondListState;
    public final Object scrollKey;
    public final MutableFloatState floatState;
    public final MutableState visibleState;
    public final MutableState offsetState;
    public final MutableState resultState;
    public final MutableState activeState;
    public final MutableState scrollJob;
    public final MutableState pendingTarget;

    public FastScrollStarter(
        MutableState scrollJob,
        MutableState pendingTarget,
        LazyListState lazyListState,
        androidx.compose.foundation.ScrollState scrollState,
        LazyListState secondListState,
        Object scrollKey,
        MutableFloatState floatState,
        MutableState visibleState,
        MutableState offsetState,
        MutableState resultState,
        MutableState activeState
    ) {
        // The descriptor lists the same eleven parameter types in the constructor's order,
        // starting with the two MutableState values scrollJob and pendingTarget.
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
    public final Object invoke() {
        Job job = (Job) scrollJob.getValue();
        // A null job is skipped, so the first call with no earlier job still records a position.
        if (job != null) {
            job.cancel(null);
        }
        PdfReadingReturnPosition position = (PdfReadingReturnPosition) pendingTarget.getValue();
        // An already requested target takes priority, and capturePosition is called only when
        // pendingTarget holds null.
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
        // The position is saved before pendingTarget is cleared, so a pending value is moved into
        // resultState rather than dropped.
        resultState.setValue(position);
        pendingTarget.setValue(null);
        // Because pendingTarget is now null, the next invocation captures a fresh position unless
        // a new target is set first.
        activeState.setValue(Boolean.TRUE);
        return o_2.a;
    }
}
