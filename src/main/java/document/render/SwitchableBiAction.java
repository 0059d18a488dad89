/*
 * Two-argument callback that re-runs one of three composable render calls with arguments captured
 * at construction. The variant picks which call, and the Composer arrives as the first argument.
 * The general constructor takes any variant, while the second one fixes variant 0 for a
 * ComposableBlock with its BlockModel.
 */
package document.render;

import androidx.datastore.preferences.protobuf.k1_2;
import kotlin.jvm.functions.Function2;
import geo.GeoDocument;
import geom2.Unit;
import androidx.compose.ui.Modifier;
import office.model.BlockModel;
import androidx.compose.runtime.Composer;
import runtime.RuntimeHelpers;

public final class SwitchableBiAction implements Function2 {
   public final int variant;
   /**
    * first and second hold, by variant: 0, a ComposableBlock and a BlockModel; 1, a GeoDocument
    * and a String; any other value, an ItemState and an ItemStyle. The casts in invoke fail if the
    * stored objects don't match the variant.
    */
   public final Object first;
   public final Object second;
   public final long value;
   public final Modifier modifier;
   public final int changed;

   public SwitchableBiAction(Object first, Object second, long value, Modifier modifier, int changed, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.value = value;
      this.modifier = modifier;
      this.changed = changed;
   }

   public SwitchableBiAction(ComposableBlock block, Modifier modifier, BlockModel model, long value, int changed) {
      this.variant = 0;
      this.first = block;
      this.modifier = modifier;
      this.second = model;
      this.value = value;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.variant) {
      case 0: {
         ComposableBlock block = (ComposableBlock)this.first;
         BlockModel model = (BlockModel)this.second;
         Composer composer = (Composer)composerArg;
         // Every branch ORs 1 into the stored changed flags and passes the result through
         // updateChangedFlags; changedArg from the caller is not read.
         int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
         block.render(this.modifier, model, this.value, composer, flags);
         break;
      }
      case 1: {
         GeoDocument document = (GeoDocument)this.first;
         String text = (String)this.second;
         Composer composer = (Composer)composerArg;
         int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
         // Argument order differs between branches: here value comes before the modifier, while
         // block.render takes the modifier first.
         k1_2.c(document, text, this.value, this.modifier, composer, flags);
         break;
      }
      default: {
         ItemState state = (ItemState)this.first;
         ItemStyle style = (ItemStyle)this.second;
         Composer composer = (Composer)composerArg;
         int flags = RuntimeHelpers.updateChangedFlags(this.changed | 1);
         ItemComposables.render(state, style, this.value, this.modifier, composer, flags);
         break;
      }
      }

      return Unit.INSTANCE;
   }
}
