/*
 * Pairs a byte buffer with a length. Note that the constructor takes the length first.
 */
package app.document3;

public final class SizedBytes {
   public final byte[] bytes;
   public final int length;

   public SizedBytes(int length, byte[] bytes) {
      this.bytes = bytes;
      this.length = length;
   }
}
