/*
 * Composable Function2 that null-checks its flags and draws a screen with the four stored
 * callbacks. Kind 0 renders SupportScreensKt.SupportScaffold, while kind 1 and any other kind
 * render OverlayComposables.showUndoRedoToolbar identically. Each call passes f1.r_2.T(1) as the
 * flag argument and returns ud.o_2.a.
 */
package support;

import app.viewer3.OverlayComposables;

public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
   public final int kind;
   public final kotlin.jvm.functions.Function0 onUndo;
   public final kotlin.jvm.functions.Function0 onRedo;
   public final kotlin.jvm.functions.Function0 onReset;
   public final kotlin.jvm.functions.Function0 onClose;

   /**
    * The first int is not stored; kind picks the branch, and the four callbacks are passed in this
    * same order to either target.
    */
   public ScreenLambda(int i, int kind, kotlin.jvm.functions.Function0 onUndo, kotlin.jvm.functions.Function0 onRedo, kotlin.jvm.functions.Function0 onReset, kotlin.jvm.functions.Function0 onClose) {
      this.kind = kind;
      this.onUndo = onUndo;
      this.onRedo = onRedo;
      this.onReset = onReset;
      this.onClose = onClose;
   }

   @Override
   public final Object invoke(Object a, Object b) {
      switch (this.kind) {
         case 0:
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
            ((Integer) b).getClass();
            SupportScreensKt.SupportScaffold(this.onUndo, this.onRedo, this.onReset, this.onClose, composer, f1.r_2.T(1));
            break;
         case 1:
            androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) a;
            ((Integer) b).getClass();
            OverlayComposables.showUndoRedoToolbar(this.onUndo, this.onRedo, this.onReset, this.onClose, composer2, f1.r_2.T(1));
            break;
         default:
            androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) a;
            ((Integer) b).getClass();
            OverlayComposables.showUndoRedoToolbar(this.onUndo, this.onRedo, this.onReset, this.onClose, composer3, f1.r_2.T(1));
            break;
      }
      return ud.o_2.a;
   }
}
