package app.review;

import app.alert.ButtonKt;
import app.alert.ComponentsKt;

import app.document2.UiLambda;

import f1.i0_2;

/**
 * With showHeader, a dismiss button is shown and the body is wrapped in ButtonColors built from
 * headerColor. Without it, the body is invoked directly on scope.
 */
public final class ProBottomSheetContent implements ke.f_2 {
   public final long headerColor;
   public final p1.f_2 bodyContent;
   public final ke.a_2 onDismiss;
   public final String headerTitle;
   public final boolean showHeader;

   public ProBottomSheetContent(boolean showHeader, String headerTitle, ke.a_2 onDismiss, long headerColor, p1.f_2 bodyContent) {
      this.showHeader = showHeader;
      this.headerTitle = headerTitle;
      this.onDismiss = onDismiss;
      this.headerColor = headerColor;
      this.bodyContent = bodyContent;
   }

   @Override
   public final Object b(Object o1, Object o2, Object o3) {
      y.c0_2 scope = (y.c0_2)o1;
      i0_2 composer = (i0_2)o2;
      int flags = (Integer)o3;
      le.k_2.g(scope, "$this$ModalBottomSheet");
      if((flags & 6) == 0) {
         flags |= composer.h(scope) ? 4 : 2;
      }

      if(composer.W(flags & 1, (flags & 19) != 18)) {
         // Read once, so both branches below see the same value.
         boolean showHeader = this.showHeader;
         if(showHeader) {
            composer.f0(1238144297);
            ComponentsKt.dismissButton(0, composer, this.headerTitle, this.onDismiss);
         } else {
            composer.f0(-272194015);
         }

         // Closes whichever group the branch above opened, so it must stay outside the if.
         composer.r(false);
         p1.f_2 body = this.bodyContent;
         if(showHeader) {
            composer.f0(1238146266);
            f1.r_2.a(ButtonKt.ButtonColors.a(new c2.v_2(this.headerColor)), p1.k_2.d(-596355149, new UiLambda(12, body, scope), composer), composer, 56);
            composer.r(false);
         } else {
            composer.f0(1238149482);
            // Only the bits under mask 14 are forwarded to the body, the same bits set from scope
            // above.
            body.b(scope, composer, flags & 14);
            composer.r(false);
         }
      } else {
         composer.Z();
      }

      return ud.o_2.a;
   }
}
