/*
 * Holds mutable parse progress: the content-types map, types-seen and finished flags, the last
 * part name, and seen part names in insertion order.
 */
package office.repair;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ParseState {
   public final LinkedHashMap contentTypes;
   public boolean typesSeen;
   public boolean finished;
   public String lastPart;
   public final LinkedHashSet seenParts;

   public ParseState(LinkedHashMap contentTypes) {
      this.contentTypes = contentTypes;
      this.typesSeen = false;
      this.finished = false;
      this.lastPart = null;
      this.seenParts = new LinkedHashSet();
   }
}
