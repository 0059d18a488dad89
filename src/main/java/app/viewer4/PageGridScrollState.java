/*
 * Adapts a LazyListState into a SeekableSource by mapping between the list's first visible item
 * and a 0..1 fraction of its scrollable length. Each method reads a fresh layout snapshot and
 * takes the value FastScrollKt.scrollFraction returns as the size of one item, so every mapping
 * assumes items of equal size. zoomTo turns a fraction into an index and offset, getMaxScale maps
 * the current position back to a fraction, and position packs both into one long.
 */
package app.viewer4;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import app.layout.LazyListBridge;
import app.util.Intrinsics;
import ce.ButtonKt;
import kotlin.Pair;
import kd.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import w7.ResultUtils;

public final class PageGridScrollState implements SeekableSource {
   public final LazyListState state;

   public PageGridScrollState(LazyListState state) {
      Intrinsics.g(state, "state");
      this.state = state;
   }

   @Override
   public final float getScale() {
      LazyListLayoutInfo layoutInfo = this.state.getLayoutInfo();
      // Only the low 32 bits of the packed viewport value are used as its length. A zero or
      // negative length returns 0, so the division below never runs on it.
      int viewportSize = (int)(LazyListBridge.viewportSize(layoutInfo) & 4294967295L);
      if (viewportSize <= 0) {
         return 0.0F;
      }
      float itemCount = layoutInfo.getTotalItemsCount();
      // Total content length over viewport length. For example, 20 items of size 50 in a 400
      // viewport give 20 × 50 / 400 = 2.5.
      return FastScrollKt.scrollFraction(layoutInfo) * itemCount / viewportSize;
   }

   @Override
   public final Object zoomTo(float fraction, SuspendLambda continuation) {
      LazyListState loader = this.state;
      LazyListLayoutInfo layoutInfo = loader.getLayoutInfo();
      int itemCount = layoutInfo.getTotalItemsCount();
      float itemSize = FastScrollKt.scrollFraction(layoutInfo);
      int viewportSize = (int)(LazyListBridge.viewportSize(layoutInfo) & 4294967295L);
      Integer zero = 0;
      kotlin.Pair target;
      // Java semantics make the Math.abs test false for NaN and for both infinities. Those inputs,
      // lists with fewer than two items and non-positive item sizes all scroll to index 0, offset
      // 0.
      if (itemCount > 1 && !(itemSize <= 0.0F) && Math.abs(fraction) <= Float.MAX_VALUE) {
         // Example: 10 items of size 100 in a 300 viewport give a range of 700. An in-range
         // fraction of 0.5 gives offset 350, index 3 and a remainder of 50, which ButtonKt.L
         // receives and which is floored at 0.
         float scrollRange = itemCount * itemSize - viewportSize;
         float maxOffset = scrollRange < 0.0F ? 0.0F : scrollRange;
         float offset = ResultUtils.z(fraction, 0.0F, 1.0F) * maxOffset;
         int index = ResultUtils.A((int)(offset / itemSize), 0, itemCount - 1);
         int rounded = ButtonKt.L(offset - index * itemSize);
         int itemOffset = rounded >= 0 ? rounded : 0;
         Integer indexValue = index;
         Integer itemOffsetValue = itemOffset;
         target = new kotlin.Pair(indexValue, itemOffsetValue);
      } else {
         target = new kotlin.Pair(zero, zero);
      }

      Object result = loader.scrollToItem(((Number)target.getFirst()).intValue(), ((Number)target.getSecond()).intValue(), continuation);
      // A suspended scroll hands COROUTINE_SUSPENDED back to the caller. Otherwise the scroll has
      // finished and Unit is returned.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.a;
   }

   @Override
   public final float getMaxScale() {
      LazyListState loader = this.state;
      LazyListLayoutInfo layoutInfo = loader.getLayoutInfo();
      int firstIndex = loader.getFirstVisibleItemIndex();
      int firstOffset = loader.getFirstVisibleItemScrollOffset();
      int itemCount = layoutInfo.getTotalItemsCount();
      float itemSize = FastScrollKt.scrollFraction(layoutInfo);
      int viewportSize = (int)(LazyListBridge.viewportSize(layoutInfo) & 4294967295L);
      boolean canScrollBackward = loader.getCanScrollBackward();
      boolean canScrollForward = loader.getCanScrollForward();
      // At the end (can scroll back, not forward) gives 1; at the start (cannot scroll back) gives 0.
      // Only when both are true is the fraction computed.
      if (canScrollBackward) {
         if (!canScrollForward) {
            return 1.0F;
         }
         if (itemCount > 1 && !(itemSize <= 0.0F)) {
            float scrollRange = itemCount * itemSize - viewportSize;
            if (!(scrollRange <= 0.0F)) {
               // This is the inverse of zoomTo. Index 3 with offset 50, item size 100 and range
               // 700 gives 350 / 700 = 0.5.
               return ResultUtils.z((firstIndex * itemSize + firstOffset) / scrollRange, 0.0F, 1.0F);
            }
         }
      }
      return 0.0F;
   }

   @Override
   public final long position() {
      LazyListState loader = this.state;
      // The index goes in the high 32 bits and the offset in the low 32. Masking the offset keeps
      // a negative offset from sign-extending over the index. Index 2 with offset 5 gives
      // 0x0000000200000005.
      return (long)loader.getFirstVisibleItemIndex() << 32 | (long)loader.getFirstVisibleItemScrollOffset() & 4294967295L;
   }
}
