/*
 * Stateless callback, shared through INSTANCE, whose invoke always returns UnitValue.INSTANCE.
 */
package app.rtf;

import function.Callback;
import geom2.UnitValue;

public final class UnitSupplier implements Callback {
   public static final UnitSupplier INSTANCE = new UnitSupplier();

   @Override
   public final Object invoke() {
      return UnitValue.INSTANCE;
   }
}
