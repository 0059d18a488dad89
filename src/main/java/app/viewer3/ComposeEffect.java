/*
 * Adapts ExternalLinkPrompts.ExternalLinkDialog to a two-argument function. invoke treats its
 * first argument as the Compose Composer and calls the dialog with the captured StateContainer and
 * with flags from f1.r_2.T(7). Both variant branches make the identical call.
 */
package app.viewer3;

public final class ComposeEffect implements kotlin.jvm.functions.Function2 {
   public final int variant;
   public final StateContainer $confirm;

   public ComposeEffect(StateContainer confirm, int flags, int variant) {
      this.variant = variant;
      this.$confirm = confirm;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      switch(this.variant) {
         case 0:
            ((Number)arg2).intValue();
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)arg1;
            int updatedFlags = f1.r_2.T(7);
            ExternalLinkPrompts.ExternalLinkDialog(this.$confirm, composer, updatedFlags);
            return ud.o_2.a;
         default:
            ((Number)arg2).intValue();
            composer = (androidx.compose.runtime.Composer)arg1;
            updatedFlags = f1.r_2.T(7);
            ExternalLinkPrompts.ExternalLinkDialog(this.$confirm, composer, updatedFlags);
            return ud.o_2.a;
      }
   }
}
