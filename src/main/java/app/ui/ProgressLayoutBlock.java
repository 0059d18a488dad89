/*
 * Callbacks that set a scale and pivot on a PainterScope from how far the owner's progress offset
 * still lies short of its end anchor. The gap is end minus the current offset, clamped at zero,
 * and a zero gap leaves the scale at 1.
 */
package app.ui;

import app.ui.k8_2;
import c2.e0_2;
import color.PainterScope;
import gestures.ProgressMetrics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Case 0 scales by (height + gap) / height, any other case by the inverse of that ratio.
public final class ProgressLayoutBlock implements Function1 {
   public final int caseIndex;
   public final k8_2 owner;

   public ProgressLayoutBlock(k8_2 owner, int caseIndex) {
      this.caseIndex = caseIndex;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object ignored) {
      int strategy = this.caseIndex;
      PainterScope intervalView = (PainterScope)ignored;
      switch (strategy) {
         case 0: {
            ProgressMetrics metrics = this.owner.d;
            float current = metrics.offset.current();
            float end = metrics.anchors().end();
            float gap;
            if (current < end) {
               gap = end - current;
            } else {
               gap = 0.0F;
            }

            // Height is the low 32 bits of the packed size, read as float bits. Example: a height
            // of 100 and a gap of 20 give a scale of 1.2. A height of 0 with a positive gap yields
            // infinity.
            intervalView.setScale(gap > 0.0F
                  ? (Float.intBitsToFloat((int)(intervalView.size & 4294967295L)) + gap)
                  / Float.intBitsToFloat((int)(4294967295L & intervalView.size)) : 1.0F);
            intervalView.setPivot(e0_2.j(0.5F, 0.0F));
            break;
         }
         default: {
            ProgressMetrics metrics = this.owner.d;
            float current = metrics.offset.current();
            float end = metrics.anchors().end();
            float gap;
            if (current < end) {
               gap = end - current;
            } else {
               gap = 0.0F;
            }

            // The same ratio inverted: a height of 100 and a gap of 20 give 1 / 1.2, about 0.833.
            intervalView.setScale(gap > 0.0F
                  ? 1 / ((Float.intBitsToFloat((int)(intervalView.size & 4294967295L)) + gap)
                  / Float.intBitsToFloat((int)(intervalView.size & 4294967295L))) : 1.0F);
            intervalView.setPivot(e0_2.j(0.5F, 0.0F));
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
