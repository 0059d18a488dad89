/*
 * Immutable record of one entry in the completed export grant index. It holds the document URI
 * string, the lease id, the creation time, a GrantState, an optional terminal time and an optional
 * operation key. commitPendingExport returns an existing entry instead of writing again when its
 * operation key and URI match and its state is not RELEASED. Equality covers all six fields.
 */
package app.encoding;

public final class PersistedCompletedExportGrant {
    public final String uri;
    public final String leaseId;
    public final long createdAt;
    public final GrantState state;
    public final Long terminalAt;
    public final String operationKey;

    public PersistedCompletedExportGrant(String uri, String leaseId, long createdAt, GrantState state, Long terminalAt, String operationKey) {
        app.util.Intrinsics.g(state, "state");
        this.uri = uri;
        this.leaseId = leaseId;
        this.createdAt = createdAt;
        this.state = state;
        this.terminalAt = terminalAt;
        this.operationKey = operationKey;
    }

    // Bits 0x8, 0x10 and 0x20 of defaultMarker select the defaults for state, terminalAt and operationKey.
    public PersistedCompletedExportGrant(String uri, String leaseId, long createdAt, GrantState grantState, Long terminal, String operationKey, int defaultMarker) {
        // Example: a marker of 0x18 forces state ACTIVE and terminalAt null, but keeps the passed
        // operationKey. A marker of 0 uses every argument as given.
        this(uri, leaseId, createdAt, (defaultMarker & 8) != 0 ? GrantState.ACTIVE : grantState, (defaultMarker & 0x10) != 0 ? null : terminal, (defaultMarker & 0x20) != 0 ? null : operationKey);
    }

    /**
     * uri, leaseId, createdAt and operationKey always come from target, and state always comes
     * from the argument. Only bit 0x10 is read: it keeps target's terminalAt, otherwise the passed
     * value is used. Example: copy(g, RELEASED, now, 0) stores RELEASED with terminalAt now.
     */
    public static PersistedCompletedExportGrant copy(PersistedCompletedExportGrant target, GrantState state, Long terminalAt, int defaultMarker) {
        return new PersistedCompletedExportGrant(target.uri, target.leaseId, target.createdAt, state, (defaultMarker & 0x10) != 0 ? target.terminalAt : terminalAt, target.operationKey);
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final String getLeaseId() {
        return this.leaseId;
    }

    public final String getOperationKey() {
        return this.operationKey;
    }

    public final GrantState getState() {
        return this.state;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PersistedCompletedExportGrant)) return false;
        PersistedCompletedExportGrant rhs = (PersistedCompletedExportGrant) other;
        return app.util.Intrinsics.c(this.uri, rhs.uri)
                && app.util.Intrinsics.c(this.leaseId, rhs.leaseId)
                && this.createdAt == rhs.createdAt
                && this.state == rhs.state
                && app.util.Intrinsics.c(this.terminalAt, rhs.terminalAt)
                && app.util.Intrinsics.c(this.operationKey, rhs.operationKey);
    }

    public final Long getTerminalAt() {
        return this.terminalAt;
    }

    public final String getUri() {
        return this.uri;
    }

    public final int hashCode() {
        // Folds the same six fields that equals compares into a chain multiplied by 31, in field
        // order. uri is dereferenced here, unlike in equals.
        int hash = this.uri.hashCode() * 31;
        String leaseId = this.leaseId;
        int leaseHash = lf.HashMix.mixLong((hash + (leaseId == null ? 0 : leaseId.hashCode())) * 31, 31, this.createdAt);
        int stateHash = (this.state.hashCode() + leaseHash) * 31;
        Long terminalAt = this.terminalAt;
        int timeHash = (stateHash + (terminalAt == null ? 0 : terminalAt.hashCode())) * 31;
        String operationKey = this.operationKey;
        return timeHash + (operationKey != null ? operationKey.hashCode() : 0);
    }

    public final String toString() {
        return "PersistedCompletedExportGrant(uri=" + this.uri + ", leaseId=" + this.leaseId + ", createdAt=" + this.createdAt + ", state=" + this.state + ", terminalAt=" + this.terminalAt + ", operationKey=" + this.operationKey + ")";
    }
}
