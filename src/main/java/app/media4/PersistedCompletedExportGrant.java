/*
 * Immutable stored form of a completed export grant: granted URI, optional lease id, creation
 * time, state, optional terminal time, operation key and optional output child URI. The mask
 * constructor and copy give defaulted and state-changing variants while leaving the other fields
 * as they are, and toSafExportGrant turns a stored grant into the CompletedSafExportGrant for a
 * result id. Equality and hashing cover all seven fields, with nulls counted as hash 0.
 */
package app.media4;

public final class PersistedCompletedExportGrant {

    public final String uri;
    public final String leaseId;
    public final long createdAt;
    public final ExportGrantState state;
    public final Long terminalAt;
    public final String operationKey;
    public final String outputChildUri;

    /**
     * Only state is passed to le.k_2.g here; the other reference fields are stored as given.
     */
    public PersistedCompletedExportGrant(String uri, String leaseId, long createdAt, ExportGrantState state, Long terminalAt, String operationKey, String outputChildUri) {
        le.k_2.g(state, "state");
        this.uri = uri;
        this.leaseId = leaseId;
        this.createdAt = createdAt;
        this.state = state;
        this.terminalAt = terminalAt;
        this.operationKey = operationKey;
        this.outputChildUri = outputChildUri;
    }

    // Bits 8, 0x10 and 0x20 of the mask select the defaults for state, terminalAt and operationKey.
    public PersistedCompletedExportGrant(String uri, String leaseId, long createdAt, ExportGrantState state, Long terminalAt, String operationKey, int mask) {
        // outputChildUri is always null in this form. Example: mask 0x38 gives state ACTIVE and
        // null terminalAt and operationKey whatever was passed, while mask 0x08 replaces only the
        // state and keeps the passed terminalAt and operationKey.
        this(uri, leaseId, createdAt, (mask & 8) != 0 ? ExportGrantState.ACTIVE : state, (mask & 0x10) != 0 ? null : terminalAt, (mask & 0x20) != 0 ? null : operationKey, null);
    }

    // Copies the grant with the given state; bit 0x10 of the mask keeps the current terminalAt.
    public static PersistedCompletedExportGrant copy(PersistedCompletedExportGrant grant, ExportGrantState state, Long terminalAt, int mask) {
        // uri, leaseId, createdAt, operationKey and outputChildUri always carry over unchanged;
        // only state and possibly terminalAt differ in the copy.
        String uri = grant.uri;
        String leaseId = grant.leaseId;
        long createdAt = grant.createdAt;
        // Example: with mask 0x10 the copy keeps the grant's own terminalAt and ignores the
        // argument; with mask 0 the argument replaces it, even when it is null.
        Long newTerminalAt = (mask & 0x10) != 0 ? grant.terminalAt : terminalAt;
        String operationKey = grant.operationKey;
        String outputChildUri = grant.outputChildUri;
        // uri goes through le.k_2.g before the copy is built, and the new state is handed to the
        // constructor, which calls le.k_2.g on it.
        le.k_2.g(uri, "uri");
        return new PersistedCompletedExportGrant(uri, leaseId, createdAt, state, newTerminalAt, operationKey, outputChildUri);
    }

    public final String getUri() {
        return this.uri;
    }

    public final String getLeaseId() {
        return this.leaseId;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final ExportGrantState getState() {
        return this.state;
    }

    public final Long getTerminalAt() {
        return this.terminalAt;
    }

    public final String getOperationKey() {
        return this.operationKey;
    }

    public final String getOutputChildUri() {
        return this.outputChildUri;
    }

    public final CompletedSafExportGrant toSafExportGrant(String resultId) {
        le.k_2.g(resultId, "resultId");
        // A stored outputChildUri wins over uri; with none, the grant's own uri is used. The lease
        // id is carried over unchanged.
        String grantUri = this.outputChildUri;
        if (grantUri == null) {
            grantUri = this.uri;
        }

        return new CompletedSafExportGrant(resultId, grantUri, this.leaseId);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PersistedCompletedExportGrant) {
                PersistedCompletedExportGrant grant = (PersistedCompletedExportGrant)other;
                if (!le.k_2.c(this.uri, grant.uri)) {
                    return false;
                }

                if (!le.k_2.c(this.leaseId, grant.leaseId)) {
                    return false;
                }

                if (this.createdAt != grant.createdAt) {
                    return false;
                }

                if (this.state != grant.state) {
                    return false;
                }

                if (!le.k_2.c(this.terminalAt, grant.terminalAt)) {
                    return false;
                }

                if (!le.k_2.c(this.operationKey, grant.operationKey)) {
                    return false;
                }

                if (!le.k_2.c(this.outputChildUri, grant.outputChildUri)) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, each nullable field adding 0
        // when null, so the hash agrees with equals, which compares the same seven fields.
        int result = this.uri.hashCode() * 31;
        String leaseId = this.leaseId;
        int leaseIdHash;
        if (leaseId == null) {
            leaseIdHash = 0;
        } else {
            leaseIdHash = leaseId.hashCode();
        }

        // createdAt is folded with Long.hashCode, which mixes its high and low 32 bits into one
        // int.
        result = ((result + leaseIdHash) * 31 + Long.hashCode(this.createdAt)) * 31;
        result = (this.state.hashCode() + result) * 31;
        Long terminalAt = this.terminalAt;
        int terminalAtHash;
        if (terminalAt == null) {
            terminalAtHash = 0;
        } else {
            terminalAtHash = terminalAt.hashCode();
        }

        result = (result + terminalAtHash) * 31;
        String operationKey = this.operationKey;
        int operationKeyHash;
        if (operationKey == null) {
            operationKeyHash = 0;
        } else {
            operationKeyHash = operationKey.hashCode();
        }

        result = (result + operationKeyHash) * 31;
        String outputChildUri = this.outputChildUri;
        int outputChildUriHash = 0;
        if (outputChildUri != null) {
            outputChildUriHash = outputChildUri.hashCode();
        }

        return result + outputChildUriHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PersistedCompletedExportGrant(uri=");
        builder.append(this.uri);
        builder.append(", leaseId=");
        builder.append(this.leaseId);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(", terminalAt=");
        builder.append(this.terminalAt);
        builder.append(", operationKey=");
        builder.append(this.operationKey);
        builder.append(", outputChildUri=");
        builder.append(this.outputChildUri);
        builder.append(")");
        return builder.toString();
    }
}
