/*
 * Function1 that opens a string argument through a Compose UriHandler. Modes 0 and 1 run the same
 * code: any Throwable from handler.a is caught and passed to w7.u_2.H rather than thrown. Any
 * other mode calls handler.a with no catch, so failures reach the caller.
 */
package app.viewer4;

public final class SafeStringCallback implements kotlin.jvm.functions.Function1 {
   public final int mode;
   public final androidx.compose.ui.platform.UriHandler handler;

   public SafeStringCallback(androidx.compose.ui.platform.UriHandler handler, int mode) {
      this.mode = mode;
      this.handler = handler;
   }

   @Override
   public final Object invoke(Object arg) {
      int mode = this.mode;
      String target;
      androidx.compose.ui.platform.UriHandler handler;
      switch(mode) {
      case 0:
         handler = this.handler;
         target = (String)arg;
         ae.l_2.g(target, "target");

         try {
            handler.a(target);
         } catch (Throwable failure) {
            w7.u_2.H(failure);
         }

         return kd.o_2.a;
      case 1:
         handler = this.handler;
         target = (String)arg;
         ae.l_2.g(target, "target");

         try {
            handler.a(target);
         } catch (Throwable failure) {
            w7.u_2.H(failure);
         }

         return kd.o_2.a;
      default:
         String value = (String)arg;
         ae.l_2.g(value, "it");
         this.handler.a(value);
         return kd.o_2.a;
      }
   }
}
