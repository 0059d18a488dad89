/*
 * Pairs a list of items with a GridRange anchor and a hidden flag; the two-argument constructor
 * sets the flag to false.
 */
package xlsx;

import java.util.List;

public final class XlsxDrawingRef {
   public final List items;
   public final GridRange anchor;
   public final boolean hidden;

   public XlsxDrawingRef(List items, GridRange anchor) {
      this(items, anchor, false);
   }

   public XlsxDrawingRef(List items, GridRange anchor, boolean hidden) {
      this.items = items;
      this.anchor = anchor;
      this.hidden = hidden;
   }

   public final boolean isHidden() {
      return this.hidden;
   }

   public final List getItems() {
      return this.items;
   }
}
