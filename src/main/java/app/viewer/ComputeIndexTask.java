/*
 * No-argument function that calls b on the stored window insets with the stored key and returns
 * the resulting int boxed as an Integer.
 */
package app.viewer;

public final class ComputeIndexTask implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final androidx.compose.foundation.layout.WindowInsets source;
   public final s3.c_2 key;

   public ComputeIndexTask(androidx.compose.foundation.layout.WindowInsets source, s3.c_2 key, int kind) {
      this.kind = kind;
      this.source = source;
      this.key = key;
   }

   @Override
   public final Object invoke() {
      // Both branches make the same call, so kind has no effect on the result.
      int value;
      switch (this.kind) {
         case 0:
            value = this.source.b(this.key);
            break;
         default:
            value = this.source.b(this.key);
      }

      return value;
   }
}
