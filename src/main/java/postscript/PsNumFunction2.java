/*
 * Adapts AppContainerProvider.psNum to a one-argument function. invoke takes any Number, converts
 * it to a double and returns psNum's string, and PS_NUM is the shared instance.
 */
package postscript;

import kotlin.jvm.functions.Function1;
import app.util.FunctionReference;

public final class PsNumFunction2 extends FunctionReference implements Function1 {

   public static final PsNumFunction2 PS_NUM = new PsNumFunction2(1, AppContainerProvider.class, "psNum", "psNum(D)Ljava/lang/String;", 1);

   public PsNumFunction2(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p1) {
      return AppContainerProvider.psNum(((Number) p1).doubleValue());
   }
}
