/*
 * Function0 that stores one char and, when invoked, returns f1.r_2.F applied to it.
 */
package app.viewer;

public final class CharValueSupplier implements kotlin.jvm.functions.Function0 {
   public final char character;

   public CharValueSupplier(char character) {
      this.character = character;
   }

   @Override
   public final Object invoke() {
      return f1.r_2.F(this.character);
   }
}
