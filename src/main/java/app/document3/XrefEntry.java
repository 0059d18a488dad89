/*
 * Pairs a long offset with its CommentCollector target; the class defines no equals, so two
 * instances compare by identity.
 */
package app.document3;

public final class XrefEntry {

   public final long offset;
   public final CommentCollector target;


   public XrefEntry(long offset, CommentCollector target) {
      this.offset = offset;
      this.target = target;
   }
}
