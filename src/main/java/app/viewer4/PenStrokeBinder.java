package app.viewer4;

import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;
import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import app.lang.Unit;

/**
 * Holds the pen, both scales and the stroke callbacks so a composer can later pass them to
 * ActionUtils.showPicker. Every field is fixed at construction.
 */
public final class PenStrokeBinder implements TwoArgFunction {
   public final PdfFormWidget pen;
   public final float scaleX;
   public final float scaleY;
   public final OneArgFunction onDrag;
   public final NoArgFunction onStart;
   public final NoArgFunction onEnd;
   public final boolean enabled;

   public PenStrokeBinder(PdfFormWidget pen, float scaleX, float scaleY, OneArgFunction onDrag, NoArgFunction onStart, NoArgFunction onEnd, boolean enabled, int flags) {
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
      // The incoming change bits must be a non-null Integer, but their value is discarded. The
      // forwarded flags always come from changedFlags(1).
      int flags = ComposerKt.changedFlags(1);
      ActionUtils.showPicker(this.pen, this.scaleX, this.scaleY, this.onDrag, this.onStart, this.onEnd, this.enabled, composer, flags);
      return Unit.INSTANCE;
   }
}
