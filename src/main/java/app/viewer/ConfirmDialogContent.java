/*
 * Draws two section cards inside a composition. The options card has rows built from the cancel,
 * confirm and dismiss flags and their callbacks. The actions card is built from the title, the
 * same dismiss flag, the body and extra slots and the confirm label. Both card bodies are
 * remembered composable lambdas under fixed keys, and the whole body is skipped when the composer
 * reports nothing to run.
 */
package app.viewer;

import app.strings.DocumentStrings;
import app.strings.MoreStrings;
import app.strings.StringResources;
import compose.util.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import androidx.compose.runtime.Composer;

public final class ConfirmDialogContent implements Function2 {
   public final boolean $showCancel;
   public final Function0 $onCancel;
   public final boolean $showConfirm;
   public final Function0 $onConfirm;
   public final boolean $dismissible;
   public final Function0 $onDismiss;
   public final String $title;
   public final Function0 $bodySlot;
   public final String $confirmLabel;
   public final Function0 $extraSlot;

   public ConfirmDialogContent(boolean $showCancel, Function0 $onCancel, boolean $showConfirm, Function0 $onConfirm, boolean $dismissible, Function0 $onDismiss, String $title, Function0 $bodySlot, String $confirmLabel, Function0 $extraSlot) {
      this.$showCancel = $showCancel;
      this.$onCancel = $onCancel;
      this.$showConfirm = $showConfirm;
      this.$onConfirm = $onConfirm;
      this.$dismissible = $dismissible;
      this.$onDismiss = $onDismiss;
      this.$title = $title;
      this.$bodySlot = $bodySlot;
      this.$confirmLabel = $confirmLabel;
      this.$extraSlot = $extraSlot;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer)p1;
      int $changed = (Integer)p2;
      // When the low two bits of the changed mask equal 2 and the composer agrees, the else branch
      // skips to the group end and keeps the previous output.
      if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
         // Assigned inside the first card's argument list, so the second card receives the very
         // same dismiss flag.
         boolean dismissible;
         SectionCardKt.SectionCard(StringResources.stringResource(DocumentStrings.optionsTitle, new Object[0], $composer), false,
               ComposeUtils.rememberKeyedState(-1629814673, new ToggleRowsContent(this.$showCancel, this.$onCancel, this.$showConfirm, this.$onConfirm, dismissible = this.$dismissible, this.$onDismiss), $composer), $composer, 384, 2);
         $composer.startReplaceGroup(404577772);
         SectionCardKt.SectionCard(StringResources.stringResource(MoreStrings.actionsTitle, new Object[0], $composer), true,
               ComposeUtils.rememberKeyedState(-321382732, new ActionRowsContent(this.$title, dismissible, this.$bodySlot, this.$confirmLabel, this.$extraSlot), $composer), $composer, 432, 0);
         $composer.endReplaceGroup();
         $composer.startReplaceGroup(-342680459);
         $composer.endReplaceGroup();
      } else {
         $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

}
