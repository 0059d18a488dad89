/*
 * Exposes a Compose ScrollState as a SeekableSource by reading its maximum, viewport size and
 * current value, and seeking by scrolling it. getPageCount feeds getScale, zoomTo and getMaxScale.
 */
package app.viewer4;

public final class PagedScrollAdapter implements SeekableSource {
    public final androidx.compose.foundation.ScrollState pager;

    public PagedScrollAdapter(androidx.compose.foundation.ScrollState scrollState) {
        this.pager = scrollState;
    }

    public final int getPageCount() {
        int count = this.pager.getMaxValue();
        Integer boxedCount = count;
        // A maximum of 0 or below, or exactly Integer.MAX_VALUE, counts as zero pages.
        if (1 > count || count >= Integer.MAX_VALUE) {
            boxedCount = null;
        }
        if (boxedCount != null) {
            return boxedCount;
        }
        return 0;
    }

    @Override
    public final float getScale() {
        int i = this.pager.getViewportSize();
        if (i <= 0) {
            return 0.0f;
        }
        // Content length over viewport length, so a maximum of 300 with a viewport of 100 gives
        // 4.0.
        return (float) (getPageCount() + i) / i;
    }

    @Override
    public final Object zoomTo(float scale, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        // The abs check rejects NaN and infinities without scrolling. Otherwise the scale is
        // clamped to 0..1 and multiplied by the count, so 0.5 with 12 pages targets 6.
        if ((Math.abs(scale) <= Float.MAX_VALUE) && (this.pager.scrollTo(ce.b_2.L(w7.u_2.z(scale, 0.0f, 1.0f) * getPageCount()), continuation) == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED)) {
            return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return kd.o_2.a;
    }

    @Override
    public final float getMaxScale() {
        int pageCount = getPageCount();
        // With no pages this returns 0 instead of dividing. Otherwise the ratio is clamped to
        // 0..1. For example, a value of 3 with 12 pages gives 0.25.
        if (pageCount == 0) {
            return 0.0f;
        }
        return w7.u_2.z((float) this.pager.getValue() / pageCount, 0.0f, 1.0f);
    }

    @Override
    public final long position() {
        return this.pager.getValue();
    }

}
