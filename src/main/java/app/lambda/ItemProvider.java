/*
 * Item source backed by two tables: item lookups go to the PdfParser first and fall back to the
 * base SlotTable, while the count comes from the base table's pos. renderItem emits each item as a
 * Compose group that passes the item's content to SlotTable.item together with the FormatType's
 * key.
 */
package app.lambda;

import app.compose.ComposableLambdaFactory;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.dispatch.ItemSource;
import app.dispatch.PdfParser;
import app.dispatch.SlotTable;
import app.layout.ComposeLambda3;
import app.layout.ContentLambda;

import kotlin.jvm.internal.Intrinsics;

public final class ItemProvider implements ItemSource {
   public final FormatType state;
   public final SlotTable base;
   public final PdfParser slots;

   /**
    * The base is typed ItemSlots here but stored as a plain SlotTable.
    */
   public ItemProvider(FormatType state, ItemSlots base, PdfParser slots) {
      this.state = state;
      this.base = base;
      this.slots = slots;
   }

   @Override
   public final int size() {
      return this.base.getTable().pos;
   }

   @Override
   public final Object getItem(int index) {
      // A null from the PdfParser, whether the index is absent or the stored value is null, falls
      // through to the base table.
      Object item = this.slots.getAt(index);
      if (item == null) {
         item = this.base.getSlot(index);
      }

      return item;
   }

   @Override
   public final int indexOf(Object withKey) {
      // Only the PdfParser is searched; the base table is not consulted.
      return this.slots.indexOf(withKey);
   }

   @Override
   public final void renderItem(int index, Object key, Composer composer, int flags) {
      composer.startReplaceGroup(-1201380429);
      // change bits per argument: 4/2 for index, 32/16 for key, 256/128 for this provider
      int dirty = flags | (composer.changed(index) ? 4 : 2) | (composer.changed(key) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
      // shouldExecute decides from dirty whether the body runs; when it returns false, the group's
      // earlier output is kept.
      if (!composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         composer.skipCurrentGroup();
      } else {
         // The last argument moves change bits into item's parameter order: a changed key (32)
         // becomes 32 >> 3 = 4, and a changed index (4) becomes 4 << 3 = 32.
         SlotTable.item(key, index, this.state.key, ComposableLambdaFactory.create(1142237095, new ContentLambda(this, index, 2), composer), composer, dirty >> 3 & 14 | 3072 | dirty << 3 & 112);
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // If the group can be restarted, the same index, key and original flags are captured so
         // that a later recomposition can rerun this item.
         scope.updateScope(new ComposeLambda3(this, index, key, flags, 3));
      }

   }

   /**
    * Two providers are equal when their base tables are equal, whatever their state or PdfParser;
    * hashCode matches this.
    */
   @Override
   public final boolean equals(Object other) {
      var result = false;
      if (this == other) {
         return true;
      } else if (!(other instanceof ItemProvider)) {
         return false;
      } else {
         SlotTable otherBase = ((ItemProvider)other).base;
         if (Intrinsics.areEqual(this.base, otherBase)) {
            result = true;
         }
         return result;
      }
   }

   @Override
   public final int hashCode() {
      return this.base.hashCode();
   }
}
