/*
 * A one-argument function whose behavior is chosen by variant. Every variant except 2 treats the
 * argument as a Compose semantics receiver and applies flag and text to it through d3.b0_2 calls.
 * Variant 2 treats the argument as a database connection and writes flag into the favorite column
 * of the file_entry rows whose sourceUri equals text. Every path returns ud.o_2.a, and any
 * throwable is rethrown through sneakyThrow.
 */
package app.viewer;

public final class SemanticsUpdater2 implements kotlin.jvm.functions.Function1 {
   public final int variant;
   public final boolean flag;
   public final String text;

   public SemanticsUpdater2(String text, boolean flag, int variant) {
      this.variant = variant;
      this.flag = flag;
      this.text = text;
   }

   @Override
   public final Object invoke(Object value) {
      try {
         switch(this.variant) {
         case 0:
            {
               androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver)value;
               le.k_2.g(scope, "$this$semantics");
               d3.b0_2.z(scope, this.flag);
               d3.b0_2.C(scope, this.text);
               break;
            }
         case 1:
            {
               androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver)value;
               le.k_2.g(scope, "$this$semantics");
               // Unlike variant 0 and the default case, this variant passes 4 to d3.b0_2.y and
               // sends text through d3.b0_2.o instead of d3.b0_2.C.
               d3.b0_2.y(scope, 4);
               d3.b0_2.z(scope, this.flag);
               d3.b0_2.o(scope, this.text);
               break;
            }
         case 2:
            {
               // The flag becomes 1 or 0 and is widened to long so it can bind to the first
               // placeholder. The text binds to the second placeholder.
               int flagValue = this.flag ? 1 : 0;
               String sourceUri = this.text;
               f8.a_2 connection = (f8.a_2)value;
               le.k_2.g(connection, "_connection");
               f8.c_2 statement = connection.s0("UPDATE file_entry SET favorite = ? WHERE sourceUri = ?");
               long favorite = flagValue;

               // The finally block closes the statement even when binding or running it throws,
               // and that exception then goes on to the outer catch.
               try {
                  statement.d(1, favorite);
                  statement.E(2, sourceUri);
                  statement.o0();
               } finally {
                  statement.close();
               }
               break;
            }
         case 3:
            {
               androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver)value;
               le.k_2.g(scope, "$this$semantics");
               // Variants 3, 4 and 6 make the same three calls, each passing 0 to d3.b0_2.y.
               d3.b0_2.y(scope, 0);
               d3.b0_2.z(scope, this.flag);
               d3.b0_2.C(scope, this.text);
               break;
            }
         case 4:
            {
               androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver)value;
               le.k_2.g(scope, "$this$semantics");
               d3.b0_2.y(scope, 0);
               d3.b0_2.z(scope, this.flag);
               d3.b0_2.C(scope, this.text);
               break;
            }
         case 5:
            {
               androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver)value;
               le.k_2.g(scope, "$this$semantics");
               // In this variant text is applied only when flag is true, and flag itself is never
               // applied.
               if (this.flag) {
                  d3.b0_2.C(scope, this.text);
               }

               return ud.o_2.a;
            }
         case 6:
            {
               androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver)value;
               le.k_2.g(scope, "$this$semantics");
               d3.b0_2.y(scope, 0);
               d3.b0_2.z(scope, this.flag);
               d3.b0_2.C(scope, this.text);
               break;
            }
         default:
            {
               // Any variant value not listed above, including negative ones, gets the same two
               // calls as variant 0.
               androidx.compose.ui.semantics.SemanticsPropertyReceiver scope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver)value;
               le.k_2.g(scope, "$this$semantics");
               d3.b0_2.z(scope, this.flag);
               d3.b0_2.C(scope, this.text);
            }
         }

         return ud.o_2.a;
      } catch (Throwable thrown) {
         // Because nothing is wrapped, callers see the original exception type.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions from the statement without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
