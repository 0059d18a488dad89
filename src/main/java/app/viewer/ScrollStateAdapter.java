/*
 * Adapts a LazyListState to ScrollAnimator by converting between the list's first visible item
 * plus pixel offset and a 0–1 fraction of its scrollable range. Content length is estimated as
 * item count times the per-item size from FastScrollUi.computeScrollFraction. The viewport size is
 * the low 32 bits of the layout's packed value. Each call reads fresh layout info, so no state is
 * kept beyond the list state.
 */
package app.viewer;

import androidx.compose.foundation.lazy.LazyListState;
import app.async.LayoutInfo;
import app.async.ScaleState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.navigation.MathUtils;
import kotlin.coroutines.Continuation;
import geom.Intrinsics;
import kotlin.Pair;
import geom2.Unit;
import progress.StringResources;

public final class ScrollStateAdapter implements ScrollAnimator {

    public final LazyListState state;

    public ScrollStateAdapter(LazyListState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }

    @Override
    public final float getMaxScrollOffset() {
        LayoutInfo viewLayout = state.getLayoutInfo();
        int scrollMax = state.getFirstVisibleItemIndex();
        int scrollMin = state.getFirstVisibleItemScrollOffset();
        int itemCount = viewLayout.itemCount;

        float FIdentifier = FastScrollUi.computeScrollFraction(viewLayout);
        int floatClass = (int) (viewLayout.getViewportSize() & 0xFFFFFFFFL);
        boolean atEnd = state.getCanScrollBackward();
        boolean scrollable = state.getCanScrollForward();
        // Fraction is 0 when the list cannot scroll backward, and 1 when it can scroll backward
        // but not forward.
        if (atEnd) {
            if (scrollable) {
                if (itemCount > 1) {
                    if (!(FIdentifier <= 0)) {
                        // Scrollable range in pixels. For example, 10 items of 100 with a 400
                        // viewport give a range of 600; first index 3 at offset 50 then yields
                        // 350/600 ≈ 0.58.
                        float por = itemCount * FIdentifier - floatClass;
                        if (por <= 0) return 0.0f;
                        float byte0 = scrollMax * FIdentifier + scrollMin;
                        float byte1 = por;
                        float por1 = byte0 / byte1;
                        return MathUtils.clampFloat(por1, 0.0f, 1.0f);
                    }
                }
                return 0.0f;
            }
            return 1.0f;
        }
        return 0.0f;
    }

    @Override
    public final Object scrollTo(float position, Continuation continuation) {
        LayoutInfo layoutInfo = state.getLayoutInfo();
        int itemCount = layoutInfo.itemCount;
        float itemSize = FastScrollUi.computeScrollFraction(layoutInfo);
        int labelStr = (int) (layoutInfo.getViewportSize() & 0xFFFFFFFFL);
        kotlin.Pair target;
        // Non-finite positions, including NaN, which fails the comparison, fall back to the first
        // item at offset 0.
        if (itemCount > 1 && !(itemSize <= 0.0F) && Math.abs(position) <= Float.MAX_VALUE) {
            float UIMetrics = itemCount * itemSize - labelStr;
            if (UIMetrics < 0.0f) UIMetrics = 0.0f;
            float byte0 = MathUtils.clampFloat(position, 0.0f, 1.0f) * UIMetrics;
            float byte1 = itemSize;
            // Truncating pixels/size gives the item index, and the remainder becomes its offset.
            // With a range of 600 and a size of 100, position 0.5 maps to item 3 at offset 0.
            float por = byte0 / byte1;
            int por_int = (int) por;
            int value = MathUtils.clampInt(por_int, 0, itemCount - 1);
            float text0 = value * itemSize;
            float byte3 = byte0 - text0;
            int offset = StringResources.floatToInt(byte3);
            if (offset < 0) offset = 0;
            Integer value1 = value;
            Integer value2 = offset;
            target = new kotlin.Pair(value1, value2);
        } else {
            Integer zero = 0;
            target = new kotlin.Pair(zero, zero);
        }
        int text0 = ((Number) target.getFirst()).intValue();
        int text1 = ((Number) target.getSecond()).intValue();
        Object animateResult = state.animateScrollToItem(text0, text1, continuation);
        // Returns the suspension marker so the caller resumes after the animation; otherwise the
        // result is Unit.
        if (animateResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return animateResult;
        }
        kotlin.Unit unitResult = Unit.INSTANCE;
        return unitResult;
    }

    @Override
    public final float getViewportHeight() {
        LayoutInfo layoutInfo = state.getLayoutInfo();
        int viewportSize = (int) (layoutInfo.getViewportSize() & 0xFFFFFFFFL);
        if (viewportSize <= 0) return 0.0f;
        float totalHeight = layoutInfo.itemCount;
        float byte0 = FastScrollUi.computeScrollFraction(layoutInfo);
        float por = byte0 * totalHeight;
        // Ratio of estimated content length to viewport, for example 10 × 100 / 400 = 2.5. The
        // result is 0 when the viewport has no size.
        return por / viewportSize;
    }

    @Override
    public final long position() {
        long high = (long) state.getFirstVisibleItemIndex() << 32;
        // Masking stops a negative offset's sign bits from overwriting the index in the high 32
        // bits.
        long low = state.getFirstVisibleItemScrollOffset() & 0xFFFFFFFFL;
        return high | low;
    }
}
