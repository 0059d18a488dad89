package pptx;

import ra.d_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;

/**
 * Mode 0 orders map entries by where their key sits in order. Any other mode treats order as a
 * table of Integer values and compares indices into it.
 */
public final class IndexOrderComparator implements Comparator {
   public final int mode;
   public final ArrayList order;

   public IndexOrderComparator(int mode, ArrayList order) {
      this.mode = mode;
      this.order = order;
   }

   @Override
   public final int compare(Object first, Object second) {
      switch (this.mode) {
         case 0:
            // Map entries, descending by the position of their key in the list.
            Object secondKey = ((Map.Entry)second).getKey();
            ArrayList keyOrder = this.order;
            // indexOf returns -1 for a key that is not in the list, so under this descending order
            // such keys rank below every listed key.
            return d_2.i(keyOrder.indexOf(secondKey), keyOrder.indexOf(((Map.Entry)first).getKey()));
         default:
            // Indices, ascending by the values stored at them.
            int firstIndex = ((Number)first).intValue();
            ArrayList values = this.order;
            // Both indices must lie within order's bounds, otherwise get throws
            // IndexOutOfBoundsException.
            return d_2.i((Integer)values.get(firstIndex), (Integer)values.get(((Number)second).intValue()));
      }
   }
}
