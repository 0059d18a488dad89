/*
 * SlotTable whose table is a new PdfParser holding one SlotEntry, built from the renderer and
 * factory and stored under the given id.
 */
package app.lambda;

import app.dispatch.PdfParser;
import app.dispatch.SlotTable;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

public final class ItemSlots extends SlotTable {
   public final PdfParser slots;

   public ItemSlots(Function4 factory, Function1 renderer, int id) {
      PdfParser table = new PdfParser(0);
      table.addChunk(id, new SlotEntry(renderer, factory));
      this.slots = table;
   }

   @Override
   public final PdfParser getTable() {
      return this.slots;
   }
}
