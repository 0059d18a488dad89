/*
 * Reads zip entries only after checking them against limits and a table of expected checksums
 * keyed by entry name. readVerified checks maxSize, the declared size and the data offset, then
 * reads at most one byte more than allowed. It then compares the length with the declared size and
 * the checksum with the table. Any failed check throws IllegalArgumentException with the message
 * "Failed requirement.". The stream is closed whether reading succeeds or fails.
 */
package app.document2;

import app.docs.CommonUtils;
import app.zip.ArchiveEntry;
import app.zip.ClosableDataReader;
import app.zip.Crc32;
import app.zip.ZipFileArchive;
import java.util.HashMap;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public final class VerifiedEntryReader {
    public final ZipFileArchive archive;
    /**
     * Holds the expected checksum for each entry name as a Long; a name missing from the map makes
     * readVerified fail.
     */
    public final HashMap checksums;

    public VerifiedEntryReader(ZipFileArchive archive, HashMap checksums) {
        this.archive = archive;
        this.checksums = checksums;
    }

    public final ArchiveEntry findEntry(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The lookup goes straight to the archive, and no checks apply until readVerified.
        return this.archive.getEntry(name);
    }

    public final byte[] readVerified(ArchiveEntry entry, int maxSize) {
        // maxSize must be positive; zero or a negative value always fails.
        if (maxSize > 0) {
            long size = entry.getSize();
            boolean sizeFits;
            // The declared size must lie in 0..maxSize, so a negative size also fails.
            if (0L <= size && size <= (long)maxSize) {
               sizeFits = true;
            } else {
               sizeFits = false;
            }

            if (sizeFits) {
               // The offset bound is the declared size plus 64 KiB, capped at 128 MiB; for
               // example, size 1000 allows offsets up to 66,536.
               long maxOffset = Math.min(134217728L, entry.getSize() + 65536L);
               long offset = entry.getOffset();
               boolean offsetFits;
               if (0L <= offset && offset <= maxOffset) {
                  offsetFits = true;
               } else {
                  offsetFits = false;
               }

               if (offsetFits) {
                  ClosableDataReader reader = this.archive.openStream(entry);

                  // One byte past the limit is read so that oversized data is detected.
                  byte[] bytes;
                  try {
                     bytes = CommonUtils.readByteArrayLimit(reader, maxSize + 1);
                  } catch (Throwable error) {
                     try {
                        throw error;
                     } finally {
                        // closeFinally closes the reader and attaches any failure from closing to
                        // the original error, which is then rethrown.
                        CloseableKt.closeFinally(reader, error);
                     }
                  }

                  CloseableKt.closeFinally(reader, null);
                  boolean lengthMatches;
                  // The data must not exceed maxSize and must equal the declared size exactly, so
                  // a stream that is shorter or longer than declared is rejected.
                  if (bytes.length <= maxSize && (long)bytes.length == entry.getSize()) {
                     lengthMatches = true;
                  } else {
                     lengthMatches = false;
                  }

                  if (!lengthMatches) {
                     throw new IllegalArgumentException("Failed requirement.");
                  } else {
                     long checksum = Crc32.crc32(bytes, 0, bytes.length);
                     Long expected = (Long)this.checksums.get(entry.getName());
                     // The checksum of the read bytes must match the stored value, and only then
                     // are the bytes returned.
                     if (expected != null && checksum == expected) {
                        return bytes;
                     } else {
                        throw new IllegalArgumentException("Failed requirement.");
                     }
                  }
               } else {
                  throw new IllegalArgumentException("Failed requirement.");
               }
            } else {
               throw new IllegalArgumentException("Failed requirement.");
            }
        } else {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }
}
