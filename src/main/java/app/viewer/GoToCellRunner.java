/*
 * Adapts a go-to-cell commit into a no-argument function. The constructor captures the eight
 * values, and invoke passes them unchanged to ArchiveFilesKt.handleToolCommit and then returns
 * ud.o_2.a. The super call gives le.i_2 an arity of 0, the owner le.j_2, the name "go" and a
 * signature string listing the same eight parameter types.
 */
package app.viewer;

public final class GoToCellRunner extends le.i_2 implements kotlin.jvm.functions.Function0 {
   public final boolean enabled;
   public final GridCellJumpTarget target;
   public final kotlin.jvm.functions.Function1 onJump;
   public final androidx.compose.ui.focus.FocusManager focusManager;
   public final androidx.compose.ui.platform.SoftwareKeyboardController keyboardController;
   public final kotlin.jvm.functions.Function0 onDismiss;
   public final androidx.compose.runtime.MutableState inputState;
   public final androidx.compose.runtime.MutableState errorState;

   public GoToCellRunner(boolean enabled, GridCellJumpTarget target, kotlin.jvm.functions.Function1 onJump, androidx.compose.ui.focus.FocusManager focusManager, androidx.compose.ui.platform.SoftwareKeyboardController keyboardController, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.MutableState inputState, androidx.compose.runtime.MutableState errorState) {
      super(0, le.j_2.class, "go", "GridGoToCellDialog$go(ZLcom/example/universalfileopener/ui/screens/viewer/viewers/GridCellJumpTarget;Lkotlin/jvm/functions/Function1;Landroidx/compose/ui/focus/FocusManager;Landroidx/compose/ui/platform/SoftwareKeyboardController;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
      this.enabled = enabled;
      this.target = target;
      this.onJump = onJump;
      this.focusManager = focusManager;
      this.keyboardController = keyboardController;
      this.onDismiss = onDismiss;
      this.inputState = inputState;
      this.errorState = errorState;
   }

   @Override
   public final Object invoke() {
      // The two states are only copied into locals here and never read, so handleToolCommit sees
      // their values as they are at the moment of the call.
      androidx.compose.runtime.MutableState input = this.inputState;
      androidx.compose.runtime.MutableState error = this.errorState;
      // The argument order must match handleToolCommit's parameters. Both states have the same
      // MutableState type, so swapping input and error would still compile but would mix them up.
      ArchiveFilesKt.handleToolCommit(this.enabled, this.target, this.onJump, this.focusManager, this.keyboardController, this.onDismiss, input, error);
      return ud.o_2.a;
   }
}
