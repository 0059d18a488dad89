/*
 * Captures every argument of a Spec.compose call so that invoke can repeat that exact call later
 * with a fresh composer.
 */
package app.ui;

import color.ShapeSpec;
import interaction.ErrorSink;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWrapper implements Function2 {
   public final Spec content;
   public final boolean enabled;
   public final boolean selected;
   public final ErrorSink interactionSource;
   public final androidx.compose.ui.Modifier modifier;
   public final EncryptedEntry colors;
   public final ShapeSpec textStyle;
   public final float width;
   public final float height;
   public final int flags;
   public final int mask;

   public ComposeCallWrapper(Spec content, boolean enabled, boolean selected, ErrorSink interactionSource, androidx.compose.ui.Modifier modifier, EncryptedEntry colors, ShapeSpec textStyle, float width, float height, int flags, int mask) {
      this.content = content;
      this.enabled = enabled;
      this.selected = selected;
      this.interactionSource = interactionSource;
      this.modifier = modifier;
      this.colors = colors;
      this.textStyle = textStyle;
      this.width = width;
      this.height = height;
      this.flags = flags;
      this.mask = mask;
   }

   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
      ((Integer)changedObj).getClass();
      // Bit 0 is set on the stored flags before they go through f1.r_2.T, so every replay passes
      // that bit whatever the original call had. The mask is passed unchanged.
      int updatedFlags = f1.r_2.T(this.flags | 1);
      this.content.compose(this.enabled, this.selected, this.interactionSource, this.modifier, this.colors, this.textStyle, this.width, this.height, composer, updatedFlags, this.mask);
      return Unit.INSTANCE;
   }
}
