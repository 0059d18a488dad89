/*
 * Composable slot lambda that receives content, a composer and change bits. It forwards the
 * content and nine captured settings to Handler2.render, or skips to the group end when the
 * composer decides not to run.
 */
package app.ui;

import color.ColorSpec;
import errors.ErrorSink;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import geom2.Unit;
import model.ContentConfig;
import androidx.compose.runtime.Composer;

public final class ContentSlot2 implements Function3 {
   public final String name;
   public final boolean enabled;
   public final boolean visible;
   public final ContentConfig config;
   public final ErrorSink state;
   public final Function2 header;
   public final Function2 footer;
   public final ColorSpec style;
   public final EncryptedEntry options;

   public ContentSlot2(
      String name,
      boolean enabled,
      boolean visible,
      ContentConfig config,
      ErrorSink state,
      Function2 header,
      Function2 footer,
      ColorSpec style,
      EncryptedEntry options
   ) {
      this.name = name;
      this.enabled = enabled;
      this.visible = visible;
      this.config = config;
      this.state = state;
      this.header = header;
      this.footer = footer;
      this.style = style;
      this.options = options;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      Function2 content = (Function2)arg1;
      Composer composer = (Composer)arg2;
      int changed = ((Number)arg3).intValue();
      // If the caller left the content's change bits under mask 6 unset, the composer is asked
      // whether content changed: 4 marks it changed and 2 marks it unchanged.
      if ((changed & 6) == 0) {
         byte flag;
         if (composer.changed(content)) {
            flag = 4;
         } else {
            flag = 2;
         }

         changed |= flag;
      }

      // Gives the composer two inputs, whether the bits under mask 19 differ from 18 and the
      // lowest bit. The composer then chooses between rendering and skipping.
      if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
         // The two trailing parameters are passed as null. The content bits are shifted up three
         // places and masked with 112 to match content's place as render's second argument.
         Handler2.INSTANCE
            .render(
               this.name,
               content,
               this.enabled,
               this.visible,
               this.config,
               this.state,
               this.header,
               this.footer,
               this.style,
               this.options,
               null,
               null,
               composer,
               changed << 3 & 112
            );
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
