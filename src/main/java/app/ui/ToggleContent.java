/*
 * Replays ActionButtonRow.render with the values captured at construction, acting as a
 * two-argument function of a Composer and an int. The int argument is unboxed and discarded, so a
 * non-Number argument still throws. The composer's changed value comes from `minWidth` with its
 * lowest bit set, passed through changedFlags, and `maxWidth` goes to render as its final
 * argument.
 */
package app.ui;

import actions.ActionButtonRow;
import color.ColorSpec;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import geom2.Unit;
import layout.AnimationSpec;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;

public final class ToggleContent implements Function2 {
   public final Function0 source;
   public final Modifier metrics;
   public final boolean enabled;
   public final ColorSpec colors;
   public final CoefficientBlock shape;
   public final AnimationSpec animation;
   public final Function3 action;
   public final int minWidth;
   public final int maxWidth;

   public ToggleContent(
      Function0 source,
      Modifier metrics,
      boolean enabled,
      ColorSpec colors,
      CoefficientBlock shape,
      AnimationSpec animation,
      Function3 action,
      int minWidth,
      int maxWidth
   ) {
      this.source = source;
      this.metrics = metrics;
      this.enabled = enabled;
      this.colors = colors;
      this.shape = shape;
      this.animation = animation;
      this.action = action;
      this.minWidth = minWidth;
      this.maxWidth = maxWidth;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Composer composer = (Composer)arg1;
      ((Number)arg2).intValue();
      // Despite its name, minWidth supplies the flags here: 0 becomes 1 and 4 becomes 5 before
      // changedFlags.
      int changed = ComposerKt.changedFlags(this.minWidth | 1);
      // Arguments keep constructor order, with maxWidth placed after the composer and the changed
      // value.
      ActionButtonRow.render(this.source, this.metrics, this.enabled, this.colors, this.shape, this.animation, this.action, composer, changed, this.maxWidth);
      return Unit.INSTANCE;
   }
}
