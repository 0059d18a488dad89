/*
 * Restart lambda that reruns ToolbarButton with the arguments captured at construction, using the
 * stored change masks instead of the ones passed in.
 */
package app.viewer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ToolbarButtonContent2 implements Function2 {
   public final int iconRes;
   public final Function1 onClick;
   public final Function0 onHold;
   public final boolean enabled;
   public final int $changed;
   public final int $changed1;

   public ToolbarButtonContent2(int iconRes, Function1 onClick, Function0 onHold, boolean enabled, int changed, int changed1) {
      this.iconRes = iconRes;
      this.onClick = onClick;
      this.onHold = onHold;
      this.enabled = enabled;
      this.$changed = changed;
      this.$changed1 = changed1;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // Sets bit 0 of the stored mask before updateChangedFlags, so the rerun is treated as
      // forced; the incoming changed argument is not used.
      int changedFlags = ComposerKt.updateChangedFlags(this.$changed | 1);
      // The argument order differs from the constructor's: the masks and composer come before
      // onHold and onClick.
      ToolbarButtonKt.ToolbarButton(this.iconRes, changedFlags, this.$changed1, (Composer)composer, this.onHold, this.onClick, this.enabled);
      return Unit.INSTANCE;
   }
}
