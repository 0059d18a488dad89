/*
 * Returns the shared UnitValue instance on every call, through a single shared INSTANCE.
 */
package app.rtf;

import kotlin.jvm.functions.Function0;
import geom2.UnitValue;

public final class UnitSupplier implements Function0 {
   public static final UnitSupplier INSTANCE = new UnitSupplier();

   @Override
   public final Object invoke() {
      return UnitValue.INSTANCE;
   }
}
