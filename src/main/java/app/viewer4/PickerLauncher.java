/*
 * Calls launch on the held ActivityLauncher with a MIME type string chosen by variant, then
 * returns Unit.
 */
package app.viewer4;

import kotlin.jvm.functions.Function0;
import lang.Unit;
import app.billing.upsell.ActivityLauncher;

public final class PickerLauncher implements Function0 {

   public final int variant;
   public final ActivityLauncher picker;

   public PickerLauncher(ActivityLauncher picker, int variant) {
      this.variant = variant;
      this.picker = picker;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            this.picker.launch("image/*");
            break;
         case 1:
            this.picker.launch("image/*");
            break;
         case 2:
            this.picker.launch("image/*");
            break;
         default:
            this.picker.launch("application/pdf");
            break;
      }

      return Unit.INSTANCE;
   }
}
