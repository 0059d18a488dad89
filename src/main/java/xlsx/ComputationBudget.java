package xlsx;

import callbacks.DefaultCallback;
import java.util.concurrent.CancellationException;

/**
 * Step, depth and size budget with a cancellation check.
 *
 * <p>{@code checkActive} is called on every step; {@code limitHandler} is called before a limit
 * failure is thrown.
 */
public final class ComputationBudget {
  public final kotlin.jvm.functions.Function0 checkActive;
  public kotlin.jvm.functions.Function0 limitHandler;
  public long stepsLeft;
  public long budget;
  public int depth;
  public boolean aborted;

  public ComputationBudget(int mask, kotlin.jvm.functions.Function0 checkActive) {
    // Bit 1 of mask replaces the given checkActive with a DefaultCallback. This constructor always
    // uses a DefaultCallback as limitHandler.
    this((mask & 1) != 0 ? new DefaultCallback(13) : checkActive, new DefaultCallback(13));
  }

  public ComputationBudget(kotlin.jvm.functions.Function0 checkActive, kotlin.jvm.functions.Function0 limitHandler) {
    ae.l_2.g(checkActive, "checkActive");
    this.checkActive = checkActive;
    this.limitHandler = limitHandler;
    this.stepsLeft = (long) 2_000_000;
    this.budget = (long) 2_000_000;
  }

  /** Advances the coarse step counter and observes external cancellation. */
  public static void tick(ComputationBudget computation) {
    // The counter is decremented before the check, so tick 2,000,001 is the first one to fail.
    if (--computation.stepsLeft < 0L) {
      computation.aborted = true;
      computation.limitHandler.invoke();
      throw new XlsxParseException();
    }
    computation.checkActive.invoke();
    // An interrupted thread surfaces as a CancellationException, raised after checkActive runs.
    if (Thread.currentThread().isInterrupted()) throw new CancellationException();
  }

  /** Increments nesting depth and denies input before evaluation exceeds the depth ceiling. */
  public final Object runNested(kotlin.jvm.functions.Function0 block) {
    tick(this);
    // Up to 64 nested levels are allowed, and entering the 65th fails.
    if (depth >= 64) {
      aborted = true;
      limitHandler.invoke();
      throw new XlsxParseException();
    }
    ++depth;
    try {
      return block.invoke();
    } finally {
      // Depth is restored even when the block throws.
      --depth;
    }
  }

  public final void setLimitHandler(FlagResetAction handler) {
    limitHandler = handler;
  }

  /** Consumes element-scaled work and aborts when a request is out of range or the budget is exhausted. */
  public final void consume(long elements) {
    tick(this);
    // A single request may not exceed 32,767. Negative requests are rejected so the budget cannot
    // grow.
    if (elements > 32_767L || elements < 0L) {
      aborted = true;
      limitHandler.invoke();
      throw new XlsxParseException();
    }
    budget -= elements;
    // A budget of exactly zero still passes.
    if (budget < 0L) {
      aborted = true;
      limitHandler.invoke();
      throw new XlsxParseException();
    }
  }
}
