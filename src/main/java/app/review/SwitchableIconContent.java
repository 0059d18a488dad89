package app.review;

import f1.i0_2;

/**
 * Mode 0 draws CheckingPlayIndicator; any other mode value draws BillingUnavailableNotice. Both
 * get the same arguments.
 */
public final class SwitchableIconContent implements ke.e_2 {
   public final v1.r_2 icon;
   public final int mode;
   public final int baseFlags;
   public final boolean tinted;
   public final int size;

   public SwitchableIconContent(v1.r_2 icon, boolean tinted, int baseFlags, int size, int mode) {
      this.mode = mode;
      this.icon = icon;
      this.tinted = tinted;
      this.baseFlags = baseFlags;
      this.size = size;
   }

   @Override
   public final Object m(Object o1, Object o2) {
      int mode = this.mode;
      i0_2 composer = (i0_2)o1;
      int flags;
      switch(mode) {
      case 0:
         // Bit 1 is forced on in baseFlags before T is applied.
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
