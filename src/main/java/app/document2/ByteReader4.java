/*
 * Reads little-endian unsigned integers from a byte array with bounds checks, computes CRC-32
 * checksums from a lookup table, and gathers plain text from an archive. Every integer read goes
 * through readUnsignedByte, so an out-of-range index raises the Malformed failure, while
 * checkLimit raises the Limit failure. extractText reads the folder index first, then each entry
 * in order, and stops once the character budget is spent.
 */
package app.document2;

import app.input.InputUtilsKt;
import kotlin.Pair;
import java.util.ArrayList;
import java.util.zip.DataFormatException;

public final class ByteReader4 {
  /**
   * Lookup table for the reflected polynomial 0xEDB88320, filled once in the static initializer;
   * entry i is the result of eight shift steps on byte value i.
   */
  public static final int[] crcTable;

  static {
    final int[] table = new int[256];
    for (int i = 0; i < 256; i++) {
      int value = i;
      // Each step shifts right and XORs in the polynomial only when the bit shifted out was 1.
      for (int bit = 0; bit < 8; bit++) value = (value & 1) != 0 ? value >>> 1 ^ 0xEDB88320 : value >>> 1;
      table[i] = value;
    }
    crcTable = table;
  }

  // CRC-32 over data[start, end) without the usual initial and final inversion.
  public static final long crc32(final byte[] data, int start, int end) {
    int crc = 0;
    for (int index = start; index < end; index++) {
      // The mask drops the sign extension of the byte, so the low byte of crc XOR the data byte
      // picks an entry in 0..255.
      crc = crcTable[(crc ^ data[index]) & 0xFF] ^ crc >>> 8;
    }
    // Masking gives the unsigned 32-bit value, in 0..4294967295.
    return (long) crc & 0xFFFFFFFFL;
  }

  public static final void checkLimit(boolean requirement) {
    if (!requirement) throw new FormatProfileException(FailureKind2.Limit, "This Outlook data file exceeds the bounded reader limits.");
  }

  public static final int readUnsignedByte(int index, byte[] body) {
    checkMalformed(index >= 0 && index < body.length);
    return body[index] & 0xFF;
  }

  public static final int readUInt16(int index, byte[] body) {
    // Bytes 0x34 then 0x12 give 0x1234.
    return readUnsignedByte(index, body) | (readUnsignedByte(index + 1, body) << 8);
  }

  public static final long readUInt32(int index, byte[] body) {
    long value = 0L;
    for (int byteIndex = 0; byteIndex <= 3; byteIndex++) {
      value |= (long) readUnsignedByte(index + byteIndex, body) << (byteIndex * 8);
    }
    return value;
  }

  public static final long readUInt64(int index, byte[] body) {
    long value = 0L;
    for (int byteIndex = 0; byteIndex <= 7; byteIndex++) {
      value |= (long) readUnsignedByte(index + byteIndex, body) << (byteIndex * 8);
    }
    // A set top bit makes the long negative, so values above Long.MAX_VALUE count as malformed.
    checkMalformed(value >= 0L);
    return value;
  }

  public static final void checkMalformed(boolean requirement) {
    if (!requirement) throw new FormatProfileException(FailureKind2.Malformed, "The Outlook data file is damaged or incomplete.");
  }

  // Collects the plain text of all entries up to maxChars; the flag tells whether the result is complete.
  public static final kotlin.Pair<String, Boolean> extractText(ArchiveReader reader, int maxChars) throws DataFormatException {
    // maxChars must lie in 1..16777216.
    if (1 > maxChars || maxChars >= 16777217) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    ArrayList<FolderInfo> folders = reader.readIndex().folders;
    boolean anyPartial = false;
    for (FolderInfo folder : folders) {
      // A folder flagged more or unavailable makes the result incomplete even if all text fits.
      if (folder.more || folder.unavailable) {
        anyPartial = true;
        break;
      }
    }
    boolean complete = !anyPartial;
    StringBuilder accepted = new StringBuilder();
    for (FolderInfo folder : folders) {
      for (Entry2 entry : folder.entries) {
        HttpUtil.checkCancelled();
        Message message = reader.readEntry(entry.nodeId);
        String text = InputUtilsKt.concatFour(folder.name, "\n", MailParser.buildPlainText(message), "\n\n");
        if (message.incomplete) {
          complete = false;
        }
        // With maxChars 100 and 90 characters accepted, a 15-character text exceeds the remaining
        // 10, so the result is cut and flagged incomplete.
        if (text.length() > maxChars - accepted.length()) {
          // Keep only what still fits and report the result as truncated.
          accepted.append(te.n_2.H1(maxChars - accepted.length(), text));
          return new kotlin.Pair<>(accepted.toString(), false);
        }
        accepted.append(text);
      }
    }
    return new kotlin.Pair<>(accepted.toString(), complete);
  }
}
