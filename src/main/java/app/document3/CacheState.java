/*
 * Groups two concurrent maps, a concurrent key set, an insertion-ordered history map, a lock
 * object and a version counter; the constructor creates every container empty and version starts
 * at zero.
 */
package app.document3;

import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class CacheState {
   public final Object lock = new Object();
   public final ConcurrentHashMap sessions;
   public final ConcurrentHashMap.KeySetView activeKeys;
   public final ConcurrentHashMap pending;
   public final LinkedHashMap history;
   public long version;

   public CacheState() {
      this.sessions = new ConcurrentHashMap();
      this.activeKeys = ConcurrentHashMap.newKeySet();
      this.pending = new ConcurrentHashMap();
      this.history = new LinkedHashMap();
   }
}
