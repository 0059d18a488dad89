/*
 * Pairs a decoded byte array with a FontType value.
 */
package app.document2;

public final class DecodeResult2 {
   public final byte[] data;
   public final FontType parameters;

   public DecodeResult2(byte[] data, FontType parameters, String name) {
      this.data = data;
      this.parameters = parameters;
   }
}
