/*
 * Fills a LazyListScope with one of four list bodies, chosen by classId, over the same items. Ids
 * 0 and 1 register items.size() entries through a0.l_2.t, and each entry is drawn by a ListItemRow
 * variant that shares the list and both functions. Id 2 and every other id call scope.s with a key
 * lambda and a content-type lambda built over items, and draw each entry with a PdfPageList
 * variant. Every body returns Unit, and the class keeps no state beyond its four constructor
 * fields.
 */
package app.viewer;

import java.util.List;

import docx.ColumnKeyLambda;
import home.ColumnContentType;
import keys.ColumnKeySelector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyListContent5 implements Function1 {
   // Selects which list body this instance builds.
   public final int classId;
   public final List itemContent;
   public final Function1 force24Hour;
   public final Function1 $booleanFallback;

   public LazyListContent5(List itemContent, Function1 force24Hour, Function1 booleanFallback, int classId) {
      this.classId = classId;
      this.itemContent = itemContent;
      this.force24Hour = force24Hour;
      this.$booleanFallback = booleanFallback;
   }

   @Override
   public final Object invoke(Object receiver) {
      int classId = this.classId;
      androidx.compose.foundation.lazy.LazyListScope scope = (androidx.compose.foundation.lazy.LazyListScope) receiver;
      // Any id other than 0, 1 or 2, such as 3 or -1, takes the default body.
      switch (classId) {
         case 0: {
            List items = this.itemContent;
            int size = items.size();
            ListItemRow row = new ListItemRow(items, this.force24Hour, this.$booleanFallback, 0);
            // Each case passes its own fixed integer to ComposableLambdas.of, so the four entry
            // lambdas stay distinct from one another.
            a0.l_2.t(scope, size, null, p1.ComposableLambdas.of(row, true, -638897459), 6);
            break;
         }
         case 1: {
            List items = this.itemContent;
            int size = items.size();
            ListItemRow row = new ListItemRow(items, this.force24Hour, this.$booleanFallback, 1);
            a0.l_2.t(scope, size, null, p1.ComposableLambdas.of(row, true, -1801309187), 6);
            break;
         }
         case 2: {
            RowKeySelector keySelector = new RowKeySelector(14);
            List items = this.itemContent;
            int size = items.size();
            // The key and content-type lambdas are built over the same items list as the entry
            // content, and its size gives the entry count.
            RowKeyLambda key = new RowKeyLambda(12, keySelector, items);
            RowContentType contentType = new RowContentType(items, 15);
            PdfPageList pages = new PdfPageList(items, this.force24Hour, this.$booleanFallback, 0);
            scope.s(size, key, contentType, p1.ComposableLambdas.of(pages, true, 2039820996));
            break;
         }
         default: {
            ColumnKeySelector keySelector = new ColumnKeySelector(14);
            List items = this.itemContent;
            int size = items.size();
            ColumnKeyLambda key = new ColumnKeyLambda(13, keySelector, items);
            ColumnContentType contentType = new ColumnContentType(items, 8);
            PdfPageList pages = new PdfPageList(items, this.force24Hour, this.$booleanFallback, 1);
            scope.s(size, key, contentType, p1.ComposableLambdas.of(pages, true, 802480018));
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
