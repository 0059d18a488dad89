/*
 * Composable row of up to three buttons, driven by a primary flag, a secondary flag and a progress
 * flag. The primary button appears when showPrimary is set. The secondary button appears when
 * showSecondary is set or work is in progress, so it stays on screen while busy. A cancel button
 * appears only while work is in progress. The primary and secondary buttons receive !inProgress in
 * the slot where the cancel button receives a fixed false.
 */
package app.viewer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import app.alert.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambda;
import compose.util.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class PreviewSection implements Function2 {
   public final boolean showPrimary;
   public final boolean inProgress;
   public final Function0 onPrimary;
   public final boolean showSecondary;
   public final Function0 onSecondary;
   public final Function0 onCancel;
   public final boolean primaryFlag;
   public final String secondaryLabel;

   public PreviewSection(boolean showPrimary, boolean inProgress, Function0 onPrimary, boolean showSecondary, Function0 onSecondary, Function0 onCancel, boolean primaryFlag, String secondaryLabel) {
      this.showPrimary = showPrimary;
      this.inProgress = inProgress;
      this.onPrimary = onPrimary;
      this.showSecondary = showSecondary;
      this.onSecondary = onSecondary;
      this.onCancel = onCancel;
      this.primaryFlag = primaryFlag;
      this.secondaryLabel = secondaryLabel;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Composer composer = (Composer)arg1;
      int changed = (Integer)arg2;
      // When the low two bits of changed equal 2, no input changed, and the whole body is skipped.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         ComposableLambda content;
         if (this.showPrimary) {
            composer.startReplaceableGroup(386132820);
            // The button content is remembered under a fixed key and built from primaryFlag, so
            // the same content object is reused across recompositions.
            content = ComposeUtils.rememberKeyedState(-23101097, new ActionButtonContent5(2, this.primaryFlag), composer);
            ButtonKt.PlainButton(this.onPrimary, null, !this.inProgress, null, null, null, content, composer, 805306368, 506);
            composer.endReplaceGroup();
         } else {
            // The empty groups give each branch its own key, so the composer can tell which branch
            // ran the last time.
            composer.startReplaceableGroup(386430451);
            composer.endReplaceGroup();
         }

         // Example: showSecondary false with inProgress true still shows the secondary button, and
         // its content is built from secondaryLabel and the progress flag.
         if (!this.showSecondary && !this.inProgress) {
            composer.startReplaceableGroup(387579187);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(386607616);
            content = ComposeUtils.rememberKeyedState(-1457475072, new ButtonRowContent(this.secondaryLabel, this.inProgress, 0), composer);
            ButtonKt.PlainButton(this.onSecondary, null, !this.inProgress, null, null, null, content, composer, 805306368, 506);
            composer.endReplaceGroup();
         }

         if (this.inProgress) {
            composer.startReplaceableGroup(387623176);
            // The cancel content is a shared value read from BitmapDecoder, not built anew on each
            // call.
            ComposableLambda cancelContent = BitmapDecoder.cancelContent;
            ButtonKt.PlainButton(this.onCancel, null, false, null, null, null, cancelContent, composer, 805306368, 510);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceableGroup(387787507);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
