/*
 * Composable function object that shows the search results dialog from the values captured at
 * construction. Each call passes the items, the index, four callbacks, the label, the enabled flag
 * and the count to ViewerComposablesKt.SearchResultsDialog, followed by the composer.
 */
package app.viewer4;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class RenderAction implements Function2 {
   public final List items;
   public final int index;
   public final String label;
   public final Function1 onSelect;
   public final Function1 onDismiss;
   public final Function0 onStart;
   public final Function0 onEnd;
   public final boolean enabled;
   public final int count;

   /**
    * The constructor order differs from the field order: onStart and onEnd come before label.
    */
   public RenderAction(List items, int index, Function1 onSelect, Function0 onStart, Function0 onEnd, String label, Function1 onDismiss, boolean enabled, int count, int flags) {
      this.items = items;
      this.index = index;
      this.onSelect = onSelect;
      this.onStart = onStart;
      this.onEnd = onEnd;
      this.label = label;
      this.onDismiss = onDismiss;
      this.enabled = enabled;
      this.count = count;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int changed = f1.t_2.T(1);
      ViewerComposablesKt.SearchResultsDialog(this.items, this.index, this.onSelect, this.onStart, this.onEnd, this.label, this.onDismiss, this.enabled, this.count, composer, changed);
      return Unit.INSTANCE;
   }
}
