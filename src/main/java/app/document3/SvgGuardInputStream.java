/*
 * Input stream wrapper with two modes fixed by the constructor. In mode 0 it reads from a
 * BufferedInputStream and feeds every byte read to a case-insensitive KMP matcher held in a
 * ManifestParser. As soon as the full pattern appears, it throws IllegalStateError, so a document
 * type or entity declaration never gets past this stream. In mode 1 it reads from a
 * PrintCallbackHolder and, when scanning was requested, hands every chunk read to a second
 * PrintCallbackHolder through update. The matcher's position lives in the ManifestParser across
 * calls, so a pattern split over two reads is still caught.
 */
package app.document3;

import errors.IllegalStateError;
import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import printing.PrintCallbackHolder;

public final class SvgGuardInputStream extends InputStream {

  public final Object source;
  /**
   * Reused by every single-byte read, so read() allocates nothing per call.
   */
  public final byte[] singleByte;
  /**
   * Holds a ManifestParser in mode 0, and a PrintCallbackHolder or null in mode 1. The casts in
   * each method depend on this agreeing with mode.
   */
  public final Object matcher;
  public final int mode;

  public SvgGuardInputStream(BufferedInputStream source) {
    super();
    this.mode = 0;
    this.source = source;
    this.singleByte = new byte[1];
    this.matcher = new ManifestParser(1);
  }

  public SvgGuardInputStream(PrintCallbackHolder source, boolean scan) {
    super();
    this.mode = 1;
    this.source = source;
    this.singleByte = new byte[1];
    this.matcher = scan ? new PrintCallbackHolder(7) : null;
  }

  private final void prepare() {
  }

  @Override
  public final void close() throws IOException {
    // Only mode 0 closes its source; in mode 1 the PrintCallbackHolder is left open.
    switch (this.mode) {
      case 0:
        ((BufferedInputStream) this.source).close();
        break;
      case 1:
        break;
      default:
        break;
    }
  }

  /**
   * Runs bytes offset to offset+length through the matcher, one byte at a time, continuing from
   * wherever the previous call stopped.
   */
  public void scanForDoctype(byte[] chunk, int offset, int length) {
    int end = offset + length;
    for (int j = offset; j < end; j++) {
      ManifestParser state = (ManifestParser) this.matcher;
      byte b = chunk[j];
      int[] lps = state.stringOffsets;
      byte[] needle = state.data;
      // Zero bytes are skipped entirely and leave the match position unchanged.
      if (b != 0) {
        int i = b & 255;
        // ASCII a to z are folded to upper case before matching; for example 'd' (100) becomes 'D'
        // (68).
        if (97 <= i && i < 123) {
          b = (byte) (b - 32);     // to upper case
        }
        // Case-insensitive KMP match; a full match of the pattern rejects the stream.
        while (state.stringPoolOffset > 0 && b != needle[state.stringPoolOffset]) {
          // On a mismatch, the position falls back along the failure table in stringOffsets
          // instead of restarting at zero, so an overlapping partial match is kept.
          state.stringPoolOffset = lps[state.stringPoolOffset - 1];
        }
        if (b == needle[state.stringPoolOffset]) {
          state.stringPoolOffset++;
        }
        if (state.stringPoolOffset == needle.length) {
          // The position is moved to its fallback before the throw, so the matcher state stays
          // consistent if the stream is read again.
          state.stringPoolOffset = lps[state.stringPoolOffset - 1];
					throw new IllegalStateError("SVG document types and entity declarations are not allowed.", 0);
        }
      }
    }
  }

  @Override
  public final int read() throws IOException {
    switch (this.mode) {
      case 0: {
        BufferedInputStream input = (BufferedInputStream) this.source;
        byte[] bytes = this.singleByte;
        int n = input.read(bytes);
        // At end of stream, -1 is returned before any scanning or auditing.
        if (n < 0) {
          return -1;
        }
        // Only the n bytes actually read are scanned. With a one-byte buffer, n is 0 or 1 here.
        scanForDoctype(bytes, 0, n);
        return bytes[0] & 255;
      }
      default: {
        PrintCallbackHolder stream = (PrintCallbackHolder) this.source;
        byte[] b = this.singleByte;
        int n = stream.readInto(b, 0, 1);
        if (n < 0) {
          return -1;
        }
        PrintCallbackHolder audit = (PrintCallbackHolder) this.matcher;
        if (audit != null) {
          audit.update(b, 0, n);
        }
        return b[0] & 255;
      }
    }
  }

  @Override
  public final int read(byte[] destination, int start, int length) throws IOException {
    switch (this.mode) {
      case 0:
        int n = ((BufferedInputStream) source).read(destination, start, length);
        // Only the n bytes actually read are scanned, starting at start. Results of 0 or -1 are
        // passed back without scanning.
        if (n > 0) {
          scanForDoctype(destination, start, n);
        }
        return n;
      default:
        n = ((PrintCallbackHolder) source).readInto(destination, start, length);
        // Only positive counts reach the audit holder, and only over the region that was filled.
        if (n > 0) {
          PrintCallbackHolder audit = (PrintCallbackHolder) this.matcher;
          if (audit != null) {
            audit.update(destination, start, n);
          }
        }
        return n;
    }
  }
}
