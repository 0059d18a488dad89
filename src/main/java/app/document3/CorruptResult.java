/*
 * Tagged result that carries the CorruptMarkerRecovery for a corrupt entry. Equality and the hash
 * depend only on that recovery, so results with equal recoveries match.
 */
package app.document3;

public final class CorruptResult implements Tagged2 {
    public final CorruptMarkerRecovery recovery;

    public CorruptResult(CorruptMarkerRecovery recovery) {
        ae.l_2.g(recovery, "recovery");
        this.recovery = recovery;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CorruptResult) && ae.l_2.c(this.recovery, ((CorruptResult) obj).recovery);
    }

    @Override
    public final int hashCode() {
        return this.recovery.hashCode();
    }

    @Override
    public final String toString() {
        return "Corrupt(recovery=" + this.recovery + ")";
    }
}
