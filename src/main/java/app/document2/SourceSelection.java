/*
 * Groups a source block with seen and pending hash sets; the constructor stores the given sets
 * themselves, so every holder shares and changes the same sets.
 */
package app.document2;

import java.util.HashSet;

public final class SourceSelection {
   public final PositionedBlock source;
   public final HashSet seen;
   public final HashSet pending;

   public SourceSelection(PositionedBlock source, HashSet seen, HashSet pending) {
      this.source = source;
      this.seen = seen;
      this.pending = pending;
   }
}
