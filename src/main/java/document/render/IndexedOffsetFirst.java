/*
 * DocumentItem subtype whose only data is an integer index, fixed at construction.
 */
package document.render;

public final class IndexedOffsetFirst extends DocumentItem {
   public final int index;

   public IndexedOffsetFirst(int index) {
      this.index = index;
   }

   public final int getIndex() {
      return this.index;
   }
}
