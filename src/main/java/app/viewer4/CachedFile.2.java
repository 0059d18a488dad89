/*
 * Immutable entry that holds a file, a long timestamp and an expired flag, each set once by the
 * constructor.
 */
package app.viewer4;

import java.io.File;

public final class CachedFile implements CacheEntry {
   public final File file;
   public final long timestamp;
   public final boolean expired;

   public CachedFile(File file, long timestamp, boolean expired) {
      this.file = file;
      this.timestamp = timestamp;
      this.expired = expired;
   }
}
