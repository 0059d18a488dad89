/*
 * Restart lambda that re-runs SelectableSurfaces.SelectableSurface with the full set of arguments
 * captured at the end of its restart group. Kind 0 and every other kind make the same call, and
 * invoke always returns Unit.INSTANCE.
 */
package app.alert;

import app.ui.BottomBar;
import app.ui.SurfaceColors;
import color.CellData2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import ui2.HtmlBuilder;

public final class SurfaceLambda implements Function2 {
   /**
    * Only tested in invoke; both branches behave the same, so any value gives the same result.
    */
   public final int kind;
   public final boolean selected;
   public final Function0 onClick;
   public final Function2 content;
   public final Modifier modifier;
   public final boolean enabled;
   public final CellData2 cellData2;
   public final SurfaceColors colors;
   public final BottomBar bottomBar;
   public final HtmlBuilder htmlBuilder;
   /**
    * The caller's flags. Bit 0 is OR-ed in through updateChangedFlags on each replay, as the other
    * restart lambdas here do, and the changed argument given to invoke is ignored.
    */
   public final int changed;
   /**
    * Passed through unchanged, so the replay resolves the same omitted arguments as the first
    * call.
    */
   public final int defaults;

   public SurfaceLambda(boolean selected, Function0 onClick, Function2 content, Modifier modifier, boolean enabled, CellData2 cellData2, SurfaceColors colors, BottomBar bottomBar, HtmlBuilder htmlBuilder, int changed, int defaults, int kind) {
      this.kind = kind;
      this.selected = selected;
      this.onClick = onClick;
      this.content = content;
      this.modifier = modifier;
      this.enabled = enabled;
      this.cellData2 = cellData2;
      this.colors = colors;
      this.bottomBar = bottomBar;
      this.htmlBuilder = htmlBuilder;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int flags = ComposerKt.updateChangedFlags(this.changed | 1);
         SelectableSurfaces.SelectableSurface(this.selected, this.onClick, this.content, this.modifier, this.enabled, this.cellData2, this.colors, this.bottomBar, this.htmlBuilder, composer, flags, this.defaults);
         break;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int flags = ComposerKt.updateChangedFlags(this.changed | 1);
         SelectableSurfaces.SelectableSurface(this.selected, this.onClick, this.content, this.modifier, this.enabled, this.cellData2, this.colors, this.bottomBar, this.htmlBuilder, composer, flags, this.defaults);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
