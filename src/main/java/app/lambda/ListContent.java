/*
 * Dispatches on classId between three jobs that share one item list and one mutable state: placing
 * text entries through a builder, declaring a lazy column's rows, and selecting an entry by index.
 * Mode 0 hands the list to a ResultLambda in mode 0; mode 1 wires key, type and content lambdas
 * over the same list; any other id writes the chosen entry into dataState.
 */
package app.lambda;

import androidx.compose.runtime.internal.ComposableLambda;
import p1.ComposableLambdas;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import app.kotlin.collections.ListUtils;
import app.layout.ComposeBuilder;
import app.ui.editor.ListItemLambda;
import app.viewer2.IndexedItemFunction;
import app.viewer2.ItemContentLambda;
import app.viewer2.MiscLambda;
import app.viewer4.ViewerEntry;
import app.text.TextBuilder;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ListContent implements Function1 {
   public final int classId;
   public final MutableState dataState;
   public final ArrayList items;

   /**
    * Always builds mode 0, the placement mode.
    */
   public ListContent(MutableState dataState, ArrayList items) {
      this.classId = 0;
      this.dataState = dataState;
      this.items = items;
   }

   public ListContent(ArrayList items, MutableState dataState, int classId) {
      this.classId = classId;
      this.items = items;
      this.dataState = dataState;
   }

   @Override
   public final Object invoke(Object p1) {
      // Modes 0 and 1 fall through to the Unit return at the end; the default mode returns its own
      // Unit.
      switch(this.classId) {
         case 0: {
            TextBuilder builder = (TextBuilder)p1;
            ResultLambda placement = new ResultLambda(0, this.items);
            // the flag is only set while the items are being placed
            builder.placingInScope = true;
            placement.invoke(builder);
            builder.placingInScope = false;
            // The value read here is discarded.
            this.dataState.getValue();
            break;
         }
         case 1: {
            ComposeBuilder scope = (ComposeBuilder)p1;
            Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
            MiscLambda keyFn = new MiscLambda(0);
            ArrayList items = this.items;
            int size = items.size();
            ListItemLambda content = new ListItemLambda(4, keyFn, items);
            IndexedItemFunction typeFn = new IndexedItemFunction(0, items);
            ItemContentLambda itemContent = new ItemContentLambda(items, this.dataState, 0);
            // The row count is taken once from items.size() above, so it matches the list as it
            // was when this block ran.
            scope.items(size, content, typeFn, ComposableLambdas.of(itemContent, true, 802480018));
            break;
         }
         default: {
            // getOrNull returns null for an index outside the list, so an out-of-range index
            // leaves dataState unchanged instead of throwing.
            ViewerEntry entry = (ViewerEntry)ListUtils.getOrNull((Integer)p1, this.items);
            if (entry != null) {
               this.dataState.setValue(entry);
            }

            return Unit.INSTANCE;
         }
      }

      return Unit.INSTANCE;
   }
}
