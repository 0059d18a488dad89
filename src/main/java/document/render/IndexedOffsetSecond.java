/*
 * Another DocumentItem subtype of the same shape: one immutable integer index, nothing else.
 */
package document.render;

public final class IndexedOffsetSecond extends DocumentItem {
   public final int index;

   public IndexedOffsetSecond(int index) {
      this.index = index;
   }

   public final int getIndex() {
      return this.index;
   }
}
