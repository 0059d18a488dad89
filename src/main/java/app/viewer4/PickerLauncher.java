package app.viewer4;

import app.functions.NoArgFunction;
import lang.Unit;
import app.billing.upsell.ActivityLauncher;

public final class PickerLauncher implements NoArgFunction {

   public final int variant;
   public final ActivityLauncher picker;

   public PickerLauncher(ActivityLauncher picker, int variant) {
      this.variant = variant;
      this.picker = picker;
   }

   @Override
   public final Object call() {
      // Variants 0 to 2 all open the picker for any image type. Every other variant value asks for
      // PDF files only.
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
