package app.document3;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import tasks.Ticker;

/** Parser for traditional mbox files (concatenated RFC 822 messages, each delimited by a
 * "From " envelope line). Offsets are byte positions into the file. Envelope lines must
 * contain a time and a 19xx/20xx year to count as delimiters. */
public final class MboxParser {
  // "From " + sender + spaces + ... + H:M(:S) + ... + 19xx/20xx (loose asctime)
  public static final kotlin.text.Regex fromLinePattern = new kotlin.text.Regex(
      "^From \\S+\\s+.*\\b\\d{1,2}:\\d{2}(:\\d{2})?\\b.*\\b(19|20)\\d{2}\\b");
  /**
   * Header names are printable ASCII from '!' to '~' except ':', followed by a colon.
   */
  public static final kotlin.text.Regex headerLinePattern = new kotlin.text.Regex("^[!-9;-~]+:.*");

  private static final int MAX_FROM_MBOX_LINE_LENGTH = 1000;
  private static final int PART_PREVIEW_BYTES = 65536;
  private static final int MAX_MESSAGE_BYTES = 25165824;

  /** True if the start of the file looks like an mbox instead of a single message. */
  public static boolean looksLikeMbox(final File file) {
    try {
      final byte[] buf = new byte[2048];
      final InputStream in = new FileInputStream(file);
      try(in) {
        int filled = 0;
        // A single read may return fewer bytes, so reading repeats until 2048 bytes or end of
        // file.
        while(filled < buf.length) {
          final int read = in.read(buf, filled, buf.length - filled);
          if(read <= 0) break;
          filled += read;
        }

        return looksLikeMboxPrefix(filled, buf);
      }
    } catch(final Throwable t) {
      return false;
    }
  }

  public static boolean isFromLine(final String line) {
    return ie.t_2.R0(line, "From ", false) && fromLinePattern.containsMatchIn(line);
  }

  /**
   * Reads up to maxEntries message entries; with bit 2 of defaults set the limit is 1000, with
   * bit 4 set a default ticker is used. The ticker is invoked before each chunk that is read.
   * Returns null if the input doesn't look like an mbox (no envelope headers). Only the first
   * 1000 bytes of a line are used for From-line detection and the header preview.
   */
  public static Listing readEntries(int maxEntries, final int defaults, final File file,
                                    kotlin.jvm.functions.Function0 ticker) throws IOException {
    if((defaults & 2) != 0)
      maxEntries = 1000;
    if((defaults & 4) != 0) ticker = new DefaultTicker(3);
    if(!looksLikeMbox(file)) return null;
    final ArrayList<MessageEntry> result = new ArrayList<>();
    final ae.w_2 msgStart = new ae.w_2(0);
    msgStart.h = -1;
    final ByteArrayOutputStream preview = new ByteArrayOutputStream();
    final ae.w_2 headerEnd = new ae.w_2(0);
    headerEnd.h = -1;
    int previewFill = 0; // 1 while the header lines of the current message go to preview
    final byte[] lineBuf = new byte[MAX_FROM_MBOX_LINE_LENGTH];
    int lineLen = 0;
    long offset = 0;
    long lineStart = 0;
    final byte[] chunk = new byte[65536];
    final InputStream in = new BufferedInputStream(new FileInputStream(file), 65536);
    boolean done = false, truncated = false;
    try(in) {
      while(!done) {
        // Called on every chunk, so ticker must be non-null unless bit 4 is set.
        ticker.invoke();
        final int n = in.read(chunk);
        if(n <= 0) break;
        for(int i = 0; i < n; i++) {
          final byte b = chunk[i];
          if(lineLen < lineBuf.length)
            lineBuf[lineLen] = b;
          lineLen++;
          offset++;
          if(b != '\n') continue;
          final int keep = Math.min(lineLen, lineBuf.length);
          final boolean blankLine = lineLen == 1 || (lineLen == 2 && lineBuf[0] == '\r');
          // A byte compare rules out most lines before a String is built and the regex runs.
          if(keep >= 5 && lineBuf[0] == 'F' && lineBuf[1] == 'r' && lineBuf[2] == 'o'
              && lineBuf[3] == 'm' && lineBuf[4] == ' ' && isFromLine(ie.m_2.F1(
              ie.m_2.F1(new String(lineBuf, 0, keep, ie.a_2.f), "\n"), "\r"))) {
            // Records the previous message, if any; the message starting at this From line is not
            // recorded when the limit is then reached, and the final addEntry is skipped because
            // msgStart.h becomes -1.
            addEntry(msgStart, headerEnd, preview, result, lineStart);
            // Without bit 2, a maxEntries of 0 or less stops at the first From line with no
            // entries and truncated set.
            if(result.size() >= maxEntries) {
              msgStart.h = -1;
              done = true;
              truncated = true;
              break;
            }
            // The entry starts after the envelope line's '\n', so the From line itself is never
            // part of an entry, and the previous entry ended at this line's start.
            msgStart.h = offset;
            preview.reset();
            headerEnd.h = -1;
            previewFill = 1;
          } else if(msgStart.h >= 0) {
            if(previewFill != 0) {
              if(blankLine) previewFill = 0;
              else if(preview.size() < PART_PREVIEW_BYTES) {
                preview.write(lineBuf, 0, keep);
                // The line was cut at 1000 bytes and lost its '\n'; one is added so the next
                // header starts on its own line.
                if(keep < lineLen)
                  preview.write('\n');
              }
            }
            // Remembers whether the line just ended was blank, as the start offset of that blank
            // line; addEntry then ends the message before it, so the blank separator ahead of the
            // next From line is left out of the length.
            headerEnd.h = blankLine ? lineStart : -1;
          }
          lineStart = offset;
          lineLen = 0;
        }
      }
    }
    if(msgStart.h >= 0) {
      // The file ended without a line break, so the last partial line is content and the message
      // runs to end of file.
      if(lineLen > 0)
        headerEnd.h = -1;
      addEntry(msgStart, headerEnd, preview, result, offset);
    }
    return new Listing(result, truncated);
  }

  /** The data looks like an mbox when its first line is a From line and the second line
   * is empty or looks like a header line. */
  public static boolean looksLikeMboxPrefix(final int size, final byte[] buf) {
    final int n = Math.min(size, buf.length);
    // Fewer than 6 bytes cannot hold "From " plus a line break.
    if(n < 6) return false;
    final List<String> lines = ie.m_2.M1(
        new String(buf, 0, Math.min(n, 2048), ie.a_2.f),
        new char[]{'\n'}, 0, 6);
    if(lines.size() < 2 || !isFromLine(ie.m_2.F1(lines.get(0), "\r"))) return false;
    final String second = ie.m_2.F1(lines.get(1), "\r");
    return second.isEmpty() || headerLinePattern.matches(second);
  }

  public static void addEntry(final ae.w_2 msgStart, final ae.w_2 headerEnd,
                              final ByteArrayOutputStream preview, final ArrayList<MessageEntry> result,
                              final long bodyEnd) {
    if(msgStart.h < 0) return;
    final long he = headerEnd.h >= msgStart.h ? headerEnd.h : bodyEnd; // no trailing blank line: message runs up to bodyEnd
    Map headers = MimeParser.parseHeaders(new String(preview.toByteArray(), ie.a_2.f));
    if(headers == null) headers = ld.w_2.h;
    result.add(new MessageEntry(result.size(), msgStart.h,
        Math.max(0L, he - msgStart.h), headerValue("subject", headers),
        headerValue("from", headers), headerValue("date", headers)));
  }

  public static String headerValue(final String key, final Map<String, String> headers) {
    final String value = headers.get(key);
    final String trimmed = value == null ? null : ie.m_2.l2(MimeParser.decodeEncodedWords(value)).toString();
    return trimmed == null || trimmed.length() == 0 ? null : trimmed;
  }

  /** Prepends an empty "From:" header to data that starts with a line break, then parses it. */
  public static Message2 parseMessage(byte[] data, final boolean complete) {
    final Byte first = ld.m_2.E0(data);
    if(first != null && first.byteValue() == '\n' || data.length >= 2 && data[0] == '\r' && data[1] == '\n') {
      final byte[] header = "From: \n".getBytes(ie.a_2.e);
      data = ld.m_2.a1(header, data);
    }
    return MimeParser.INSTANCE.parse(data, complete);
  }

  /** Concatenates plain text of the message entries, separated by blank lines, up to maxChars
   * characters, decoding each message on demand. The second value tells whether all of it was
   * read. Unless bit 8 of defaults is set, reading stops at the first incomplete message; with
   * bit 0x10 set a default ticker is used. Returns null if the file doesn't look like an mbox. */
  public static kotlin.Pair readPreviewText(final File file, final int maxChars,
      final Ticker ticker, final int defaults) {
    try {
      final boolean stopWhenIncomplete = (defaults & 8) == 0;
      final kotlin.jvm.functions.Function0 tick;
      if((defaults & 0x10) != 0)
        tick = new DefaultTicker(3);
      else
        tick = ticker;
      final Listing listing = MboxParser.readEntries(0, 2, file, tick);
      if(listing == null) return null;
      // A listing cut at 1000 entries counts as incomplete from the start.
      boolean complete = !listing.truncated;
      final StringBuilder buf = new StringBuilder();
      for(final MessageEntry e : (List<MessageEntry>) listing.entries) {
        if(stopWhenIncomplete && !complete) break;
        tick.invoke();
        // 25165824 bytes is 24 MiB; longer messages are read only up to that size and parsed as
        // not complete.
        final byte[] data = new byte[(int) Math.min(e.length, (long) MAX_MESSAGE_BYTES)];
        try(final RandomAccessFile raf = new RandomAccessFile(file, "r")) {
          raf.seek(e.offset);
          raf.readFully(data);
        }
        final Message2 msg = parseMessage(unquoteFromLines(data), e.length <= MAX_MESSAGE_BYTES);
        // The message is still appended; with stopWhenIncomplete the loop stops before the next
        // one.
        if(msg == null || msg.incomplete) complete = false;
        if(msg != null) {
          if(buf.length() > 0) buf.append("\n\n");
          buf.append(MimeParser.toPlainText(msg));
          if(buf.length() > maxChars) {
            buf.setLength(maxChars);
            complete = false;
            break;
          }
        }
      }
      return new kotlin.Pair(buf.toString(), complete);
    } catch(final Throwable t) {
      // Checked exceptions such as IOException from readFully are rethrown unwrapped, though the
      // method declares none.
      throw sneakyThrow(t);
    }
  }

  /** Removes one '>' from each line consisting of '>' characters followed by "From ". */
  public static byte[] unquoteFromLines(final byte[] data) {
    final ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
    int lineStart = 0;
    while(lineStart < data.length) {
      int lineEnd = lineStart;
      while(lineEnd < data.length && data[lineEnd] != '\n') lineEnd++;
      int gt = lineStart;
      while(gt < lineEnd && data[gt] == '>') gt++;
      // At least one '>' and five bytes after the run are required, which also keeps the loop
      // below in bounds.
      boolean escaped = gt != lineStart && lineEnd - gt >= 5;
      for(int k = 0; escaped && k < 5; k++)
        escaped = data[gt + k] == (byte) "From ".charAt(k);
      if(escaped)
        out.write(data, lineStart + 1, lineEnd - lineStart - 1);
      else
        out.write(data, lineStart, lineEnd - lineStart);
      // A '\n' is written only where the input had one, so no trailing line break is added.
      if(lineEnd < data.length)
        out.write('\n');
      lineStart = lineEnd + 1;
    }
    return out.toByteArray();
  }

  /** Writes the bytes of one entry, with one '>' removed from each quoted ">From " line. */
  public static void writeEntry(final File file, final MessageEntry entry, final OutputStream out)
      throws IOException {
    final byte[] from = "From ".getBytes(ie.a_2.e);
    final OutputStream buf = new BufferedOutputStream(out, 65536);
    // Unquote ">From " lines on the fly so no message-size buffer is needed.
    int q = 0, fl = 0; // pending '>' runs at line start and From prefix match length
    try(final RandomAccessFile raf = new RandomAccessFile(file, "r")) {
      final InputStream in = Channels.newInputStream(
          raf.getChannel().position(entry.offset));
      final byte[] chunk = new byte[65536];
      long remaining = entry.length;
      boolean lineStart = true;
      while(remaining > 0) {
        final int n = in.read(chunk, 0, (int) Math.min(chunk.length, remaining));
        if(n <= 0) break;
        remaining -= n;
        for(int i = 0; i < n; i++) {
          final byte b = chunk[i];
          if(!lineStart) {
            buf.write(b);
            if(b == '\n')
              lineStart = true;
          } else if(fl == 0 && b == '>')
            q++;
          else if(q > 0 && b == from[fl]) {
            // Matched bytes of "From " stay pending until the whole prefix matches or a byte
            // differs.
            if(++fl != from.length) continue;
            // One '>' is dropped: ">>From " is written as ">From ".
            q--;
            for(int k = 0; k < q; k++) buf.write('>');
            buf.write(from, 0, fl);
            q = fl = 0;
            lineStart = false;
          } else {
            for(int k = 0; k < q; k++) buf.write('>');
            buf.write(from, 0, fl);
            q = fl = 0;
            buf.write(b);
            lineStart = b == '\n';
          }
        }
      }
    }
    // Bytes still pending when the entry ends, such as a final ">Fro", are written rather than
    // lost.
    for(int k = 0; k < q; k++) buf.write('>');
    buf.write(from, 0, fl);
    // Only flushed, not closed, so the caller's stream stays open.
    buf.flush();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }

}
