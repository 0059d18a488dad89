/*
 * Decrypts bytes in place with a keystream built from four 16-bit registers, which are updated for
 * each byte from a lookup table. The registers persist across calls, so a stream can be processed
 * in chunks, and they start from whatever values the caller has set.
 */
package app.rar.crypto;

public final class Rar3Decryptor implements StreamTransform {

   public int keyA;
   public int keyB;
   public int keyC;
   public int shiftReg;

   @Override
   public void transform(byte[] data, int offset, int len) {
      for (int i = offset; i < offset + len; i++) {
         this.keyA = (this.keyA + 4660) & 0xFFFF;
         int tableIndex = (this.keyA & 0x1FE) >>> 1;
         int table = Rar3Tables.table[tableIndex];
         this.keyB = (this.keyB ^ table) & 0xFFFF;
         this.keyC = (this.keyC - (table >>> 16 & 0xFFFF)) & 0xFFFF;
         int encByte = (this.keyC ^ this.keyA) & 0xFFFF;
         int rotated = ((this.shiftReg & 1) << 15 | this.shiftReg >>> 1) & 0xFFFF;
         int mixed = rotated ^ this.keyB;
         this.shiftReg = ((mixed & 1) << 15 | (mixed & 0xFFFF) >>> 1) & 0xFFFF;
         this.keyA = (encByte ^ this.shiftReg) & 0xFFFF;
         // Only the high byte of the new keyA is XORed into the data.
         data[i] ^= (byte)(this.keyA >>> 8);
      }
   }
}
