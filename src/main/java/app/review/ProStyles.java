/*
 * Defines a shared default text style, a static composition local, and a restartable composable
 * that renders annotated text. ProText records which arguments changed in a bitmask and skips its
 * body when nothing changed. Otherwise it reads the local and emits content through a lambda that
 * captures its arguments.
 */
package app.review;

import app.viewer.ComposableActionHandler;
import app.viewer.ComposeLambda;

import document.render.DefaultValueProvider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.text.TextStyle;

public abstract class ProStyles {
   public static final androidx.compose.ui.text.TextStyle DefaultProTextStyle;
   public static final androidx.compose.runtime.ProvidableCompositionLocal LocalProTextStyle;

   static {
      DefaultValueProvider defaultProvider = new DefaultValueProvider(14);
      LocalProTextStyle = new androidx.compose.runtime.StaticProvidableCompositionLocal(defaultProvider);
      DefaultProTextStyle = new androidx.compose.ui.text.TextStyle(0L, 0L, null, null, null, null, 0L, null, 0, 0, 0L, null, null, null, 0, 8388607);
   }

   public static final void ProText(androidx.compose.ui.text.AnnotatedString text,
         androidx.compose.ui.text.TextStyle style,
         androidx.compose.ui.Modifier modifier,
         boolean enabled,
         Composer composer,
         int changed,
         int defaults) {
      le.k_2.g(text, "text");
      composer.startRestartGroup(-1910453955);
      // Each argument gets two bits: the higher one if the composer reports a change, the lower if
      // not, so text gives 4 or 2.
      int dirty = (composer.changed(text) ? 4 : 2) | changed | (composer.changed(style) ? 32 : 16);
      if((changed & 384) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      int enabledDefault = defaults & 8;
      int flags;
      // Bit 8 of defaults means enabled was omitted, so it counts as unchanged and is set to false
      // below.
      if(enabledDefault != 0) {
         flags = dirty | 3072;
      } else {
         flags = dirty | (composer.changed(enabled) ? 2048 : 1024);
      }

      // Skipping needs every argument unchanged: 2 + 16 + 128 + 1024 = 1170, with bit 1 clear.
      if(composer.shouldExecute((flags & 1171) != 1170, flags & 1)) {
         if(enabledDefault != 0) {
            enabled = false;
         }

         // Any value provided for this local is rejected.
         if(composer.consume(LocalProTextStyle) != null) {
            throw new ClassCastException();
         }

         composer.startReplaceGroup(-1995207639);
         v0.t0_2.b(null, p1.k_2.d(273076292, new ComposeLambda(style, modifier, enabled, text), composer), composer, 48, 1);
         composer.endReplaceGroup();
      } else {
         composer.skipToGroupEnd();
      }

      // A non-null scope lets the runtime rerun this call later with the same arguments.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.updateScope(new ComposableActionHandler(text, style, modifier, enabled, changed, defaults, 3));
      }

   }
}
