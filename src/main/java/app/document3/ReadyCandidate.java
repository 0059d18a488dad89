/*
 * Pairs a StagedFile with a FileHandle lease as an immutable value, comparing and hashing both
 * fields.
 */
package app.document3;

public final class ReadyCandidate {
    public final StagedFile staged;
    public final FileHandle lease;

    public ReadyCandidate(StagedFile staged, FileHandle lease) {
        this.staged = staged;
        this.lease = lease;
    }

    public final FileHandle getLease() {
        return lease;
    }

    public final StagedFile getStaged() {
        return staged;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadyCandidate)) {
            return false;
        }
        ReadyCandidate other = (ReadyCandidate) o;
        if (!ae.l_2.c(staged, other.staged)) {
            return false;
        }
        if (!ae.l_2.c(lease, other.lease)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so hashing expects staged and lease to be
        // non-null; equals goes through ae.l_2.c instead.
        int result = staged.hashCode() * 31;
        return lease.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text form lists staged, then lease, in constructor order.
        return "ReadyCandidate(staged=" + staged + ", lease=" + lease + ")";
    }
}
