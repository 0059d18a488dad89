/*
 * Function over an Integer index that reads from a ParsedDrawing. Mode 0 looks up the group list
 * stored under that index in groupsByIndex. Any other mode returns the element at that position in
 * elements.
 */
package app.document3;

import kotlin.jvm.functions.Function1;
import app.kotlin.collections.EmptyList;
import app.kotlin.collections.ListUtils;
import java.util.List;
import java.util.Map;

public final class IndexedLookup implements Function1 {
   public final int mode;
   public final ParsedDrawing owner;

   public IndexedLookup(ParsedDrawing owner, int mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object o) {
      int mode = this.mode;
      Integer index = (Integer) o;
      switch (mode) {
         case 0: {
            // A missing key yields null, which is replaced by EmptyList.INSTANCE so
            // ListUtils.toList never receives null.
            List list = (List) ((Map) this.owner.groupsByIndex.getValue()).get(index);
            return ListUtils.toList(list == null ? EmptyList.INSTANCE : list);
         }
         default: {
            int position = index;
            // The Integer is unboxed to a position, and the result is cast to DrawingElement.
            return (DrawingElement) this.owner.elements.get(position);
         }
      }
   }
}
