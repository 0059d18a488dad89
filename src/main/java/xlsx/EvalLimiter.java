/*
 * Caps evaluation work with three counters: a step count spent by every tick, a nesting depth
 * enforced by guarded, and a size budget drained by consume. Each call to guarded or consume first
 * runs tick, which also invokes checkActive and throws CancellationException when ArchiveHelpers
 * reports the current thread interrupted. Every limit breach sets aborted, runs abortAction, then
 * throws WorkbookException, so the handler runs before callers unwind.
 */
package xlsx;

import app.ui.SwitchedSupplier;
import document.render.ArchiveHelpers;
import java.util.concurrent.CancellationException;

public final class EvalLimiter {
    public kotlin.jvm.functions.Function0 abortAction;
    public final kotlin.jvm.functions.Function0 checkActive;
    public boolean aborted;
    public int depth;
    /**
     * Both counters start at 2,000,000 and are only ever decreased by this class, never refilled.
     */
    public long budgetLeft = 2000000;
    public long stepsLeft = 2000000;

    public EvalLimiter(kotlin.jvm.functions.Function0 checkActive, kotlin.jvm.functions.Function0 aborted) {
        le.k_2.g(checkActive, "checkActive");
        this.checkActive = checkActive;
        this.abortAction = aborted;
    }

    public static void tick(EvalLimiter evalLimiter) {
        // After 2,000,000 ticks stepsLeft is 0; the next tick drives it to -1 and aborts.
        long j = evalLimiter.stepsLeft - 1;
        evalLimiter.stepsLeft = j;
        if (j < 0) {
            evalLimiter.aborted = true;
            evalLimiter.abortAction.invoke();
            kotlin.text.Regex formulaSupport = FormulaSupport.INSTANCE;
            throw new WorkbookException();
        }
        evalLimiter.checkActive.invoke();
        if (ArchiveHelpers.isCurrentThreadInterrupted()) {
            throw new CancellationException();
        }
    }

    public final Object guarded(kotlin.jvm.functions.Function0 block) {
        tick(this);
        int i = this.depth;
        // Depths 0 through 63 may enter, so at most 64 blocks nest; the finally below restores
        // depth even when the block throws.
        if (i >= 64) {
            this.aborted = true;
            this.abortAction.invoke();
            kotlin.text.Regex formulaSupport = FormulaSupport.INSTANCE;
            throw new WorkbookException();
        }
        this.depth = i + 1;
        try {
            return block.invoke();
        } finally {
            this.depth--;
        }
    }

    public final void setAbortHandler(BooleanFlagAction handler) {
        this.abortAction = handler;
    }

    // Bit 1 of defaults replaces checkActive with the default action.
    public EvalLimiter(int defaults, kotlin.jvm.functions.Function0 checkActive) {
        this((defaults & 1) != 0 ? new SwitchedSupplier(14) : checkActive, new SwitchedSupplier(14));
    }

    public final void consume(long j) {
        tick(this);
        // A single request outside 0..32767 aborts before the budget is touched; with budgetLeft
        // at 100, consume(150) leaves -50 and aborts.
        if (j > 32767L || j < 0) {
            this.aborted = true;
            this.abortAction.invoke();
            kotlin.text.Regex formulaSupport = FormulaSupport.INSTANCE;
            throw new WorkbookException();
        }
        long j2 = this.budgetLeft - j;
        this.budgetLeft = j2;
        if (j2 < 0) {
            this.aborted = true;
            this.abortAction.invoke();
            kotlin.text.Regex formulaSupport2 = FormulaSupport.INSTANCE;
            throw new WorkbookException();
        }
    }
}
