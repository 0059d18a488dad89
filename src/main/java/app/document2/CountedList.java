/*
 * Holds an item list with a count that is stored as given, not computed from it.
 */
package app.document2;

import java.util.ArrayList;

public final class CountedList implements FormatTag {
   public final ArrayList items;
   public final int count;

   public CountedList(int count, ArrayList items) {
      this.items = items;
      this.count = count;
   }
}
