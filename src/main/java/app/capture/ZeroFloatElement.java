/*
 * A single, stateless coroutine context element whose scale factor is always zero. Key lookup,
 * removal and combination go to BatchActions helpers. fold applies the operation once, to the
 * initial value and this element, as a one-element context does.
 */
package app.capture;

import app.context.CabIo;
import app.context.ColorSpec;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

import app.modifier.DicomDataset;

import app.util3.BatchActions;

public final class ZeroFloatElement implements DicomDataset {
   public static final ZeroFloatElement INSTANCE = new ZeroFloatElement();

   @Override
   public final CoroutineContext minusKey(CabIo key) {
      return BatchActions.minusKeyOf(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return BatchActions.plusOf(this, context);
   }

   @Override
   public final ColorSpec get(CabIo key) {
      return BatchActions.getOf(this, key);
   }

   @Override
   public final float getScaleFactor() {
      return 0.0F;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }
}
