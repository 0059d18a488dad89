/*
 * Body for a ModalBottomSheet column scope. When showHeader is true, it first emits a dismiss
 * button with the header title and onDismiss, then runs bodyContent in a wrapper that provides
 * ButtonKt.ButtonColors built from headerColor. When showHeader is false, it runs bodyContent
 * directly in the same scope. Each branch opens its own replace group with a distinct key, so the
 * runtime keeps the two layouts apart when showHeader flips between recompositions.
 */
package app.review;

import app.alert.ButtonKt;
import app.alert.ComponentsKt;

import app.document2.UiLambda;

import androidx.compose.runtime.Composer;

public final class ProBottomSheetContent implements kotlin.jvm.functions.Function3 {
   public final long headerColor;
   public final androidx.compose.runtime.internal.ComposableLambda bodyContent;
   public final kotlin.jvm.functions.Function0 onDismiss;
   public final String headerTitle;
   public final boolean showHeader;

   public ProBottomSheetContent(boolean showHeader, String headerTitle, kotlin.jvm.functions.Function0 onDismiss, long headerColor, androidx.compose.runtime.internal.ComposableLambda bodyContent) {
      this.showHeader = showHeader;
      this.headerTitle = headerTitle;
      this.onDismiss = onDismiss;
      this.headerColor = headerColor;
      this.bodyContent = bodyContent;
   }

   @Override
   public final Object invoke(Object o1, Object o2, Object o3) {
      androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope)o1;
      Composer composer = (Composer)o2;
      int flags = (Integer)o3;
      le.k_2.g(scope, "$this$ModalBottomSheet");
      if((flags & 6) == 0) {
         flags |= composer.changed(scope) ? 4 : 2;
      }

      if(composer.shouldExecute((flags & 19) != 18, flags & 1)) {
         boolean showHeader = this.showHeader;
         if(showHeader) {
            composer.startReplaceGroup(1238144297);
            ComponentsKt.dismissButton(0, composer, this.headerTitle, this.onDismiss);
         } else {
            composer.startReplaceGroup(-272194015);
         }

         composer.endReplaceGroup();
         androidx.compose.runtime.internal.ComposableLambda body = this.bodyContent;
         if(showHeader) {
            composer.startReplaceGroup(1238146266);
            // The header colour reaches the body only through the provided ButtonColors value, and
            // UiLambda receives the same body and scope as the direct call below.
            f1.r_2.a(ButtonKt.ButtonColors.provides(new c2.v_2(this.headerColor)), p1.k_2.d(-596355149, new UiLambda(12, body, scope), composer), composer, 56);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1238149482);
            // Only the scope's change bits (mask 14) are forwarded, because the body's only
            // declared parameter is the scope.
            body.invoke(scope, composer, flags & 14);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return ud.o_2.a;
   }
}
