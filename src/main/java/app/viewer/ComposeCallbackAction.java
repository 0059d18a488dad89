/*
 * Wraps the arguments of one composable row in a two-argument callback. On invoke it casts the
 * first argument to the Composer and passes label, description, checked and onClick to one of two
 * composables, chosen by kind.
 */
package app.viewer;

import app.viewer3.PdfComposables;

public final class ComposeCallbackAction implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final String label;
   public final String description;
   public final boolean checked;
   public final kotlin.jvm.functions.Function0 onClick;

   public ComposeCallbackAction(String label, String description, boolean checked, kotlin.jvm.functions.Function0 onClick, int flags, int kind) {
      this.kind = kind;
      this.label = label;
      this.description = description;
      this.checked = checked;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Kind 0 goes to MailComposables.actionItem. Every other value, including negative ones,
      // goes to PdfComposables.SectionTitle.
      switch(this.kind) {
      case 0: {
         // The changed argument is unboxed on the next line and then discarded, so a non-Number
         // value throws there.
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Number)changedArg).intValue();
         MailComposables.actionItem(this.label, this.description, this.checked, this.onClick, composer, f1.r_2.T(1));
         break;
      }
      default: {
         androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
         ((Number)changedArg).intValue();
         PdfComposables.SectionTitle(this.label, this.description, this.checked, this.onClick, composer, f1.r_2.T(1));
         break;
      }
      }

      return ud.o_2.a;
   }
}
