/*
 * Immutable holder that pairs an item list with an index and a timestamp, all set once at
 * construction.
 */
package app.viewer;

import java.util.List;

public final class ChunkInfo {
   public final List items;
   public final int index;
   public final long timestamp;

   public ChunkInfo(int index, long timestamp, List items) {
      this.items = items;
      this.index = index;
      this.timestamp = timestamp;
   }
}
