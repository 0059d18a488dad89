package support;

import app.viewer3.OverlayComposables;

/**
 * Kind 0 shows SupportScaffold; every other kind, including 1, shows the undo/redo toolbar with
 * the same four actions in the same order.
 */
public final class ScreenLambda implements ke.e_2 {
   public final int kind;
   public final ke.a_2 onUndo;
   public final ke.a_2 onRedo;
   public final ke.a_2 onReset;
   public final ke.a_2 onClose;

   /**
    * Only the second int sets kind.
    */
   public ScreenLambda(int i, int kind, ke.a_2 onUndo, ke.a_2 onRedo, ke.a_2 onReset, ke.a_2 onClose) {
      this.kind = kind;
      this.onUndo = onUndo;
      this.onRedo = onRedo;
      this.onReset = onReset;
      this.onClose = onClose;
   }

   @Override
   public final Object m(Object a, Object b) {
      switch (this.kind) {
         case 0:
            f1.i0_2 composer = (f1.i0_2) a;
            ((Integer) b).getClass();
            SupportScreensKt.SupportScaffold(this.onUndo, this.onRedo, this.onReset, this.onClose, composer, f1.r_2.T(1));
            break;
         case 1:
            f1.i0_2 composer2 = (f1.i0_2) a;
            ((Integer) b).getClass();
            OverlayComposables.showUndoRedoToolbar(this.onUndo, this.onRedo, this.onReset, this.onClose, composer2, f1.r_2.T(1));
            break;
         default:
            f1.i0_2 composer3 = (f1.i0_2) a;
            ((Integer) b).getClass();
            OverlayComposables.showUndoRedoToolbar(this.onUndo, this.onRedo, this.onReset, this.onClose, composer3, f1.r_2.T(1));
            break;
      }
      return ud.o_2.a;
   }
}
