/*
 * Keeps open handoff ids with the millisecond time each one was registered, and reports how long
 * until the earliest 30-second window closes. register and snapshot both lock the ledger instance
 * and begin with the same entrySet pass, keyed to the current time. register then refuses an id
 * that is already present. snapshot calls the supplier, combines the open ids with the caller's
 * set and finds the smallest remaining time.
 */
package app.document3;

import java.lang.Number;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public final class HandoffLedger {
    /**
     * Insertion-ordered map from handoff id to its registration time, taken from
     * System.currentTimeMillis.
     */
    public final LinkedHashMap openHandoffs = new LinkedHashMap();

    public static void register(HandoffLedger handoffLedger, String handoffId) {
        Object obj;
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (handoffLedger) {
            try {
                // the id must already be in canonical UUID form
                obj = ae.l_2.c(UUID.fromString(handoffId).toString(), handoffId);
            } catch (Throwable th) {
                obj = w7.u_2.H(th);
            }
            // obj becomes null when it is a kotlin.Result.Failure, including a value built from an
            // exception thrown by UUID.fromString. A null or false obj then fails the requirement
            // below.
            if (obj instanceof kotlin.Result.Failure) {
                obj = null;
            }
            Boolean bool = (Boolean) obj;
            if (!(bool != null ? bool.booleanValue() : false)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!(currentTimeMillis > 0)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            ld.t_2.E0(handoffLedger.openHandoffs.entrySet(), new f1.b_2(currentTimeMillis, 2));
            // putIfAbsent keeps the first timestamp. Registering an id again while it is still in
            // the map throws IllegalStateException.
            if (handoffLedger.openHandoffs.putIfAbsent(handoffId, Long.valueOf(currentTimeMillis)) != null) {
                throw new IllegalStateException("Open-ledger handoff was registered twice");
            }
        }
    }

    public static LedgerSnapshot snapshot(HandoffLedger handoffLedger, Set set, kotlin.jvm.functions.Function0 supplier) {
        long currentTimeMillis = System.currentTimeMillis();
        synchronized (handoffLedger) {
            ld.t_2.E0(handoffLedger.openHandoffs.entrySet(), new f1.b_2(currentTimeMillis, 2));
            Set provided = (Set) supplier.invoke();
            LinkedHashSet combined = ld.h0_2.g0(handoffLedger.openHandoffs.keySet(), set);
            Iterator it = handoffLedger.openHandoffs.values().iterator();
            // smallest time left until an entry's 30 s window ends, at least 1 ms
            Long minRemaining = null;
            if (it.hasNext()) {
                // Example: an entry registered at 1000 with now at 21000 gives 1000 + 30000 -
                // 21000 = 10000 ms. An entry registered 40 s ago gives a negative value, which is
                // clamped to 1. With no entries, minRemaining stays null.
                long remaining = ((Number) it.next()).longValue() + 30000L - currentTimeMillis;
                minRemaining = remaining < 1L ? 1L : remaining;
                while (it.hasNext()) {
                    long remaining2 = ((Number) it.next()).longValue() + 30000L - currentTimeMillis;
                    if (remaining2 < 1L) {
                        remaining2 = 1L;
                    }
                    Long candidate = remaining2;
                    if (minRemaining.compareTo(candidate) > 0) {
                        minRemaining = candidate;
                    }
                }
            }
            return new LedgerSnapshot(combined, provided, minRemaining);
        }
    }

}
