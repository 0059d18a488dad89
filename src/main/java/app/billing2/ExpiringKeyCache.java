/*
 * Keeps per-key timestamps that expire one week after they were stored, reading time from a
 * Function0 clock. getActiveKeys takes the lock, evicts every entry whose stored time plus
 * ttlMillis has been reached, and returns the keys still in expiries. Eviction removes a key from
 * keys and expiries together. touch records a key's latest time in lastSeen in insertion order, so
 * that map also works as a least-recently-touched queue capped at maxEntries. evictExpired and
 * touch take no lock themselves, so using them alongside getActiveKeys needs lock held around
 * them.
 */
package app.billing2;

import kotlin.jvm.functions.Function0;
import app.kotlin.collections.ListUtils;
import app.util.Intrinsics;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ExpiringKeyCache {
    public final Function0 clock;
    public final LinkedHashMap expiries;
    public final HashSet keys;
    public final Object lock;
    public final LinkedHashMap lastSeen;
    public final int maxEntries;
    public final long ttlMillis;

    public ExpiringKeyCache() {
        CurrentTimeFunction currentTime = CurrentTimeFunction.INSTANCE;
        this.clock = currentTime;
        // One week.
        this.ttlMillis = 604800000L;
        // Bounds only lastSeen, through touch; expiries has no cap here.
        this.maxEntries = 4096;
        this.lock = new Object();
        this.expiries = new LinkedHashMap();
        this.lastSeen = new LinkedHashMap();
        this.keys = new HashSet();
    }

    // Drops entries older than ttlMillis; a sum that would overflow never expires.
    public final void evictExpired(long now) {
        Iterator it = this.expiries.entrySet().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            Map.Entry entry = (Map.Entry) next;
            // Example: a stored 1,000 with ttl 604,800,000 expires at 604,801,000, so now =
            // 604,801,000 removes it. Removal goes through the iterator so the loop does not fail
            // with a concurrent modification.
            if (now >= (((Number) entry.getValue()).longValue() > Long.MAX_VALUE - this.ttlMillis ? Long.MAX_VALUE : ((Number) entry.getValue()).longValue() + this.ttlMillis)) {
                this.keys.remove(entry.getKey());
                it.remove();
            }
        }
        Iterator it2 = this.lastSeen.entrySet().iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            Intrinsics.checkNotNullExpressionValue(next2, "next(...)");
            Map.Entry entry2 = (Map.Entry) next2;
            // lastSeen expires by the same rule, but its keys are not mirrored in keys.
            if (now >= (((Number) entry2.getValue()).longValue() > Long.MAX_VALUE - this.ttlMillis ? Long.MAX_VALUE : ((Number) entry2.getValue()).longValue() + this.ttlMillis)) {
                it2.remove();
            }
        }
    }

    public final Set getActiveKeys() {
        Set set;
        synchronized (this.lock) {
            // Evicting first means the returned keys are only those unexpired at this clock
            // reading; eviction and reading both happen inside the lock.
            evictExpired(((Number) this.clock.invoke()).longValue());
            Set keySet = this.expiries.keySet();
            Intrinsics.checkNotNullExpressionValue(keySet, "<get-keys>(...)");
            set = ListUtils.toSet((Iterable) keySet);
        }
        return set;
    }

    // Moves the key to the newest position and trims the oldest entries beyond maxEntries.
    public final void touch(long now, String key) {
        // The remove is needed because put on an existing key keeps its old position in a
        // LinkedHashMap; removing and re-inserting moves the key to the newest end.
        this.lastSeen.remove(key);
        this.lastSeen.put(key, Long.valueOf(now));
        // Each pass drops the oldest-inserted entry. Example: with 4,096 entries, touching a new
        // key makes 4,097, and the first entry is evicted.
        while (this.lastSeen.size() > this.maxEntries) {
            Iterator it = this.lastSeen.entrySet().iterator();
            it.next();
            it.remove();
        }
    }

}
