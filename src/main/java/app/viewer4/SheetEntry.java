/*
 * Pairs a name with a list of sheets and stores both references as given.
 */
package app.viewer4;

import java.util.List;

public final class SheetEntry {

   public final String name;
   public final List sheets;

   public SheetEntry(String name, List sheets) {
      this.name = name;
      this.sheets = sheets;
   }
}
