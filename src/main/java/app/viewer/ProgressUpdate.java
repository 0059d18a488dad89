/*
 * Two-purpose callback whose purpose is picked by the constructor used. The first form is a drag
 * handler: it adds each drag delta to a shared FloatRef, turns the total into a fraction of extent
 * and reports the page index computed from that fraction. The second form renders a Card
 * composable from a title, a float, a modifier and changed flags.
 */
package app.viewer;

import androidx.compose.ui.input.pointer.PointerInputChange;
import app.home.CardComponents;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom.FloatRef;
import geom.Intrinsics;
import geom2.Unit;
import java.io.Serializable;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import runtime.ComposerKt;
import androidx.compose.runtime.Composer;

public final class ProgressUpdate implements Function2 {
   /**
    * Holds the FloatRef in drag mode and the title in card mode; extra holds the callback state or
    * the modifier, in the same way.
    */
   public final Serializable source;
   public final float extent;
   public final Object extra;
   /**
    * Page count in drag mode; changed flags in card mode.
    */
   public final int count;
   // Selects which of the variants below this instance runs.
   public final int mode;

   public ProgressUpdate(FloatRef dragged, float extent, int count, MutableState callbackState) {
      this.mode = 0;
      this.source = dragged;
      this.extent = extent;
      this.count = count;
      this.extra = callbackState;
   }

   public ProgressUpdate(String title, float extent, Modifier modifier, int count) {
      this.mode = 1;
      this.source = title;
      this.extent = extent;
      this.extra = modifier;
      this.count = count;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      switch (this.mode) {
         case 0:
            FloatRef dragged = (FloatRef)this.source;
            MutableState callbackState = (MutableState)this.extra;
            androidx.compose.ui.input.pointer.PointerInputChange change = (androidx.compose.ui.input.pointer.PointerInputChange)arg1;
            float delta = (Float)arg2;
            Intrinsics.checkNotNullParameter(change, "change");
            // The change is consumed so that other pointer handlers do not act on this movement.
            change.consume();
            // dragged is shared across calls, so it holds the running total of all deltas since it
            // was created.
            dragged.element += delta;
            // The callback is read from state on every event, so a replaced callback takes effect
            // in the middle of a gesture.
            Function1 callback = (Function1)callbackState.getValue();
            float extent = this.extent;
            float fraction;
            // A zero or negative extent yields fraction 0 instead of dividing. Example: extent 200
            // with deltas 30 then 20 gives dragged 50 and fraction 0.25, which toPageIndex turns
            // into an index for count pages.
            if (extent > 0.0F) {
               fraction = dragged.element / extent;
            } else {
               fraction = 0.0F;
            }

            callback.invoke(PageMath.toPageIndex(fraction, this.count));
            break;
         default:
            String title = (String)this.source;
            Modifier modifier = (Modifier)this.extra;
            Composer composer = (Composer)arg1;
            ((Integer)arg2).getClass();
            // Bit 0 is set on the stored flags before they are passed on.
            int flags = ComposerKt.updateChangedFlags(this.count | 1);
            CardComponents.Card(title, this.extent, modifier, composer, flags);
      }

      return Unit.INSTANCE;
   }
}
