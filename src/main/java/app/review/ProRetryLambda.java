/*
 * Restart callback that calls ReviewDialogKt.reviewDialog again with every captured argument, so
 * the dialog can be recomposed without its caller.
 */
package app.review;

import app.ui.k8_2;

import androidx.compose.runtime.Composer;

public final class ProRetryLambda implements kotlin.jvm.functions.Function2 {
   public final int size;
   public final kotlin.jvm.functions.Function0 onRetry;
   public final String label;
   public final long color;
   public final boolean enabled;
   public final int flags;
   public final k8_2 shape;
   public final androidx.compose.runtime.internal.ComposableLambda content;

   public ProRetryLambda(kotlin.jvm.functions.Function0 onRetry, k8_2 shape, long color, String label, boolean enabled, androidx.compose.runtime.internal.ComposableLambda content, int flags, int size) {
      this.onRetry = onRetry;
      this.shape = shape;
      this.color = color;
      this.label = label;
      this.enabled = enabled;
      this.content = content;
      this.flags = flags;
      this.size = size;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Composer composer = (Composer)o1;
      // Bit 0 is set on the stored flags before they pass through f1.r_2.T. This is the bit that
      // composables here hand to shouldExecute as its second argument. size is passed through
      // unchanged.
      int updatedFlags = f1.r_2.T(this.flags | 1);
      ReviewDialogKt.reviewDialog(this.onRetry, this.shape, this.color, this.label, this.enabled, this.content, composer, updatedFlags, this.size);
      return ud.o_2.a;
   }
}
