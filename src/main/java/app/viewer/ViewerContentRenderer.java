/*
 * Restart callback for a selectable text item. It holds the item's name, size, colour, italic
 * flag, spacing, line height, letter spacing, font family, click action and Compose flags. invoke
 * draws the item again by passing all of them to CellActions.selectableItem, using the Composer
 * given as its first argument and ignoring the second.
 */
package app.viewer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ViewerContentRenderer implements Function2 {
   public final boolean $italic;
   public final String $name;
   public final Function0 $onClick;
   public final int $$changed;
   /**
    * Passed to selectableItem unchanged, so the same optional arguments fall back to defaults on
    * every redraw.
    */
   public final int $$default;
   public final long spacing;
   public final String fontFamily;
   public final float letterSpacing;
   public final float size;
   public final long color;
   public final float lineHeight;

   public ViewerContentRenderer(String name, float size, long color, boolean italic, long spacing, float lineHeight, float letterSpacing, String fontFamily, Function0 onClick, int changed, int defaults) {
      this.$name = name;
      this.size = size;
      this.color = color;
      this.$italic = italic;
      this.spacing = spacing;
      this.lineHeight = lineHeight;
      this.letterSpacing = letterSpacing;
      this.fontFamily = fontFamily;
      this.$onClick = onClick;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Composer composer = (Composer) o1;
      // Only the changed flags are adjusted: their low bit is set before updateChangedFlags, while
      // the defaults mask is passed through as captured.
      CellActions.selectableItem(this.$name, this.size, this.color, this.$italic, this.spacing, this.lineHeight, this.letterSpacing, this.fontFamily, this.$onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
      return Unit.INSTANCE;
   }
}
