/*
 * Implements a one-argument callback that packs several unrelated handlers into one class: `kind`,
 * fixed at construction, picks a branch in invoke, and `first`, `second` and `size` are cast to
 * the types that branch expects. The branches are placing a layout box, building a lazy-list
 * section, updating a numeric state together with a ScrollSync, passing scroll deltas to an
 * Easing, drawing an image over existing content, stroking the four borders of a table cell, and
 * stepping an AnimationState once per frame. Every branch returns the unit instance. A kind paired
 * with fields of the wrong types fails with ClassCastException only when invoke runs.
 */
package app.ui;

import animation.AnimationState;
import animation.Easing;
import androidx.lifecycle.b_2;
import app.async.GroupBuilder;
import app.async.OffsetMapper;
import app.coroutine.jobs.HashUtil;
import app.navigation.MathUtils;
import app.viewer.ItemsContentLambda;
import color.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.internal.ComposableLambda;
import document.render.ArchiveEntry;
import document.render.ColorPalette2;
import document.render.ScrollSync;
import document.render.ShapeRenderer2;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import flow.AnimationVector;
import kotlinx.coroutines.flow.Flow;
import flow.ValueHolder;
import kotlin.jvm.functions.Function1;
import geom.FloatRef;
import geom.Intrinsics;
import geom2.Unit;
import measure.Canvas2;
import measure.LayoutBox;
import measure.Metrics;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import offsets.Offset;
import pptx.PptxTableCell;
import pptx.PptxTableCellBorder;
import pptx.PptxTableCellBorders;
import progress.StringResources;
import androidx.compose.runtime.MutableIntState;

import java.util.ArrayList;

/**
 * Single-argument callback whose behaviour is selected by {@code kind}.
 */
public final class ActionHandler implements Function1 {
   /**
    * Values 0 to 7 pick explicit branches; 8, set by the AnimationState constructor, and any other
    * value fall to the default frame-step branch.
    */
   public final int kind;
   /**
    * Each branch reads this float differently: an x offset (0), a fallback width (1), a base value
    * (2), an item parameter (3), a bound (4 and 6), the first transform argument (5), a stroke
    * width (7) or a time divisor (default).
    */
   public final float size;
   public final Object first;
   public final Object second;

   /**
    * Differs from the next constructor only in parameter order; both store the same four values
    * unchanged.
    */
   public ActionHandler(float size, Object first, Object second, int kind) {
      this.kind = kind;
      this.size = size;
      this.first = first;
      this.second = second;
   }

   public ActionHandler(Object first, Object second, float size, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.size = size;
   }

   /**
    * Always selects the default frame-step branch; `second` must accept the per-frame delta as a
    * Float.
    */
   public ActionHandler(AnimationState first, float size, Function1 second) {
      this.kind = 8;
      this.first = first;
      this.size = size;
      this.second = second;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      float target = 0.0F;
      float value = this.size;
      // Every branch returns this value.
      kotlin.Unit unit = Unit.INSTANCE;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
         case 0: {
            LayoutBox placeable = (LayoutBox)first;
            Metrics metrics = (Metrics)second;
            // Places at x = size rounded to pixels by `metrics`, y = 0.
            Canvas2.place((Canvas2)arg, placeable, metrics.roundToPx(value), 0);
            return unit;
         }
         case 1: {
            LayoutBox placeable = (LayoutBox)first;
            FlowHolder holder = (FlowHolder)second;
            Canvas2 scope = (Canvas2)arg;
            Flow current = holder.flow;
            // The flow value, when a flow is present, is truncated by the int cast (12.7 gives
            // 12); without one, `size` is truncated the same way, unlike the roundToPx in case 0.
            Canvas2.placeWidth(scope, placeable, current != null ? (int)((Number)current.getValue()).floatValue() : (int)value, 0);
            return unit;
         }
         case 2: {
            ScrollSync sync = (ScrollSync)first;
            MutableIntState state = (MutableIntState)second;
            Offset offset = (Offset)arg;
            // If the state is not above 1.05 times size, the doubled size is written, capped at
            // 2.5: size 1.0 with state 1.0 writes 2.0, and size 1.5 writes 2.5. If the state is
            // above that threshold (size 1.0, state 1.2), size itself is written back.
            if (!(state.getValue() > 1.05F * value)) {
               value *= 2.0F;
               if (value > 2.5F) {
                  value = 2.5F;
               }
            }

            // The offset reaches the sync before the state changes, and flushPending runs only
            // after both.
            sync.updateOffset(offset.packedValue);
            state.setValue(value);
            sync.flushPending();
            return unit;
         }
         case 3: {
            ArchiveEntry entry = (ArchiveEntry)first;
            ComposableLambda content = (ComposableLambda)second;
            GroupBuilder builder = (GroupBuilder)arg;
            Intrinsics.checkNotNullParameter(builder, "$this$LazyColumn");
            int count = entry.items.size();
            ItemsContentLambda itemContent = new ItemsContentLambda(content, value);
            // Emits one item per entry in `entry.items`, each drawn by `content` with `size`
            // passed along.
            GroupBuilder.addSection(builder, count, null, p1.ComposableLambdas.of(itemContent, true, 1815762412), 6);
            return unit;
         }
         case 4: {
            FloatRef previous = (FloatRef)first;
            Easing scrollScope = (OffsetMapper)second;
            ValueHolder animation = (ValueHolder)arg;
            // Bounds the animated value by size on the side of its sign: size 100 with state 120
            // gives a target of 100, size -50 with state -80 gives -50, and size 0 leaves the
            // target at 0.
            if (value > 0.0F) {
               target = ((Number)animation.state.getValue()).floatValue();
               if (target > value) {
                  target = value;
               }
            } else if (value < 0.0F) {
               target = ((Number)animation.state.getValue()).floatValue();
               if (target < value) {
                  target = value;
               }
            }

            float delta = target - previous.element;
            // apply runs on every call, since it is the first operand. notifyChanged fires when
            // apply reports a value other than delta or when the target was bounded: with previous
            // 80, state 120 and size 100, delta is 20 and 100 differs from 120.
            if (delta != scrollScope.apply(delta) || target != ((Number)animation.state.getValue()).floatValue()) {
               animation.notifyChanged();
            }

            // Adds the full delta whatever apply returned, so `previous` tracks the bounded
            // target.
            previous.element += delta;
            return unit;
         }
         case 5: {
            ImageBitmap image = (ImageBitmap)first;
            ColorFilter colorFilter = (ColorFilter)second;
            androidx.compose.ui.graphics.drawscope.ContentDrawScope scope = (androidx.compose.ui.graphics.drawscope.ContentDrawScope)arg;
            // Draws the underlying content first so that the image is painted over it.
            scope.drawContent();
            Applier drawContext = scope.state.drawContext;
            long saved = drawContext.r();
            drawContext.l().f();

            // The finally block restores the value saved above even if drawing throws.
            try {
               b_2 transform = (b_2)drawContext.h;
               transform.P(value, 0.0F);
               transform.L(45.0F, 0L);
               DrawScope.drawImage(scope, image, 0L, colorFilter, 46);
            } finally {
               HashUtil.restore(drawContext, saved);
            }

            return unit;
         }
         case 6: {
            Easing scrollScope = (Easing)first;
            FloatRef previous = (FloatRef)second;
            ValueHolder animation = (ValueHolder)arg;
            // Passes the change since the last call after MathUtils.clamp with bounds -size and
            // size. With size 10, a move from 5 to 25 goes to clamp with bounds -10 and 10.
            scrollScope.apply(MathUtils.clamp(((Number)animation.state.getValue()).floatValue() - previous.element, -value, value));
            // Records the raw state value rather than previous plus the passed amount, so any part
            // cut off by the bounds is dropped, not carried into the next call.
            previous.element = ((Number)animation.state.getValue()).floatValue();
            return unit;
         }
         case 7: {
            PptxTableCell cell = (PptxTableCell)first;
            ColorPalette2 theme = (ColorPalette2)second;
            DrawScope drawScope = (DrawScope)arg;
            Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
            ArrayList bitmapCache = ShapeRenderer2.bitmapCache;
            Intrinsics.checkNotNullParameter(cell, "cell");
            Intrinsics.checkNotNullParameter(theme, "theme");
            PptxTableCellBorders borders = cell.borders;
            PptxTableCellBorder top = borders.top;
            // Offsets are packed with the x float bits in the high 32 bits and the y bits in the
            // low 32. This end point takes x from the high half of the packed size and sets y to
            // 0, so the top border runs from (0,0) to (width,0).
            long topEnd = (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(e2.DensityBridge.size(drawScope) >> 32))) << 32
               | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            float strokeWidth = this.size;
            // All four borders share `size` as their stroke width and `theme` for colour lookup.
            ShapeRenderer2.drawStrokedLine(strokeWidth, theme, drawScope, top, 0L, topEnd);
            PptxTableCellBorder bottom = borders.bottom;
            float height = Float.intBitsToFloat((int)(e2.DensityBridge.size(drawScope) & 0xffffffffL));
            long zeroBits = Float.floatToRawIntBits(0.0F);
            // Packs (0, height): x is zero in the high half and height sits in the low half. The
            // bottom border then runs to (width, height).
            long bottomStart = Float.floatToRawIntBits(height) & 0xffffffffL | zeroBits << 32;
            float bottomEndX = Float.intBitsToFloat((int)(e2.DensityBridge.size(drawScope) >> 32));
            float bottomEndY = Float.intBitsToFloat((int)(e2.DensityBridge.size(drawScope) & 0xffffffffL));
            ShapeRenderer2.drawStrokedLine(strokeWidth, theme, drawScope, bottom, bottomStart,
               (long)Float.floatToRawIntBits(bottomEndX) << 32
               | Float.floatToRawIntBits(bottomEndY) & 0xffffffffL);
            PptxTableCellBorder left = borders.left;
            float leftEndY = Float.intBitsToFloat((int)(e2.DensityBridge.size(drawScope) & 0xffffffffL));
            // The left border runs from the origin to (0, height).
            ShapeRenderer2.drawStrokedLine(strokeWidth, theme, drawScope, left, 0L,
               (long)Float.floatToRawIntBits(0.0F) << 32
               | Float.floatToRawIntBits(leftEndY) & 0xffffffffL);
            PptxTableCellBorder right = borders.right;
            // The right border runs from (width, 0) to (width, height), rebuilding each coordinate
            // from the packed size.
            long rightStart = (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(e2.DensityBridge.size(drawScope) >> 32))) << 32
               | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            float rightEndX = Float.intBitsToFloat((int)(e2.DensityBridge.size(drawScope) >> 32));
            float rightEndY = Float.intBitsToFloat((int)(e2.DensityBridge.size(drawScope) & 0xffffffffL));
            ShapeRenderer2.drawStrokedLine(strokeWidth, theme, drawScope, right, rightStart,
               (long)Float.floatToRawIntBits(rightEndX) << 32
               | Float.floatToRawIntBits(rightEndY) & 0xffffffffL);
            return unit;
         }
         default: {
            AnimationState animationState = (AnimationState)first;
            Function1 onDelta = (Function1)second;
            long frameTimeNanos = (Long)arg;
            // Long.MIN_VALUE marks a state that has seen no frame; the first frame's time is
            // adopted, so that frame's elapsed time is 0.
            if (animationState.startTime == Long.MIN_VALUE) {
               animationState.startTime = frameTimeNanos;
            }

            float current;
            AnimationVector currentVector = new AnimationVector(current = animationState.value);
            AnimationVector zero = AnimationState.zeroVector;
            // A size of 0 takes the spec's full duration from the current value to zero. Otherwise
            // the elapsed nanoseconds are divided by size before conversion, so size 2 turns 16 ms
            // of frame time into 8 ms of play time.
            long playTimeNanos = value == 0.0F
               ? animationState.spec.durationNanos(new AnimationVector(current), zero, animationState.velocity)
               : StringResources.toTime((frameTimeNanos - animationState.startTime) / value);
            // Samples the spec from the current value toward the zero vector with the stored
            // velocity; velocity is then updated for the next frame.
            float next = ((AnimationVector)animationState.spec.valueAt(playTimeNanos, currentVector, zero, animationState.velocity)).value;
            animationState.velocity = (AnimationVector)animationState.spec.velocityAt(playTimeNanos, currentVector, zero, animationState.velocity);
            // Moves the start to this frame, so each frame measures only its own interval and
            // restarts the spec from the new value.
            animationState.startTime = frameTimeNanos;
            // The delta is the old value minus the new one: 10 moving to 6 gives 4, which is what
            // onDelta receives.
            float delta = animationState.value - next;
            animationState.value = next;
            onDelta.invoke(delta);
            return unit;
         }
      }
   }
}
