package app.review;

import app.viewer.ComposableActionHandler;
import app.viewer.ComposeLambda;

import document.render.DefaultValueProvider;

import f1.i0_2;
import f1.x1_2;
import f1.x2;

import g3.p0_2;

public abstract class ProStyles {
   public static final p0_2 DefaultProTextStyle;
   public static final x2 LocalProTextStyle;

   static {
      DefaultValueProvider defaultProvider = new DefaultValueProvider(14);
      LocalProTextStyle = new x2(defaultProvider);
      DefaultProTextStyle = new p0_2(0L, 0L, null, null, null, null, 0L, null, 0, 0, 0L, null, null, null, 0, 8388607);
   }

   public static final void ProText(g3.g_2 text,
         p0_2 style,
         v1.r_2 modifier,
         boolean enabled,
         i0_2 composer,
         int changed,
         int defaults) {
      le.k_2.g(text, "text");
      composer.h0(-1910453955);
      // The text bit (4 or 2) and the style bit (32 or 16) are always recomputed. The modifier bit
      // is added only when the caller left mask 384 clear.
      int dirty = (composer.h(text) ? 4 : 2) | changed | (composer.h(style) ? 32 : 16);
      if((changed & 384) == 0) {
         dirty |= composer.h(modifier) ? 256 : 128;
      }

      int enabledDefault = defaults & 8;
      int flags;
      // Bit 8 of defaults means no enabled value was given. The flags then get 3072, and enabled
      // is reset to false before use.
      if(enabledDefault != 0) {
         flags = dirty | 3072;
      } else {
         flags = dirty | (composer.i(enabled) ? 2048 : 1024);
      }

      // 1171 is 1024 + 128 + 16 + 2 + 1. The second argument is false only when the masked flags
      // equal 1170.
      if(composer.W(flags & 1, (flags & 1171) != 1170)) {
         if(enabledDefault != 0) {
            enabled = false;
         }

         // Any value provided for this local is rejected.
         if(composer.l(LocalProTextStyle) != null) {
            throw new ClassCastException();
         }

         composer.f0(-1995207639);
         v0.t0_2.b(null, p1.k_2.d(273076292, new ComposeLambda(style, modifier, enabled, text), composer), composer, 48, 1);
         composer.r(false);
      } else {
         composer.Z();
      }

      x1_2 scope = composer.w();
      if(scope != null) {
         // Registered on every path. It gets the original changed and defaults, not the computed
         // flags.
         scope.d = new ComposableActionHandler(text, style, modifier, enabled, changed, defaults, 3);
      }

   }
}
