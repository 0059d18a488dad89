package app.viewer4;

import app.functions.NoArgFunction;
import app.functions.OneArgFunction;
import app.functions.TwoArgFunction;
import geometry.FloatRect;
import lang.Unit;
import androidx.compose.runtime.Composer;
import app.compose.runtime.ComposerKt;

/**
 * Lambda that re-invokes ResizeFrames.resizeFrame with the arguments captured at construction.
 */
public final class ResizeFrame implements TwoArgFunction {
   public final FloatRect painter;
   public final FloatRect overlayPainter;
   public final Float weight;
   public final float widthDp;
   public final float heightDp;
   public final long color;
   public final boolean enabled;
   public final OneArgFunction onChange;
   public final NoArgFunction onClick;
   public final OneArgFunction onValueChange;
   public final int flags;

   public ResizeFrame(
	   FloatRect painter,
	   FloatRect overlayPainter,
	   Float weight,
	   float widthDp,
	   float heightDp,
	   long color,
	   boolean enabled,
	   OneArgFunction onChange,
	   NoArgFunction onClick,
	   OneArgFunction onValueChange,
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

   /**
    * The incoming change mask is only cast and then ignored. The stored flags are used instead, so
    * a non-Integer argument fails at the cast.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Float weight = this.weight;
      float widthDp = this.widthDp;
      float heightDp = this.heightDp;
      long color = this.color;
      boolean enabled = this.enabled;
      OneArgFunction onChange = this.onChange;
      NoArgFunction onClick = this.onClick;
      OneArgFunction onValueChange = this.onValueChange;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Setting bit 0 forces the frame to run rather than skip, whatever flags were captured.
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
