/*
 * Holds one recovery record of a save session as twelve public final fields, each set once by the
 * constructor, with equality, hashing and the text form built from all twelve. Before anything is
 * stored, the constructor passes six of the arguments to le.k_2.g, each with its parameter name.
 * The draft file, the consumed session id, the three long stamps and the rollback flag are stored
 * without that call. equals and hashCode walk the same twelve fields in declaration order.
 */
package app.document2;

import java.io.File;
import shared.reader.HashCombiner;

/** Recovery record of a save session. */
public final class Recovery {
    public final String sessionId;

    public final CommitPhase phase;
    /**
     * draftFile is the only field among the first seven that the constructor does not pass to
     * le.k_2.g, and hashCode counts it as 0 when it is null.
     */
    public final File draftFile;
    public final String sourceUri;
    public final String destinationUri;

    public final String baseHash;

    public final String basePath;
    public final long createdAt;
    public final long generation;
    public final long updatedAt;
    public final boolean destinationRollbackPending;
    /**
     * consumedSessionId also skips le.k_2.g, and hashCode adds 0 for it when it is null.
     */
    public final String consumedSessionId;

    public Recovery(String sessionId, CommitPhase phase, File draftFile, String sourceUri, String destinationUri, String baseHash, String basePath, long createdAt, long generation, long updatedAt, boolean destinationRollbackPending, String consumedSessionId) {
        // Each call receives the argument together with its parameter name as a string, and all
        // six run before any field is assigned.
        le.k_2.g(sessionId, "sessionId");
        le.k_2.g(phase, "phase");
        le.k_2.g(sourceUri, "sourceUri");
        le.k_2.g(destinationUri, "destinationUri");
        le.k_2.g(baseHash, "baseHash");
        le.k_2.g(basePath, "basePath");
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

    public String getBaseHash() {
        return this.baseHash;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getSourceUri() {
        return this.sourceUri;
    }

    @Override
    public String toString() {
        // Labels and values reach the builder, directly or through the helper calls, in field
        // declaration order, so the text lists the fields in the order they are declared and
        // closes with ")".
        StringBuilder sb = new StringBuilder("Recovery(sessionId=");
        sb.append(this.sessionId);
        sb.append(", phase=");
        sb.append(this.phase);
        sb.append(", draftFile=");
        sb.append(this.draftFile);
        sb.append(", sourceUri=");
        sb.append(this.sourceUri);
        sb.append(", destinationUri=");
        text2.HashUtils.appendPairs2(sb, this.destinationUri, ", baseHash=", this.baseHash, ", basePath=");
        sb.append(this.basePath);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        // Unlike the other helpers, this call takes the long value first and the builder last.
        text2.HashUtils.appendLabeledLong(this.generation, ", generation=", ", updatedAt=", sb);
        sb.append(this.updatedAt);
        sb.append(", destinationRollbackPending=");
        sb.append(this.destinationRollbackPending);
        return HashCombiner.finish(sb.append(", consumedSessionId="), this.consumedSessionId, ")");
    }

    @Override
    public int hashCode() {
        // The hash starts from sessionId times 31, and each later field is folded in with 31 as
        // the multiplier. For example, a sessionId hash of 2 and a phase hash of 5 give (2*31 +
        // 5)*31 = 2077 before draftFile is added.
        int result = this.sessionId.hashCode() * 31;
        result = (result + this.phase.hashCode()) * 31;
        result = (result + (this.draftFile == null ? 0 : this.draftFile.hashCode())) * 31;
        result = text2.HashUtils.combineHash(result, 31, this.sourceUri);
        result = text2.HashUtils.combineHash(result, 31, this.destinationUri);
        result = text2.HashUtils.combineHash(result, 31, this.baseHash);
        result = text2.HashUtils.combineHash(result, 31, this.basePath);
        result = HashCombiner.combineLong(result, 31, this.createdAt);
        result = HashCombiner.combineLong(result, 31, this.generation);
        result = HashCombiner.combineLong(result, 31, this.updatedAt);
        result = HashCombiner.combineBoolean(result, 31, this.destinationRollbackPending);
        // The last field is added without a further multiply by 31, and a null consumedSessionId
        // adds nothing.
        return result + (this.consumedSessionId == null ? 0 : this.consumedSessionId.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Recovery)) {
            return false;
        } else {
            Recovery r = (Recovery) other;
            if (!le.k_2.c(this.sessionId, r.sessionId)) {
                return false;
            } else if (this.phase != r.phase) {
                return false;
            } else if (!le.k_2.c(this.draftFile, r.draftFile)) {
                return false;
            } else if (!le.k_2.c(this.sourceUri, r.sourceUri)) {
                return false;
            } else if (!le.k_2.c(this.destinationUri, r.destinationUri)) {
                return false;
            } else if (!le.k_2.c(this.baseHash, r.baseHash)) {
                return false;
            } else if (!le.k_2.c(this.basePath, r.basePath)) {
                return false;
            } else if (this.createdAt != r.createdAt) {
                return false;
            } else if (this.generation != r.generation) {
                return false;
            } else if (this.updatedAt != r.updatedAt) {
                return false;
            } else if (this.destinationRollbackPending != r.destinationRollbackPending) {
                return false;
            } else {
                // Reaching this point means the first eleven fields all matched, so the result
                // rests on consumedSessionId alone.
                return le.k_2.c(this.consumedSessionId, r.consumedSessionId);
            }
        }
    }
}
