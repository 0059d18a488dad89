/*
 * Splits a character stream into TextLine records while tracking character position, line number
 * and tab column, and stops for good at limit characters or at end of input. readLine drives peek
 * and readChar: peek holds at most one read-ahead character in peeked, where -2 means none, and
 * readChar consumes it, reports it to onChar and advances position. Lines end at LF, CR or CR LF.
 * Overlong lines are cut into segments, and each later segment is flagged as continued and keeps
 * the same line number.
 */
package app.document3;

import java.io.BufferedReader;
import java.io.Closeable;

public final class LineReader implements Closeable {
  public final BufferedReader reader;

  public long position;

  public long lineNumber;

  public boolean continued;

  public final long limit;

  public final kotlin.jvm.functions.Function1 onChar;

  public int tabColumn;

  public boolean finished;

  public int peeked = -2;

  public LineReader(BufferedReader reader, long position, long lineNumber, boolean continued, long limit, int tabColumn, CharCallback charCallback, int defaults) {
    // Bit 128 of defaults replaces the callback with MetadataLambda(10), and bit 64 resets the
    // starting tab column to 0.
    kotlin.jvm.functions.Function1 callback = (defaults & 128) != 0 ? new MetadataLambda(10) : charCallback;
    tabColumn = (defaults & 64) != 0 ? 0 : tabColumn;
    this.reader = reader;
    this.position = position;
    this.lineNumber = lineNumber;
    this.continued = continued;
    this.limit = limit;
    this.onChar = callback;
    this.tabColumn = tabColumn;
  }

  public final TextLine readLine(boolean keepText) {
    if (this.finished) {
      return null;
    }
    long startPosition = this.position;
    long startLine = this.lineNumber;
    boolean wasContinued = this.continued;
    int startColumn = this.tabColumn;
    StringBuilder sb = keepText ? new StringBuilder(1001) : null;
    Character previous = null;
    int expandedLength = 0;
    int charCount = 0;
    while (true) {
      int next = peek();
      if (next < 0) {
        this.finished = true;
        // Input that ends right after a line break still yields one empty TextLine here before
        // later calls return null.
        return new TextLine(-1, startLine, startPosition, this.position, this.position, wasContinued, sb != null ? sb.toString() : "", startColumn);
      }
      if (next == 10 || next == 13) {
        break;
      }
      // Overlong lines are cut, but never between the halves of a surrogate pair
      if ((charCount >= 1000 || expandedLength >= 1000) && (previous == null || !Character.isHighSurrogate(previous.charValue()) || !Character.isLowSurrogate((char) next))) {
        // The cut triggers at 1000 characters or at 1000 columns after tab expansion. A pending
        // low surrogate can stretch a segment to 1001 characters.
        this.continued = true;
        return new TextLine(-1, startLine, startPosition, this.position, this.position, wasContinued, sb != null ? sb.toString() : "", startColumn);
      }
      char current = readChar();
      if (sb != null) {
        sb.append(current);
      }
      charCount++;
      int column = this.tabColumn;
      // A tab advances to the next multiple of 8, so at column 3 it counts 5.
      expandedLength += current == '\t' ? 8 - (column % 8) : 1;
      this.tabColumn = (current == '\t' || current == '\n' || current == '\r') ? 0 : (column + 1) % 8;
      previous = Character.valueOf(current);
    }
    long endPosition = this.position;
    // The terminator is consumed but kept out of the text, and CR followed by LF counts as a
    // single break.
    if (readChar() == '\r' && peek() == 10) {
      readChar();
    }
    this.lineNumber++;
    this.continued = false;
    this.tabColumn = 0;
    return new TextLine(-1, startLine, startPosition, endPosition, this.position, wasContinued, sb != null ? sb.toString() : "", startColumn);
  }

  @Override
  public final void close() {
    try {
      this.reader.close();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final int peek() {
    try {
      if (this.position >= this.limit) {
        return -1;
      }
      if (this.peeked == -2) {
        this.peeked = this.reader.read();
      }
      return this.peeked;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public final char readChar() {
    char current = (char) peek();
    this.peeked = -2;
    this.onChar.invoke(Character.valueOf(current));
    this.position++;
    return current;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
