/*
 * An immutable decoded byte payload with its index and flags, where a constructor mask can replace
 * chosen arguments with fixed defaults.
 */
package app.document2;

public final class DecodedPayload2 {
   public final byte[] decoded;
   public final boolean verified;
   public final boolean compressed;
   public final boolean trusted;
   public final int index;
   public final boolean encrypted;
   public final int padding;

   public DecodedPayload2(int index, byte[] decoded, boolean compressed, boolean trusted, boolean encrypted, int padding, int defaultsMask) {
      // Bits of defaultsMask select default values; bit 4 also clears verified.
      this.index = index;
      this.decoded = decoded;
      // Example: mask 0x14 (bits 4 and 0x10) gives verified false and trusted true, whatever
      // trusted was passed; mask 0 keeps every argument and sets verified true.
      this.verified = (defaultsMask & 4) == 0;
      this.compressed = (defaultsMask & 8) != 0 ? false : compressed;
      this.trusted = (defaultsMask & 0x10) != 0 ? true : trusted;
      this.encrypted = (defaultsMask & 0x20) != 0 ? false : encrypted;
      this.padding = (defaultsMask & 0x40) != 0 ? 0 : padding;
   }
}
