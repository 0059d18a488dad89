/*
 * Sends one value into a CsvEditorState, chosen by kind. Kinds 0 to 2 set the scroll position or
 * currentPath and return Unit. Kinds 3 and above act as DisposableEffect bodies, each returning a
 * ViewModelCleaner tagged 0, 1 or 2.
 */
package app.viewer4;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewerCallback3 implements Function1 {
   public final CsvEditorState viewModel;
   public final int kind;

   public ViewerCallback3(CsvEditorState viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
         case 0:
            ((Integer)value).getClass();
            this.viewModel.setScrollPosition((Integer)value);
            return Unit.INSTANCE;
         // Unlike kind 2, this skips the null check, so a null path is stored as is.
         case 1:
            this.viewModel.currentPath.setValue((String)value);
            return Unit.INSTANCE;
         case 2:
            Intrinsics.checkNotNullParameter((String)value, "it");
            this.viewModel.currentPath.setValue((String)value);
            return Unit.INSTANCE;
         case 3:
            Intrinsics.checkNotNullParameter((DisposableEffectScope)value, "$this$DisposableEffect");
            return new ViewModelCleaner(this.viewModel, 0);
         case 4:
            Intrinsics.checkNotNullParameter((DisposableEffectScope)value, "$this$DisposableEffect");
            return new ViewModelCleaner(this.viewModel, 1);
         // Every kind above 4 lands here, as well as 5, and uses cleaner tag 2.
         default:
            Intrinsics.checkNotNullParameter((DisposableEffectScope)value, "$this$DisposableEffect");
            return new ViewModelCleaner(this.viewModel, 2);
      }
   }
}
