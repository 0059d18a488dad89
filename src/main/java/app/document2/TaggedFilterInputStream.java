/*
 * Three constructors fix the tag from the object they receive: a DecodingStream gives 3, a
 * RarArchive gives 2 and an Inflater gives 4. The general constructor takes the tag from its
 * caller. Because taggedObject is cast by tag, that caller must pass an LzipInputStream for 0, a
 * QuotaCounter for 1 and a LinkedHashMap of InputStreams for 5.
 */
package app.document2;

import decoding.DecodingStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.concurrent.CancellationException;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;
import limits.LimitExceededException;
import app.navigation.ComposeUtilsKt;
import rar.RarArchive;
import streams.EntryStream;

// Filter whose read, skip and close behaviour depends on its tag: 0 counts the bytes read,
// 1 reports the bytes read to a quota counter, 2 closes an archive after the stream,
// 3 translates decoding failures, 4 ends an inflater and 5 closes a map of nested streams.
public final class TaggedFilterInputStream extends FilterInputStream {
  public final int tag;
  public final Object taggedObject;

  /**
   * The same DecodingStream is both the wrapped stream and taggedObject, so tag 3 reads go to it
   * directly.
   */
  public TaggedFilterInputStream(DecodingStream input) {
    super(input);
    this.tag = 3;
    this.taggedObject = input;
  }

  public TaggedFilterInputStream(RarArchive archive, EntryStream input) {
    super(input);
    this.tag = 2;
    this.taggedObject = archive;
  }

  public TaggedFilterInputStream(FilterInputStream input, Object taggedObject, int tag) {
    super(input);
    this.tag = tag;
    this.taggedObject = taggedObject;
  }

  public TaggedFilterInputStream(InflaterInputStream input, Inflater inflater) {
    super(input);
    this.tag = 4;
    this.taggedObject = inflater;
  }

  private final void noop() {}

  @Override
  public void close() throws IOException {
    // Tag 0 leaves the wrapped stream open.
    if (tag == 0) {
      return;
    } else if (tag == 5) {
      var inputs = (LinkedHashMap<?, InputStream>) taggedObject;
      // The nested streams are closed in finally even if the outer close throws. Each nested close
      // failure is caught on its own and passed to ComposeUtilsKt.wrapFailure.
      try {
        super.close();
      } finally {
        for (var nestedInput : inputs.values()) {
          try {
            nestedInput.close();
          } catch (Throwable nestedCloseFailure) {
            ComposeUtilsKt.wrapFailure(nestedCloseFailure);
          }
        }
      }
    } else if (tag == 4) {
      var inflater = (Inflater) taggedObject;
      try {
        super.close();
      } finally {
        // Ending the inflater in finally releases its native resources even when closing the
        // wrapped stream fails.
        inflater.end();
      }
    } else if (tag == 2) {
      var archive = (RarArchive) taggedObject;
      try {
        super.close();
      } finally {
        try {
          archive.close();
        } catch (CancellationException cancellation) {
          throw cancellation;
        } catch (Exception ignored) {
        }
      }
    } else {
      super.close();
    }
  }

  @Override
  public int read() throws IOException {
    if (tag == 1) {
      int result = in.read();
      var limiter = (QuotaCounter) taggedObject;
      // End of stream (-1) is not charged to the quota; in the array read below, 0 and -1 results
      // are not charged either.
      if (result >= 0) {
        limiter.consume(1L, false);
      }
      return result;
    }
    if (tag == 3) {
      ArchiveSupport support = ArchiveSupport.instance;
      var stream = (DecodingStream) taggedObject;
      try {
        return stream.read();
      } catch (LimitExceededException e) {
        int rules = FileNameRules.NONE;
        throw new ArchiveSizeException(e.length, e.limit);
      }
    }
    if (tag != 0) {
      return super.read();
    }
    int result = in.read();
    var position = (LzipInputStream) taggedObject;
    if (result >= 0) {
      // Each byte read under tag 0 advances memberInputSize of the LzipInputStream.
      position.memberInputSize++;
    }
    return result;
  }

  @Override
  public int read(byte[] bytes, int offset, int length) throws IOException {
    if (tag == 1) {
      le.k_2.g(bytes, "b");
      int result = in.read(bytes, offset, length);
      var limiter = (QuotaCounter) taggedObject;
      if (result > 0) {
        limiter.consume(result, false);
      }
      return result;
    }
    if (tag == 3) {
      le.k_2.g(bytes, "bytes");
      ArchiveSupport support = ArchiveSupport.instance;
      var stream = (DecodingStream) taggedObject;
      try {
        return stream.read(bytes, offset, length);
      } catch (LimitExceededException e) {
        int rules = FileNameRules.NONE;
        throw new ArchiveSizeException(e.length, e.limit);
      }
    }
    if (tag != 0) {
      return super.read(bytes, offset, length);
    }
    le.k_2.g(bytes, "b");
    int result = in.read(bytes, offset, length);
    if (result > 0) {
      ((LzipInputStream) taggedObject).memberInputSize += result;
    }
    return result;
  }

  @Override
  public long skip(long bytes) throws IOException {
    if (tag != 1) {
      return super.skip(bytes);
    }
    // Tag 1 skips by reading through read in chunks of up to 8192 bytes, so skipped bytes count
    // against the quota. A call of skip(20000) reads 8192, 8192 and 3616 bytes.
    byte[] skipBuffer = new byte[8192];
    long remaining = bytes < 0 ? 0 : bytes;
    while (remaining > 0) {
      int readSize = (int) Math.min(remaining, 8192);
      int bytesRead = read(skipBuffer, 0, readSize);
      // At end of stream it returns how much was skipped so far, for example 10000 if the input
      // ends there; a negative request skips 0.
      if (bytesRead < 0) {
        return (bytes < 0 ? 0 : bytes) - remaining;
      }
      remaining -= bytesRead;
    }
    return (bytes < 0 ? 0 : bytes) - remaining;
  }
}
