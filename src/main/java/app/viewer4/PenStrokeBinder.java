/*
 * Re-invokes ActionUtils.showPicker with the pen, scale factors, callbacks and enabled flag
 * captured at construction, as a Function2 the composer can call with only a composer and a change
 * int.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.lang.Unit;

public final class PenStrokeBinder implements Function2 {
   public final PdfFormWidget pen;
   public final float scaleX;
   public final float scaleY;
   public final Function1 onDrag;
   public final Function0 onStart;
   public final Function0 onEnd;
   public final boolean enabled;

   public PenStrokeBinder(PdfFormWidget pen, float scaleX, float scaleY, Function1 onDrag, Function0 onStart, Function0 onEnd, boolean enabled, int flags) {
      this.pen = pen;
      this.scaleX = scaleX;
      this.scaleY = scaleY;
      this.onDrag = onDrag;
      this.onStart = onStart;
      this.onEnd = onEnd;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The flags carry only the force bit, so no argument is marked as unchanged and showPicker
      // re-checks all of them.
      int flags = ComposerKt.changedFlags(1);
      ActionUtils.showPicker(this.pen, this.scaleX, this.scaleY, this.onDrag, this.onStart, this.onEnd, this.enabled, composer, flags);
      return Unit.INSTANCE;
   }
}
