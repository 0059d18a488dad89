/*
 * Captures a controller and three flags so a composition can later rerun
 * HostComposables.hostContent with them, returning Unit as a two-argument function must.
 */
package app.viewer3;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import unit.Unit;

public final class ActionContent implements Function2 {
   public final int variant;
   public final CopyController controller;
   public final boolean primaryFlag;
   public final boolean secondaryFlag;
   public final boolean tertiaryFlag;

   public ActionContent(CopyController controller, boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag, int flags, int variant) {
      this.variant = variant;
      this.controller = controller;
      this.primaryFlag = primaryFlag;
      this.secondaryFlag = secondaryFlag;
      this.tertiaryFlag = tertiaryFlag;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Either branch casts the first argument to the composer and calls hostContent with the
      // captured values. The second argument is not read, and the changed flags passed on always
      // come from updateChangedFlags(1).
      switch(this.variant) {
      case 0:
         Composer composer = (Composer)composerArg;
         HostComposables.hostContent(this.controller, this.primaryFlag, this.secondaryFlag, this.tertiaryFlag, composer, ComposerKt.updateChangedFlags(1));
         break;
      default:
         Composer defaultComposer = (Composer)composerArg;
         HostComposables.hostContent(this.controller, this.primaryFlag, this.secondaryFlag, this.tertiaryFlag, defaultComposer, ComposerKt.updateChangedFlags(1));
      }

      return Unit.INSTANCE;
   }
}
