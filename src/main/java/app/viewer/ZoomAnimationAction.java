/*
 * Steps or ends a zoom on TransformState objects. classId 0 divides $zoom's scale by 1.5, never
 * below 1, and clears $frameClock's offset once the scale is exactly 1. Any other id calls
 * scale.i(1.0F) and always clears the offset. Both return TRUE.
 */
package app.viewer;

public final class ZoomAnimationAction implements kotlin.jvm.functions.Function0 {
   public final int classId;
   public final TransformState $zoom;
   public final TransformState $frameClock;

   public ZoomAnimationAction(TransformState zoom, TransformState frameClock, int classId) {
      this.classId = classId;
      this.$zoom = zoom;
      this.$frameClock = frameClock;
   }

   @Override
   public final Object invoke() {
      switch (this.classId) {
         case 0:
            androidx.compose.runtime.MutableFloatState scale = this.$zoom.scale;
            float reduced = scale.getFloatValue() / 1.5F;
            float clamped;
            // A scale of 3.0 becomes 2.0. A scale of 1.2 gives 0.8, which is clamped to 1.0 and so
            // also triggers the offset reset below.
            if (reduced < 1.0F) {
               clamped = 1.0F;
            } else {
               clamped = reduced;
            }

            scale.setFloatValue(clamped);
            if (scale.getFloatValue() == 1.0F) {
               this.$frameClock.setOffset(0L);
            }

            return Boolean.TRUE;
         default:
            this.$zoom.scale.i(1.0F);
            this.$frameClock.setOffset(0L);
            return Boolean.TRUE;
      }
   }
}
