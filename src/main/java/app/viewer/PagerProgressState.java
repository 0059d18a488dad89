/*
 * Adapts a Compose ScrollState to ScrollAnimator, mapping a 0..1 fraction to an offset and back
 * through getTotalPages.
 */
package app.viewer;

public final class PagerProgressState implements ScrollAnimator {
  public final androidx.compose.foundation.ScrollState $pageCounts;

  public PagerProgressState(androidx.compose.foundation.ScrollState pageCounts) {
    this.$pageCounts = pageCounts;
  }

  @Override
  public final Object scrollTo(float fraction, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
    // skips NaN and infinite fractions
    if (Math.abs(fraction) <= Float.MAX_VALUE) {
      // The fraction is clamped to 0..1 and scaled before ne.b_2.a0: 0.25 with a total of 800
      // gives 200, and 1.7 counts as 1.0.
      int target = ne.b_2.a0(o7.t_2.s(fraction, 0.0f, 1.0f) * getTotalPages());
      Object result = $pageCounts.h(target, continuation);
      if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
        return result;
      }
    }
    return ud.o_2.a;
  }

  @Override
  public final float getViewportHeight() {
    int viewport = $pageCounts.b.h();
    if (viewport <= 0) {
      return 0.0f;
    }
    // A total of 1000 with a viewport of 500 gives 3.0; a non-positive viewport yields 0 instead
    // of dividing.
    return (float) (getTotalPages() + viewport) / viewport;
  }

  @Override
  public final float getMaxScrollOffset() {
    int totalPages = getTotalPages();
    if (totalPages == 0) {
      return 0.0f;
    }
    return o7.t_2.s((float) $pageCounts.a.h() / totalPages, 0.0f, 1.0f);
  }

  public final int getTotalPages() {
    int maxValue = $pageCounts.e.h();
    Integer total = maxValue;
    // A maximum below 1, or equal to Integer.MAX_VALUE, counts as 0.
    if (1 > maxValue || maxValue >= Integer.MAX_VALUE) {
      total = null;
    }
    return total != null ? total : 0;
  }

  @Override
  public final long position() {
    return $pageCounts.a.h();
  }
}
