/*
 * Holds every argument of one ResizeFrames.resizeFrame call so the call can be replayed when the
 * runtime invokes this object with a composer. invoke copies the fields, casts the first argument
 * to Composer and forwards everything in the same order to resizeFrame, then returns Unit. The
 * change mask it passes on comes from the stored flags, not from the integer the runtime supplies,
 * which is only unboxed.
 */
package app.viewer4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.Rect;
import lang.Unit;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;

public final class ResizeFrame implements Function2 {
   public final androidx.compose.ui.geometry.Rect painter;
   public final androidx.compose.ui.geometry.Rect overlayPainter;
   public final Float weight;
   public final float widthDp;
   public final float heightDp;
   public final long color;
   public final boolean enabled;
   public final Function1 onChange;
   public final Function0 onClick;
   public final Function1 onValueChange;
   /**
    * Change bits captured from the original call; they are the source of the mask forwarded on
    * every replay.
    */
   public final int flags;

   public ResizeFrame(
	   androidx.compose.ui.geometry.Rect painter,
	   androidx.compose.ui.geometry.Rect overlayPainter,
	   Float weight,
	   float widthDp,
	   float heightDp,
	   long color,
	   boolean enabled,
	   Function1 onChange,
	   Function0 onClick,
	   Function1 onValueChange,
	   int flags
   ) {
      this.painter = painter;
      this.overlayPainter = overlayPainter;
      this.weight = weight;
      this.widthDp = widthDp;
      this.heightDp = heightDp;
      this.color = color;
      this.enabled = enabled;
      this.onChange = onChange;
      this.onClick = onClick;
      this.onValueChange = onValueChange;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Float weight = this.weight;
      float widthDp = this.widthDp;
      float heightDp = this.heightDp;
      long color = this.color;
      boolean enabled = this.enabled;
      Function1 onChange = this.onChange;
      Function0 onClick = this.onClick;
      Function1 onValueChange = this.onValueChange;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Setting the lowest bit before updateChangedFlags turns that bit on for the replay; for
      // example, stored flags 6 become 7 before conversion.
      int changedFlags = ComposerKt.updateChangedFlags(this.flags | 1);
      ResizeFrames.resizeFrame(
         this.painter,
         this.overlayPainter,
         weight,
         widthDp,
         heightDp,
         color,
         enabled,
         onChange,
         onClick,
         onValueChange,
         composer,
         changedFlags
      );
      return Unit.INSTANCE;
   }
}
