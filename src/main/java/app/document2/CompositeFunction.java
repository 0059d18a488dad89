package app.document2;

import java.io.File;
import java.util.Map;

/**
 * Two predicates in one class, chosen by kind: 0 tests a file's modification time, 1 tests a
 * handoff entry's age. Any other kind throws.
 */
public final class CompositeFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final long timestamp;

    public CompositeFunction(long timestamp, int kind) {
        this.kind = kind;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // File.lastModified returns 0 for a missing file, so missing files count as not
                // modified after the timestamp.
                if (((File) obj).lastModified() <= this.timestamp) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                le.k_2.g(entry, "<destruct>");
                long longValue = ((Number) entry.getValue()).longValue();
                // Treating future stamps as expired keeps entries from lingering when the clock
                // moves backwards.
                long now = this.timestamp;
                // True for entries stamped in the future or at least 30 seconds old
                return Boolean.valueOf(now < longValue || now - longValue >= 30000);
            default:
                // Only kinds 0 and 1 are built in this program (HandoffLedger uses kind 1). The
                // frame-callback branch merged in here belonged to Compose's frame clock, whose
                // request type is private to the library.
                throw new IllegalArgumentException("Unknown predicate kind " + this.kind);
        }
    }
}
