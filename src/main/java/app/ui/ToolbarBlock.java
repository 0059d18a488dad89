/*
 * Composable lambdas bound to one string and dispatched on caseIndex. Case 0 renders the string
 * with TextBlock, case 1 with ViewerUiKt.label, and any other index renders it as the text of a
 * ToolbarButton with a fixed icon. Every branch skips through skipToGroupEnd when the composer
 * reports nothing to execute.
 */
package app.ui;

import buttons.ToolbarButton;
import icons.AppIconKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import layout.SizeModifiers;
import modifier.BaseModifier;
import app.viewer3.ViewerUiKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ToolbarBlock implements Function2 {
   public final int caseIndex;
   public final String text;

   public ToolbarBlock(String text, int caseIndex) {
      this.caseIndex = caseIndex;
      this.text = text;
   }

   @Override
   public final Object invoke(Object composerObj, Object changedObj) {
      switch (this.caseIndex) {
         case 0: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
            int changed = ((Number)changedObj).intValue();
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Only the text and the composer are real arguments; every other slot is null, zero
               // or false.
               TextBlock.render(this.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
            int changed = ((Number)changedObj).intValue();
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // Same skip rule as case 0. The text goes to ViewerUiKt.label with null or zero for
               // the rest.
               ViewerUiKt.label(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
            int changed = ((Number)changedObj).intValue();
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               ImageVector icon = AppIconKt.icon();
               androidx.compose.ui.Modifier iconModifier = SizeModifiers.withDimension(BaseModifier.INSTANCE, 18);
               // The tint is the accent of the current value of the ActionSink.LOCAL composition
               // local, read through consume, so it follows whatever value an enclosing provider
               // supplies.
               long tint = ((OdfContentParser)composer.consume(ActionSink.LOCAL)).accent;
               ToolbarButton.render(icon, this.text, iconModifier, tint, composer, 384, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
