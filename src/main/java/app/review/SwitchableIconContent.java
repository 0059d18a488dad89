/*
 * Restart callback shared by two composables. Mode 0 calls CheckingPlayIndicator again and any
 * other mode calls BillingUnavailableNotice, each with the stored icon, tinted, size, and
 * baseFlags with bit 0 set through f1.r_2.T.
 */
package app.review;

import androidx.compose.runtime.Composer;

public final class SwitchableIconContent implements kotlin.jvm.functions.Function2 {
   public final androidx.compose.ui.Modifier icon;
   public final int mode;
   public final int baseFlags;
   public final boolean tinted;
   public final int size;

   public SwitchableIconContent(androidx.compose.ui.Modifier icon, boolean tinted, int baseFlags, int size, int mode) {
      this.mode = mode;
      this.icon = icon;
      this.tinted = tinted;
      this.baseFlags = baseFlags;
      this.size = size;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      int mode = this.mode;
      Composer composer = (Composer)o1;
      int flags;
      // Both branches compute flags the same way; only the composable that is called differs.
      switch(mode) {
      case 0:
         flags = f1.r_2.T(this.baseFlags | 1);
         PaywallKt.CheckingPlayIndicator(this.icon, this.tinted, composer, flags, this.size);
         break;
      default:
         flags = f1.r_2.T(this.baseFlags | 1);
         PaywallKt.BillingUnavailableNotice(this.icon, this.tinted, composer, flags, this.size);
      }

      return ud.o_2.a;
   }
}
