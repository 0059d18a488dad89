/*
 * Composable content lambda whose kind picks one of four bodies; each runs only when the composer
 * agrees and otherwise skips its group. Three kinds render an ActionButtonRow whose click handler
 * is a PresentationControl built once around the shared MutableState and kept in the composer's
 * remembered slot. Kind 2 renders the list held in that state, followed by a spacer.
 */
package app.viewer3;

import app.ui2.DetailScreens;
import controls.ActionButtonRow;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import geom2.Unit;
import java.util.List;
import layout.BoxHelper;
import layout.SizeModifiers;
import modifier.Alignment2;
import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import androidx.compose.runtime.MutableState;

public final class StepAction implements Function2 {
   public final int kind;
   /**
    * Shared with every PresentationControl this lambda creates, and read directly as a List by
    * kind 2.
    */
   public final MutableState stateHolder;

   public StepAction(int kind, MutableState stateHolder) {
      this.kind = kind;
      this.stateHolder = stateHolder;
   }

   @Override
   public final Object invoke(Object def, Object viewerIntent_type) {
      Object intrinsicsAreEqual;
      Composer composer;
      switch(this.kind) {
      case 0:
         composer = (Composer)def;
         // The second argument is the change flags as an Integer; for flags 3, 3 & 3 = 3 is not 2,
         // so the first check is true and 3 & 1 = 1 is passed, while flags 2 gives false and 0.
         if (composer.shouldExecute(((Integer)viewerIntent_type & 3) != 2, (Integer)viewerIntent_type & 1)) {
            intrinsicsAreEqual = composer.rememberedValue();
            // EMPTY means nothing was remembered yet at this slot, so the handler is created and
            // stored once; later recompositions reuse the same instance.
            if (intrinsicsAreEqual == ComposerCompanion.EMPTY) {
               intrinsicsAreEqual = new PresentationControl(0, this.stateHolder);
               composer.updateRememberedValue(intrinsicsAreEqual);
            }

            ActionButtonRow.render((Function0)intrinsicsAreEqual, null, false, null, null, null, ViewerUiKt.CachedLambdaL0, composer, 805306374, 510);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 1:
         composer = (Composer)def;
         if (composer.shouldExecute(((Integer)viewerIntent_type & 3) != 2, (Integer)viewerIntent_type & 1)) {
            intrinsicsAreEqual = composer.rememberedValue();
            if (intrinsicsAreEqual == ComposerCompanion.EMPTY) {
               // Same pattern as kind 0, but the handler is built with kind 27 and the row uses a
               // different cached lambda.
               intrinsicsAreEqual = new PresentationControl(27, this.stateHolder);
               composer.updateRememberedValue(intrinsicsAreEqual);
            }

            ActionButtonRow.render((Function0)intrinsicsAreEqual, null, false, null, null, null, ViewerUiKt.CachedLambdaM0, composer, 805306374, 510);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      case 2:
         composer = (Composer)def;
         if (composer.shouldExecute(((Integer)viewerIntent_type & 3) != 2, (Integer)viewerIntent_type & 1)) {
            // The state value is cast to List without a check, so the state must hold a list when
            // kind is 2.
            DetailScreens.render((List)this.stateHolder.getValue(), null, composer, 3072);
            BoxHelper.spacer(composer, SizeModifiers.size(Alignment2.DEFAULT, 16));
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      // Any kind other than 0, 1 or 2 lands here and builds a handler of kind 7.
      default:
         composer = (Composer)def;
         if (composer.shouldExecute(((Integer)viewerIntent_type & 3) != 2, (Integer)viewerIntent_type & 1)) {
            intrinsicsAreEqual = composer.rememberedValue();
            if (intrinsicsAreEqual == ComposerCompanion.EMPTY) {
               intrinsicsAreEqual = new PresentationControl(7, this.stateHolder);
               composer.updateRememberedValue(intrinsicsAreEqual);
            }

            ActionButtonRow.render((Function0)intrinsicsAreEqual, null, false, null, null, null, ViewerUiKt.CachedLambdaJ1, composer, 805306374, 510);
         } else {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
   }
}
