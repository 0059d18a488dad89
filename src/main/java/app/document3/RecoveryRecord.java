/*
 * Holds one immutable snapshot of recovery state: two session ids, a pipeline phase, a draft file,
 * source and destination URIs, a base hash and path, three long values and a rollback flag. equals
 * and hashCode both cover all twelve fields, and toString prints them as Recovery(name=value,
 * ...). Any new field must therefore be added to all three so that equal records still hash alike.
 */
package app.document3;

import viewer4.ViewerUtils;
import hashing.HashMix;
import java.io.File;
import strings.StringConcat;

public final class RecoveryRecord {
    public final String sessionId;
    public final PipelineStage phase;
    public final File draftFile;
    public final String sourceUri;
    public final String destinationUri;
    public final String baseHash;
    public final String basePath;
    public final long createdAt;
    public final long generation;
    public final long updatedAt;
    public final boolean destinationRollbackPending;
    public final String consumedSessionId;

    /**
     * Only six arguments go through ae.l_2.g. draftFile and consumedSessionId are stored without
     * that call, and the long and boolean arguments are primitives.
     */
    public RecoveryRecord(String sessionId, PipelineStage phase, File draftFile, String sourceUri, String destinationUri, String baseHash, String basePath, long createdAt, long generation, long updatedAt, boolean destinationRollbackPending, String consumedSessionId) {
        ae.l_2.g(sessionId, "sessionId");
        ae.l_2.g(phase, "phase");
        ae.l_2.g(sourceUri, "sourceUri");
        ae.l_2.g(destinationUri, "destinationUri");
        ae.l_2.g(baseHash, "baseHash");
        ae.l_2.g(basePath, "basePath");
        this.sessionId = sessionId;
        this.phase = phase;
        this.draftFile = draftFile;
        this.sourceUri = sourceUri;
        this.destinationUri = destinationUri;
        this.baseHash = baseHash;
        this.basePath = basePath;
        this.createdAt = createdAt;
        this.generation = generation;
        this.updatedAt = updatedAt;
        this.destinationRollbackPending = destinationRollbackPending;
        this.consumedSessionId = consumedSessionId;
    }

    public final String getSourceUri() {
        return this.sourceUri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoveryRecord)) {
            return false;
        }
        RecoveryRecord recoveryRecord = (RecoveryRecord) obj;
        if (!ae.l_2.c(this.sessionId, recoveryRecord.sessionId)) {
            return false;
        }
        // phase is compared by reference, not through ae.l_2.c like the other object fields.
        if (this.phase != recoveryRecord.phase) {
            return false;
        }
        if (!ae.l_2.c(this.draftFile, recoveryRecord.draftFile)) {
            return false;
        }
        if (!ae.l_2.c(this.sourceUri, recoveryRecord.sourceUri)) {
            return false;
        }
        if (!ae.l_2.c(this.destinationUri, recoveryRecord.destinationUri)) {
            return false;
        }
        if (!ae.l_2.c(this.baseHash, recoveryRecord.baseHash)) {
            return false;
        }
        if (!ae.l_2.c(this.basePath, recoveryRecord.basePath)) {
            return false;
        }
        if (this.createdAt != recoveryRecord.createdAt) {
            return false;
        }
        if (this.generation != recoveryRecord.generation) {
            return false;
        }
        if (this.updatedAt != recoveryRecord.updatedAt) {
            return false;
        }
        if (this.destinationRollbackPending != recoveryRecord.destinationRollbackPending) {
            return false;
        }
        if (ae.l_2.c(this.consumedSessionId, recoveryRecord.consumedSessionId)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The running hash starts from sessionId, phase and draftFile using the 31 multiplier. The
        // string, long and boolean fields are then folded in through the mix helpers in
        // declaration order, so reordering them changes the result.
        int hash = ((((this.sessionId.hashCode() * 31) + this.phase.hashCode()) * 31) + this.draftFile.hashCode()) * 31;
        int mixed = HashMix.mixBoolean(HashMix.mixLong(HashMix.mixLong(HashMix.mixLong(StringConcat.mixString(StringConcat.mixString(StringConcat.mixString(StringConcat.mixString(hash, this.sourceUri, 31), this.destinationUri, 31), this.baseHash, 31), this.basePath, 31), 31, this.createdAt), 31, this.generation), 31, this.updatedAt), 31, this.destinationRollbackPending);
        String consumed = this.consumedSessionId;
        // A null consumedSessionId adds 0 instead of calling hashCode on it.
        return mixed + (consumed == null ? 0 : consumed.hashCode());
    }

    public final String toString() {
        // The output starts with Recovery( rather than the class name. The fields follow in
        // declaration order, each as a comma-separated name=value pair.
        StringBuilder builder = new StringBuilder("Recovery(sessionId=");
        builder.append(this.sessionId);
        builder.append(", phase=");
        builder.append(this.phase);
        builder.append(", draftFile=");
        builder.append(this.draftFile);
        builder.append(", sourceUri=");
        builder.append(this.sourceUri);
        builder.append(", destinationUri=");
        StringConcat.appendFour(builder, this.destinationUri, ", baseHash=", this.baseHash, ", basePath=");
        builder.append(this.basePath);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        // The helper receives both labels around generation. The next line appends updatedAt's
        // value directly, so these calls must stay in this order.
        StringConcat.appendLongBetween(this.generation, ", generation=", ", updatedAt=", builder);
        StringBuilder tail = builder.append(this.updatedAt).append(", destinationRollbackPending=").append(this.destinationRollbackPending);
        // The closing parenthesis is added here, after consumedSessionId, which may be null.
        return ViewerUtils.appendStringField(", consumedSessionId=", this.consumedSessionId, ")", tail);
    }
}
