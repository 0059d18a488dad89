package djvu2;

public final class Bitmap2 {
   public final int width;
   public final int height;
   public final byte[] bits;

   public Bitmap2(byte[] bits, int width, int height) {
      this.width = width;
      this.height = height;
      this.bits = bits;
   }

   /**
    * Both sides are widened to long before multiplying, so 50000 × 50000 = 2,500,000,000 does not
    * wrap past Integer.MAX_VALUE.
    */
   public final long area() {
      return (long)this.width * (long)this.height;
   }

   // Bits are packed row by row, most significant bit first; outside pixels read as 0.
   public final int getBit(int x, int y) {
      // Example: width 10, pixel (3,1) has index 13, which is byte 13>>>3 = 1, shifted right by
      // 7-5 = 2.
      return x >= 0
            && x < this.width
            && y >= 0
            && y < this.height
            ? (this.bits[y * this.width + x >>> 3] & 255) >>> 7 - (y * this.width + x & 7) & 1
            : 0;
   }
}
