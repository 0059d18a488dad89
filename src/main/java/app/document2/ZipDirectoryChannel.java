/*
 * Presents a read-only seekable view whose bytes are the source channel's first sourceSize bytes
 * followed by the tail array. read tracks its own offset, repositions the source on each call, and
 * serves a call from only one of the two regions. spoolToTempFile copies the whole view into a
 * temporary file; write and truncate throw.
 */
package app.document2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.NonWritableChannelException;
import java.nio.channels.SeekableByteChannel;

/**
 * Read-only channel: bytes below sourceSize come from the source channel, the rest from an
 * in-memory tail.
 */
public final class ZipDirectoryChannel implements SeekableByteChannel {
  public long offset;
  public final SeekableByteChannel source;
  public final long sourceSize;
  public final byte[] tail;
  public final long trailerLength;

  public ZipDirectoryChannel(SeekableByteChannel source, long sourceSize, byte[] tail,
      long trailerLength) {
    this.source = source;
    this.sourceSize = sourceSize;
    this.tail = tail;
    this.trailerLength = trailerLength;
  }

  /** Copies the whole channel into a temporary file, deleted again on failure. */
  public final File spoolToTempFile() {
    try {
      // (7 & 2) is 2, so the limit is 2,147,483,648 bytes; larger views throw before any file is
      // created.
      if (size() > ((7 & 2) != 0 ? 2_147_483_648L : 0L)) throw new ZipListingLimitException();
      File file = File.createTempFile("ufo-zip-directory-", ".zip");
      try {
        // Resets to 0 because read continues from offset, which earlier callers may have moved.
        position(0);

        ByteBuffer buffer = ByteBuffer.allocate(65536);
        // 120,000,000,000 ns is a two-minute budget, checked before each 64 KiB chunk; comparing
        // by subtraction stays correct if nanoTime wraps.
        long deadline = System.nanoTime() + 120_000_000_000L;
        le.k_2.d(file);
        FileOutputStream output = new FileOutputStream(file);
        copy:
        try {
          while (!Thread.currentThread().isInterrupted()) {
            if (System.nanoTime() - deadline >= 0L) throw new DecodingLimitException();
            buffer.clear();
            int size = read(buffer);
            // End of data leaves the labelled try and skips the cancellation throw, so the stream
            // is closed and the file returned; an interrupt ends the loop and throws instead.
            if (size < 0) break copy;
            output.write(buffer.array(), 0, size);
          }
          throw new ArchiveExtractionCancelledException();
        } catch (Throwable th2) {
          a.a_2.q(output, th2);
          throw th2;
        }
        output.close();
        return file;
      } catch (Throwable th4) {
        // Any failure after creation, including timeout or cancellation, deletes the partial file
        // before rethrowing.
        file.delete();
        throw th4;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final void close() {
    try {
      source.close();
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final boolean isOpen() {
    return source.isOpen();
  }

  @Override
  public final long position() {
    return offset;
  }

  @Override
  public final SeekableByteChannel position(long newPosition) {
    // Positions past size() are accepted; read then returns -1.
    if (newPosition < 0L) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    offset = newPosition;
    return this;
  }

  @Override
  public final int read(ByteBuffer destination) throws IOException {
    le.k_2.g(destination, "dst");
    if (!destination.hasRemaining()) return 0;
    if (offset >= size()) return -1;
    long available = destination.remaining();
    long remainingFile = size() - offset;
    long remainingOriginal = offset < sourceSize ? sourceSize - offset : Long.MAX_VALUE;
    // Example: sourceSize 100, a 20-byte tail, offset 95 and 50 bytes free give toRead = min(50,
    // 25, 5) = 5 from the source. The next call, at offset 100, copies 20 bytes from tail[0].
    int toRead = (int) Math.min(available, Math.min(remainingFile, remainingOriginal));
    if (offset < sourceSize) {
      source.position(offset);
      int originalLimit = destination.limit();
      // Narrowing the limit stops the source read at sourceSize, and finally restores it. offset
      // advances by what the source actually returned, which may be less than toRead.
      destination.limit(destination.position() + toRead);
      try {
        int read = source.read(destination);
        if (read < 0) throw new IOException("Truncated ZIP directory");
        offset += read;
        return read;
      } finally {
        destination.limit(originalLimit);
      }
    }
    destination.put(tail, (int) (offset - sourceSize), toRead);
    offset += toRead;
    return toRead;
  }

  @Override
  public final long size() {
    return sourceSize + tail.length;
  }

  @Override
  public final SeekableByteChannel truncate(long newSize) {
    throw new NonWritableChannelException();
  }

  @Override
  public final int write(ByteBuffer source) {
    le.k_2.g(source, "src");
    throw new NonWritableChannelException();
  }

  /** Rethrows any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
