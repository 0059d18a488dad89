/*
 * Keeps keys with timestamps in two insertion-ordered maps and a set of flagged keys, and expires
 * entries seven days after their timestamp. recordRecent bounds recentEntries to 4096 keys.
 * pruneExpired removes stale entries from both maps and clears the flags of removed entries.
 * snapshotKeys prunes against the clock and copies the keys while holding lock; pruneExpired and
 * recordRecent do not take lock themselves.
 */
package billing2;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class TimedCache {
    public final kotlin.jvm.functions.Function0 clock;
    /**
     * 604,800,000 ms, the seven days set in the constructor.
     */
    public final long ttlMillis;
    public final int maxRecentEntries;
    public final Object lock;
    public final LinkedHashMap entries;
    public final LinkedHashMap recentEntries;
    public final HashSet flaggedKeys;

    public TimedCache() {
        ClockReference clockReference = ClockReference.CURRENT_TIME;
        this.clock = clockReference;
        this.ttlMillis = TimeUnit.DAYS.toMillis(7);
        this.maxRecentEntries = 4096;
        this.lock = new Object();
        this.entries = new LinkedHashMap();
        this.recentEntries = new LinkedHashMap();
        this.flaggedKeys = new HashSet();
    }

    public final void pruneExpired(long now) {
        Iterator it = this.entries.entrySet().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            le.k_2.f(next, "next(...)");
            Map.Entry entry = (Map.Entry) next;
            long ttl = this.ttlMillis;
            long longValue = ((Number) entry.getValue()).longValue();
            // Saturate instead of overflowing when adding the time to live.
            long expiresAt = Long.MAX_VALUE;
            if (longValue <= Long.MAX_VALUE - ttl) {
                // For example, a timestamp of 1,000 expires at 604,801,000, and a now equal to
                // that already removes it; a timestamp within ttl of Long.MAX_VALUE never expires.
                expiresAt = ((Number) entry.getValue()).longValue() + ttl;
            }
            if (now >= expiresAt) {
                // Only entries clear flags; expiring recent entries leave flaggedKeys alone.
                this.flaggedKeys.remove(entry.getKey());
                it.remove();
            }
        }
        Iterator recentIterator = this.recentEntries.entrySet().iterator();
        while (recentIterator.hasNext()) {
            Object recentNext = recentIterator.next();
            le.k_2.f(recentNext, "next(...)");
            Map.Entry recentEntry = (Map.Entry) recentNext;
            long recentTtl = this.ttlMillis;
            long recentExpiresAt = Long.MAX_VALUE;
            if (((Number) recentEntry.getValue()).longValue() <= Long.MAX_VALUE - recentTtl) {
                recentExpiresAt = ((Number) recentEntry.getValue()).longValue() + recentTtl;
            }
            if (now >= recentExpiresAt) {
                recentIterator.remove();
            }
        }
    }

    public final Set snapshotKeys() {
        Set keys;
        synchronized (this.lock) {
            pruneExpired(((Number) this.clock.invoke()).longValue());
            Set keySet = this.entries.keySet();
            le.k_2.f(keySet, "<get-keys>(...)");
            keys = vd.o_2.t1((Iterable) keySet);
        }
        return keys;
    }

    public final void recordRecent(long timestamp, String key) {
        LinkedHashMap recent = this.recentEntries;
        // Removing first moves an existing key to the end of the insertion order, so eviction
        // depends on when a key was last recorded, not on its timestamp value.
        recent.remove(key);
        recent.put(key, timestamp);
        // Drop the oldest entries once the limit is exceeded.
        while (recent.size() > this.maxRecentEntries) {
            Iterator iterator = recent.entrySet().iterator();
            // The first key in iteration is the least recently recorded; with 4,096 keys held,
            // recording a 4,097th distinct key evicts it.
            iterator.next();
            iterator.remove();
        }
    }
}
