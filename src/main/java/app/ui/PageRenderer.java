/*
 * Captures every argument for an ActionButtonRow.render call and replays it when invoked with a
 * Composer, so the row can be drawn again later with the same inputs. Only the composer and a flag
 * word derived from mode vary per invocation.
 */
package app.ui;

import app.ui.core.Options;
import color.Palette;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import geom2.VoidResult;
import layout.LayoutState;
import modifier.ViewModifier;
import runtime.ChangeFlags;
import androidx.compose.runtime.Composer;
import widgets.ActionButtonRow;

public final class PageRenderer implements Function2 {
   public final Function0 context;
   public final ViewModifier view;
   public final boolean flag;
   public final Palette settings;
   public final CoefficientBlock styles;
   public final AssetResult lookup;
   public final Options options;
   public final LayoutState state;
   public final Function3 callback;
   public final int mode;
   public final int depth;

   public PageRenderer(Function0 context, ViewModifier view, boolean flag, Palette settings, CoefficientBlock styles, AssetResult lookup, Options options, LayoutState state, Function3 callback, int mode, int depth) {
      this.context = context;
      this.view = view;
      this.flag = flag;
      this.settings = settings;
      this.styles = styles;
      this.lookup = lookup;
      this.options = options;
      this.state = state;
      this.callback = callback;
      this.mode = mode;
      this.depth = depth;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // The cast throws ClassCastException if the first argument is not a Composer.
      Composer nodeComposer = (Composer) composer;
      // Setting the lowest bit before ChangeFlags.update turns mode 6 into 7, while 7 stays 7; the
      // changed argument is not consulted.
      int flags = ChangeFlags.update(this.mode | 1);
      ActionButtonRow.render(this.context, this.view, this.flag, this.settings, this.styles, this.lookup, this.options, this.state, this.callback, nodeComposer, flags, this.depth);
      // Rendering happens as a side effect, and this fixed instance is the only value ever
      // returned.
      return VoidResult.INSTANCE;
   }
}
