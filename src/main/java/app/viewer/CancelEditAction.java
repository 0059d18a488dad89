/*
 * Wraps one of two cancel routines as a no-argument callback, and the constructor that was used
 * decides which routine runs. Variant 0 clears a grid cell draft and calls b(true) on
 * focusManager. It then calls a() on the keyboard when one is present and runs the caller's
 * onCancel. Variant 1 passes its four stored values on to PdfViewerKt.cancelAutomaticCutout. The
 * four Object fields are shared slots, and each branch casts them back to the types its own
 * constructor stored.
 */
package app.viewer;

public final class CancelEditAction extends le.i_2 implements kotlin.jvm.functions.Function0 {
   /**
    * Selects the branch in invoke(). The grid-cell constructor sets 0 and the cutout constructor
    * sets 1.
    */
   public final int variant;
   /**
    * Holds the GridCellDraft in variant 0 and the cutout MutableState in variant 1. The other
    * three Object fields are reused the same way, in constructor order.
    */
   public final Object draft;
   public final Object onCancel;
   public final Object focusManager;
   public final Object keyboard;

   public CancelEditAction(GridCellDraft draft, kotlin.jvm.functions.Function0 onCancel, androidx.compose.ui.focus.FocusManager focusManager, androidx.compose.ui.platform.SoftwareKeyboardController keyboard) {
      super(
         0,
         le.j_2.class,
         "cancel",
         "GridCellEditBar$cancel(Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/GridCellDraft;Lkotlin/jvm/functions/Function0;Landroidx/compose/ui/focus/FocusManager;Landroidx/compose/ui/platform/SoftwareKeyboardController;)V",
         0
      );
      this.variant = 0;
      this.draft = draft;
      this.onCancel = onCancel;
      this.focusManager = focusManager;
      this.keyboard = keyboard;
   }

   public CancelEditAction(androidx.compose.runtime.MutableState cutoutState, kotlinx.coroutines.CoroutineScope scope, ImageBitmapLeases leases, androidx.compose.runtime.MutableState resultState) {
      super(
         0,
         le.j_2.class,
         "cancelAutomaticCutout",
         "ImageEditorSession$cancelAutomaticCutout(Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Lcom/cynevex/universalfileopener/ui/screens/viewer/viewers/ImageBitmapLeases;Landroidx/compose/runtime/MutableState;)V",
         0
      );
      this.variant = 1;
      // The slots are filled in the same order that the default branch of invoke() reads them
      // back. So cancelAutomaticCutout receives cutoutState, scope, leases and resultState in
      // their original positions.
      this.draft = cutoutState;
      this.onCancel = scope;
      this.focusManager = leases;
      this.keyboard = resultState;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0:
            {
               GridCellDraft draft = (GridCellDraft)this.draft;
               kotlin.jvm.functions.Function0 onCancel = (kotlin.jvm.functions.Function0)this.onCancel;
               androidx.compose.ui.focus.FocusManager focusManager = (androidx.compose.ui.focus.FocusManager)this.focusManager;
               androidx.compose.ui.platform.SoftwareKeyboardController keyboard = (androidx.compose.ui.platform.SoftwareKeyboardController)this.keyboard;
               // A null draft is allowed. Clearing is skipped, but the focus call, the keyboard
               // call and onCancel still run.
               if (draft != null) {
                  draft.clearState();
               }

               ((a2.r_2)focusManager).b(true);
               if (keyboard != null) {
                  ((w2.s1_2)keyboard).a();
               }

               // onCancel runs last, after the draft is cleared and the focus and keyboard calls
               // are done.
               onCancel.invoke();
               return ud.o_2.a;
            }
         // Any variant other than 0 lands here. Only the cutout constructor sets such a value, so
         // these casts match what it stored.
         default:
            PdfViewerKt.cancelAutomaticCutout((androidx.compose.runtime.MutableState)this.draft, (kotlinx.coroutines.CoroutineScope)this.onCancel, (ImageBitmapLeases)this.focusManager, (androidx.compose.runtime.MutableState)this.keyboard);
            return ud.o_2.a;
      }
   }
}
