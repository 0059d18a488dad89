/*
 * Shares static state: a lock object, a sequence counter and an access-ordered LinkedHashMap, in
 * which each get moves an entry to the end.
 */
package app.document2;

import java.util.LinkedHashMap;

public abstract class LruCache {
   public static final Object lock;
   public static long sequence;
   public static final LinkedHashMap cache;

   static {
      lock = new Object();
      cache = new LinkedHashMap(8, 0.75F, true);
   }
}
