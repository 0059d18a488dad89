/*
 * Passes a framed, block-based byte stream through unchanged while parsing its layout, so that
 * each block's declared size is checked and charged to a ByteBudget before the payload is read.
 * The public fields hold the parse state that both read methods share: header bytes first, then
 * for each block a four-byte size, the payload and an optional checksum, until a zero size ends
 * parsing. The bulk read copies payload bytes directly and sends header and size bytes through the
 * single-byte read, where all the parsing happens.
 */
package app.document3;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BlockInputStream extends InputStream {
  public final BufferedInputStream input;

  public final ByteBudget budget;

  /**
   * A flag byte of 0x19 at offset 4 sets bits 0, 3 and 4, giving 7 + 4 + 8 = 19 header bytes and
   * turning block checksums on.
   */
  public int headerLength = 7;

  public int headerBytesRead;

  public boolean blockChecksum;

  public long sizeValue;

  public int sizeBytesRead;

  public long skipRemaining;

  public boolean endReached;

  public BlockInputStream(BufferedInputStream input, ByteBudget budget) {
    this.input = input;
    this.budget = budget;
  }

  /**
   * Closing does nothing, so the wrapped stream stays open.
   */
  @Override
  public final void close() {
  }

  @Override
  public final int read() throws IOException {
    int read = this.input.read();
    if (read >= 0) {
      int headerLength = this.headerLength;
      int headerRead = this.headerBytesRead;
      if (headerRead < headerLength) {
        // The flag byte decides how long the header is and whether blocks carry a checksum
        if (headerRead == 4) {
          this.headerLength = headerLength + ((read & 1) != 0 ? 4 : 0) + ((read & 8) != 0 ? 8 : 0);
          this.blockChecksum = (read & 16) != 0;
        }
        this.headerBytesRead = headerRead + 1;
        return read;
      }
      if (!this.endReached) {
        long remaining = this.skipRemaining;
        if (remaining > 0) {
          this.skipRemaining = remaining - 1;
        } else {
          int sizeRead = this.sizeBytesRead;
          this.sizeBytesRead = sizeRead + 1;
          // Size bytes are little-endian: 00 00 01 00 give 65536, which is then charged as 131072.
          long size = this.sizeValue | (((long) read) << (sizeRead * 8));
          this.sizeValue = size;
          if (sizeRead + 1 == 4) {
            if (size == 0) {
              this.endReached = true;
            } else {
              // The top bit is masked off before the 4194304-byte limit is checked.
              long blockSize = size & 2147483647L;
              if (blockSize > 4194304) {
                throw new VolumeLimitException();
              }
              this.budget.charge(65536 + blockSize, true);
              this.skipRemaining = blockSize + (this.blockChecksum ? 4 : 0);
            }
            this.sizeValue = 0L;
            this.sizeBytesRead = 0;
          }
        }
      }
    }
    return read;
  }

  @Override
  public final int read(byte[] b, int off, int len) throws IOException {
    ae.l_2.g(b, "b");
    if (len == 0) {
      return 0;
    }
    int headerRead = this.headerBytesRead;
    int headerLength = this.headerLength;
    if (headerRead == headerLength) {
      long remaining = this.skipRemaining;
      if (remaining > 0) {
        int count = (int) Math.min(len, remaining);
        BufferedInputStream stream = this.input;
        int readCount = stream.read(b, off, count);
        if (readCount <= 0) {
          return readCount;
        }
        this.skipRemaining -= readCount;
        return readCount;
      }
    }
    int single = read();
    if (single < 0) {
      return -1;
    }
    b[off] = (byte) single;
    return 1;
  }
}
