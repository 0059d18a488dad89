/*
 * Restart and content lambda with two uses chosen by kind. Kinds 0 and 1 re-run
 * UiComposables.ToggleIcon with a captured modifier and colors, while kind 2 calls
 * CardComponents.title with a text and an action. The subject and extra fields are untyped so both
 * uses can share them, and invoke casts them back according to kind.
 */
package app.alert;

import app.home.CardComponents;
import app.ui.PackedColor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ChipLambda implements Function2 {
   public final int kind;
   /**
    * A String for kind 2, a Modifier for kinds 0 and 1.
    */
   public final Object subject;
   public final boolean checked;
   public final boolean enabled;
   public final Object extra;
   /**
    * Holds the changed flags for kind 2 and the defaults mask for kinds 0 and 1.
    */
   public final int flags;

   public ChipLambda(String subject, boolean checked, boolean enabled, Function0 extra, int flags) {
      this.kind = 2;
      this.subject = subject;
      this.checked = checked;
      this.enabled = enabled;
      this.extra = extra;
      this.flags = flags;
   }

   /**
    * The changed argument is not stored; kinds 0 and 1 replay with the fixed value 49 passed
    * through updateChangedFlags instead.
    */
   public ChipLambda(boolean checked, Modifier modifier, boolean enabled, PackedColor colors, int changed, int defaults, int kind) {
      this.kind = kind;
      this.checked = checked;
      this.subject = modifier;
      this.enabled = enabled;
      this.extra = colors;
      this.flags = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         Modifier modifier = (Modifier)this.subject;
         PackedColor colors = (PackedColor)this.extra;
         Composer composer = (Composer)composerArg;
         int changed = ComposerKt.updateChangedFlags(49);
         UiComposables.ToggleIcon(this.checked, modifier, this.enabled, colors, composer, changed, this.flags);
         break;
      }
      case 1: {
         Modifier modifier = (Modifier)this.subject;
         PackedColor colors = (PackedColor)this.extra;
         Composer composer = (Composer)composerArg;
         int changed = ComposerKt.updateChangedFlags(49);
         UiComposables.ToggleIcon(this.checked, modifier, this.enabled, colors, composer, changed, this.flags);
         break;
      }
      default: {
         String text = (String)this.subject;
         Function0 action = (Function0)this.extra;
         Composer composer = (Composer)composerArg;
         // Bit 0 is OR-ed into the captured flags before the call, as in the other restart lambdas
         // of this package.
         CardComponents.title(ComposerKt.updateChangedFlags(this.flags | 1), composer, text, action, this.checked, this.enabled);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
