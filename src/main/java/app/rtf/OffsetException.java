/*
 * Checked exception with no message that carries an offset and a length as longs.
 */
package app.rtf;

public final class OffsetException extends Exception {
   public final long offset;
   public final long length;

   public OffsetException(long offset, long length) {
      super();
      this.offset = offset;
      this.length = length;
   }
}
