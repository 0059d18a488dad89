/*
 * Holds a byte array as a Marker5 value, keeping the same array reference.
 */
package app.viewer;

import app.document3.Marker5;

public final class ByteSource implements Marker5 {
   public final byte[] bytes;

   public ByteSource(byte[] bytes) {
      this.bytes = bytes;
   }
}
