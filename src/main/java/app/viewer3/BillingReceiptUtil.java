/*
 * Keeps one shared StateProducer built once from DefaultValueProvider(0), and turns a ReadyState2
 * into a ViewerPendingInputOwner holding its render owner, effective kind, renderer selection
 * generation and discard tick.
 */
package app.viewer3;

import app.compose.runtime.StateProducer;
import app.util.Intrinsics;

public abstract class BillingReceiptUtil {

   public static final StateProducer defaultValue;

   static {
      DefaultValueProvider provider = new DefaultValueProvider(0);
      defaultValue = new StateProducer(provider);
   }

   public static final StateProducer getDefaultValue() {
      return defaultValue;
   }

   public static final ViewerPendingInputOwner toReceipt(ReadyState2 state) {
      Intrinsics.checkNotNullParameter(state, "<this>");
      // Only the render owner is computed, by SaveFlow; the other three values are read straight
      // from the state.
      ViewerRenderOwner owner = SaveFlow.renderOwnerOf(state);
      EffectiveKind kind = state.effectiveKind;
      long generation = state.rendererSelectionGeneration;
      int discardTick = state.discardTick;
      return new ViewerPendingInputOwner(owner, kind, generation, discardTick);
   }
}
