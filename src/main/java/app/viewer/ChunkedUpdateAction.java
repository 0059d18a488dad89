/*
 * Recomposition callback that draws a cell decoration again: invoke takes the Composer as its
 * first argument, ignores the second, and calls TableComposablesKt.cellDecoration with the
 * captured map, id and transform. Both kind values run the same call.
 */
package app.viewer;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import pptx.PartTransform;

public final class ChunkedUpdateAction implements Function2 {
   public final int kind;
   public final Map $baseDecoration;
   public final String $id;
   public final PartTransform $onMenuItemClick;
   public final int $$changed;

   public ChunkedUpdateAction(Map baseDecoration, String id, PartTransform onMenuItemClick, int changed, int kind) {
      this.kind = kind;
      this.$baseDecoration = baseDecoration;
      this.$id = id;
      this.$onMenuItemClick = onMenuItemClick;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object o1, Object o2) {
      Composer composer = (Composer) o1;
      switch (this.kind) {
         case 0: {
            // The low bit is set on the captured changed flags before updateChangedFlags, the
            // pattern Compose uses when it runs a restartable composable again.
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            TableComposablesKt.cellDecoration(this.$baseDecoration, this.$id, this.$onMenuItemClick, composer, flags);
            break;
         }
         default: {
            int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
            TableComposablesKt.cellDecoration(this.$baseDecoration, this.$id, this.$onMenuItemClick, composer, flags);
         }
      }

      return Unit.INSTANCE;
   }
}
