/*
 * Runs one of two lambda bodies, chosen by which constructor set caseIndex. Case 0 tags a
 * semantics receiver and sets its state description to primary or secondary, rounded, depending on
 * enabled. Any other case reads a packed float pair from a SizedValue and returns a boxed integer
 * offset.
 */
package app.viewer;

import document.render.SizedValue;
import kotlin.jvm.functions.Function1;
import geom.Intrinsics;
import geom2.Unit;
import progress.StringResources;
import render.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import units.Offset;

// Case 0 sets the test tag and state description; otherwise computes a centered offset.
public final class SemanticsOffsetLambda implements Function1 {
   /**
    * This is 0 from the String constructor and 1 from the SizedValue constructor, and invoke casts
    * value and arg to match it.
    */
   public final int caseIndex;
   public final Object value;
   public final boolean enabled;
   public final float primary;
   public final float secondary;

   public SemanticsOffsetLambda(String value, boolean enabled, float primary, float secondary) {
      this.caseIndex = 0;
      this.value = value;
      this.enabled = enabled;
      this.primary = primary;
      this.secondary = secondary;
   }

   public SemanticsOffsetLambda(SizedValue value, float primary, boolean enabled, float secondary) {
      this.caseIndex = 1;
      this.value = value;
      this.primary = primary;
      this.enabled = enabled;
      this.secondary = secondary;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.caseIndex) {
         case 0:
            SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver)arg;
            Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
            String tag = (String)this.value;
            SemanticsProperties.setTestTag($this$semantics, tag);
            // The chosen float is rounded to an int before it becomes text, so primary 42.6 with
            // enabled set gives "43".
            String stateDescription = String.valueOf(StringResources.roundToInt(this.enabled ? this.primary : this.secondary));
            SemanticsProperties.setStateDescription($this$semantics, stateDescription);
            return Unit.INSTANCE;
         default:
            Density $this$offset = (Density)arg;
            Intrinsics.checkNotNullParameter($this$offset, "$this$offset");
            // Packed pair of floats: x in the high 32 bits, y in the low 32 bits
            long packed = ((SizedValue)this.value).id;
            float px = Float.intBitsToFloat((int)(packed >> 32));
            // This subtracts half of primary to center horizontally, so px 100 and primary 40 give
            // x 80.
            int x = StringResources.roundToInt(px - this.primary / 2.0F);
            float py = Float.intBitsToFloat((int)(packed & 4294967295L));
            // Secondary shifts y only when enabled is true.
            int y = StringResources.roundToInt(py + (this.enabled ? this.secondary : 0.0F));
            // Masking y stops a negative y from filling the high 32 bits with ones and overwriting
            // x.
            long offset = (long)x << 32 | (long)y & 4294967295L;
            return Offset.box(offset);
      }
   }
}
