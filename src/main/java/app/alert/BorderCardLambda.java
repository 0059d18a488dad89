/*
 * Restart lambda that re-runs UiComposables.ElevatedSurface with the arguments captured when its
 * restart group ended; kind 0 and every other kind make the same call.
 */
package app.alert;

import app.ui.ColorPalette;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class BorderCardLambda implements Function2 {
   public final int kind;
   public final boolean checked;
   public final Function1 onCheckedChange;
   public final Modifier modifier;
   public final boolean enabled;
   public final ColorPalette colorPalette;
   /**
    * The caller's changed flags, not the computed dirty bits, so each replay repeats its own
    * comparisons.
    */
   public final int changed;
   public final int defaults;

   public BorderCardLambda(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, ColorPalette colorPalette, int changed, int defaults, int kind) {
      this.kind = kind;
      this.checked = checked;
      this.onCheckedChange = onCheckedChange;
      this.modifier = modifier;
      this.enabled = enabled;
      this.colorPalette = colorPalette;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // OR-ing in bit 0 sets the flag ElevatedSurface tests with (changed & 1) != 0, so the
         // captured values are kept instead of re-deriving defaults, unless the composer reports
         // the defaults invalid.
         int flags = ComposerKt.updateChangedFlags(this.changed | 1);
         UiComposables.ElevatedSurface(this.checked, this.onCheckedChange, this.modifier, this.enabled, this.colorPalette, composer, flags, this.defaults);
         break;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int flags = ComposerKt.updateChangedFlags(this.changed | 1);
         UiComposables.ElevatedSurface(this.checked, this.onCheckedChange, this.modifier, this.enabled, this.colorPalette, composer, flags, this.defaults);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
