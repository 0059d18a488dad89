/*
 * Holds a dictionary's decoded values in a list and returns them by position, with the size fixed
 * at construction.
 */
package app.parquet;

import java.util.ArrayList;
import java.util.List;

public final class DictionaryColumn implements StringColumn {
   public final ArrayList values;
   public final long size;

   public DictionaryColumn(ArrayList values) {
      this.values = values;
      this.size = (long)values.size();
   }

   public long getSize() {
      return this.size;
   }

   public String valueAt(long index) {
      Integer position;
      // Indices beyond int range become -1 instead of being truncated; a plain cast would turn
      // 4,294,967,296 into 0.
      if (0L <= index && index <= 2147483647L) {
         position = (int)index;
      } else {
         position = null;
      }

      return (String)ld.o_2.c1(position != null ? position : -1, (List)this.values);
   }
}
