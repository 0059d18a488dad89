/*
 * Decodes Base64 text in pieces, keeping a partly filled quantum in bits and bitCount between
 * calls so the input may be split at any byte.
 */
package app.document2;

// Base64 decoder that keeps an incomplete quantum between calls and stops at the first '='.
public final class Base64Decoder extends Decoder {
  public int bitCount;
  public boolean padded;
  public int bits;

  @Override
  public final int decode(int length, byte[] input, byte[] output) {
    int out = 0;
    int cursor = 0;
    // Once padded is set, the loop no longer runs, so every later call returns 0 bytes.
    while (cursor < length && !this.padded) {
      int data = input[cursor] & 255;
      int sextet;
      // A–Z map to 0–25, a–z to 26–51, digits to 52–61, '+' to 62 and '/' to 63; any other byte,
      // such as whitespace, is skipped.
      if (65 <= data && data < 91) {
        sextet = data - 65;
      } else if (97 <= data && data < 123) {
        sextet = data - 71;
      } else if (48 <= data && data < 58) {
        sextet = data + 4;
      } else if (data == 43) {
        sextet = 62;
      } else if (data == 47) {
        sextet = 63;
      } else {
        if (data == 61) {
          this.padded = true;
        }
        sextet = -1;
      }
      if (sextet >= 0) {
        this.bits = this.bits << 6 | sextet;
        int count = this.bitCount + 1;
        this.bitCount = count;
        if (count == 4) {
          output[out] = (byte) (this.bits >> 16);
          output[out + 1] = (byte) (this.bits >> 8);
          output[out + 2] = (byte) this.bits;
          out += 3;
          this.bits = 0;
          this.bitCount = 0;
        }
      }
      cursor++;
    }
    int remaining = this.bitCount;
    // After padding, two leftover sextets (12 bits) give one byte and three (18 bits) give two.
    // For "TQ==", 19<<6|16 = 1232 and 1232>>4 = 77, which is 'M'. A single leftover sextet is not
    // flushed.
    if (2 <= remaining && remaining < 4 && this.padded) {
      if (remaining == 2) {
        output[out] = (byte) (this.bits >> 4);
        out++;
      } else {
        output[out] = (byte) (this.bits >> 10);
        output[out + 1] = (byte) (this.bits >> 2);
        out += 2;
      }
      this.bitCount = 0;
    }
    return out;
  }
}
