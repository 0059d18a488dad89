/*
 * Tracks handoff ids with the time each was registered, in insertion order, and treats an entry as
 * expired 30 seconds after registration. register and snapshot both lock the ledger object and
 * first pass the entry set and a kind-1 CompositeFunction to vd.t_2.X. After that, register adds
 * the id, while snapshot reports the ids, a supplied set and the time until the earliest entry
 * expires.
 */
package app.document2;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class HandoffLedger {
    /**
     * Keys are canonical UUID strings and values are the registration time in milliseconds.
     */
    public final LinkedHashMap handoffs = new LinkedHashMap<>();

    public static void register(HandoffLedger ledger, String id) {
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (ledger) {
            Object isCanonical;
            try {
                // An id counts as canonical only if parsing it and printing it again gives the
                // identical string, so an uppercase spelling of a valid UUID is rejected, because
                // toString produces lowercase.
                isCanonical = le.k_2.c(UUID.fromString(id).toString(), id);
            } catch (Throwable th) {
                isCanonical = o7.s_2.h(th);
            }
            // A failed parse counts as not canonical
            if (!(Boolean) (isCanonical instanceof kotlin.Result.Failure ? Boolean.FALSE : isCanonical)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (currentTimeMillis <= 0) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Uses the same clock reading as the new entry; the predicate matches entries that are
            // at least 30 s old or stamped after that reading.
            vd.t_2.X((Iterable) ledger.handoffs.entrySet(), new CompositeFunction(currentTimeMillis, 1));
            // A duplicate id still in the map throws, and its stored timestamp is left unchanged.
            if (ledger.handoffs.putIfAbsent(id, currentTimeMillis) != null) {
                throw new IllegalStateException("Open-ledger handoff was registered twice");
            }
        }
    }

    public static OpenLedgerProducerSnapshot snapshot(HandoffLedger ledger, Set others, kotlin.jvm.functions.Function0 supplier) {
        long currentTimeMillis = System.currentTimeMillis();
        OpenLedgerProducerSnapshot snapshot;
        synchronized (ledger) {
            Long nextExpiry;
            vd.t_2.X((Iterable) ledger.handoffs.entrySet(), new CompositeFunction(currentTimeMillis, 1));
            // The supplier runs while the ledger lock is held.
            Set supplied = (Set) supplier.invoke();
            LinkedHashSet keys = vd.g0_2.S0(ledger.handoffs.keySet(), (Iterable) others);
            Iterator it = ledger.handoffs.values().iterator();
            if (!it.hasNext()) {
                nextExpiry = null;
            } else {
                // Time left until the earliest entry expires, at least 1 ms
                long ttlMillis = 30000;
                // Example with now 100000 and stamps 80000 and 90000: the remaining times are
                // 10000 and 20000, so nextExpiry is 10000; an empty map gives null.
                nextExpiry = Long.valueOf(Math.max(1L, (((Number) it.next()).longValue() + ttlMillis) - currentTimeMillis));
                while (it.hasNext()) {
                    nextExpiry = Long.valueOf(Math.min(nextExpiry.longValue(), Math.max(1L, (((Number) it.next()).longValue() + ttlMillis) - currentTimeMillis)));
                }
            }
            snapshot = new OpenLedgerProducerSnapshot(keys, supplied, nextExpiry);
        }
        return snapshot;
    }
}
