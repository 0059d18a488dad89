/*
 * Immutable record that ties one render attempt to the exact identity of a file. The attempt is
 * given by a session id, a source URI, a file kind, an attempt id and a generation number, and an
 * artifact path is stored alongside. The constructor checks every reference argument for null
 * except artifactPath. equals compares all seven fields, so two checkpoints match only when every
 * one of those values agrees.
 */
package app.document2;

import app.data.FileIdentity;
import kotlin.jvm.internal.Intrinsics;
import shared.reader.HashCombiner;
import text2.HashUtils;
import docx.model.ShapeHelpers;

public final class ExactMediaPreAuthorizationCheckpoint {

    public final String artifactPath;

    public final FileIdentity exactIdentity;

    public final FileKind2 kind;
    /**
     * Paired with renderAttemptId: equals requires both to match, so two attempts that share an id
     * but differ in generation are unequal.
     */
    public final long renderAttemptGeneration;

    public final String renderAttemptId;

    public final String sessionId;

    public final String sourceUri;

    /**
     * Parameter j becomes renderAttemptGeneration. The null checks run before any field is
     * assigned, so a bad argument throws before anything is stored.
     */
    public ExactMediaPreAuthorizationCheckpoint(String sessionId, String sourceUri, FileKind2 kind, String renderAttemptId, long j, FileIdentity exactIdentity, String artifactPath) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(renderAttemptId, "renderAttemptId");
        Intrinsics.checkNotNullParameter(exactIdentity, "exactIdentity");
        this.sessionId = sessionId;
        this.sourceUri = sourceUri;
        this.kind = kind;
        this.renderAttemptId = renderAttemptId;
        this.renderAttemptGeneration = j;
        this.exactIdentity = exactIdentity;
        this.artifactPath = artifactPath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExactMediaPreAuthorizationCheckpoint)) {
            return false;
        }
        ExactMediaPreAuthorizationCheckpoint exactMediaPreAuthorizationCheckpoint = (ExactMediaPreAuthorizationCheckpoint) obj;
        // Short-circuits at the first differing field, taken in constructor order. kind is
        // compared by identity with != rather than with equals, and the string fields and
        // exactIdentity go through the null-safe Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.sessionId, exactMediaPreAuthorizationCheckpoint.sessionId) || !Intrinsics.areEqual(this.sourceUri, exactMediaPreAuthorizationCheckpoint.sourceUri) || this.kind != exactMediaPreAuthorizationCheckpoint.kind || !Intrinsics.areEqual(this.renderAttemptId, exactMediaPreAuthorizationCheckpoint.renderAttemptId) || this.renderAttemptGeneration != exactMediaPreAuthorizationCheckpoint.renderAttemptGeneration || !Intrinsics.areEqual(this.exactIdentity, exactMediaPreAuthorizationCheckpoint.exactIdentity) || !Intrinsics.areEqual(this.artifactPath, exactMediaPreAuthorizationCheckpoint.artifactPath)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Builds the hash outward from sessionId, then mixes in sourceUri, kind, renderAttemptId,
        // the generation and exactIdentity, and adds artifactPath last. artifactPath.hashCode() is
        // called directly, so hashing needs a non-null artifactPath even though the constructor
        // accepts null.
        return this.artifactPath.hashCode() + ((this.exactIdentity.hashCode() + HashCombiner.mixLong(HashUtils.mixString((this.kind.hashCode() + HashUtils.mixString(this.sessionId.hashCode() * 31, 31, this.sourceUri)) * 31, 31, this.renderAttemptId), 31, this.renderAttemptGeneration)) * 31);
    }

    public final String toString() {
        // The text form lists the fields in constructor order, and artifactPath appears last.
        StringBuilder builder = HashUtils.buildPrefix("ExactMediaPreAuthorizationCheckpoint(sessionId=", this.sessionId, ", sourceUri=", this.sourceUri, ", kind=");
        builder.append(this.kind);
        builder.append(", renderAttemptId=");
        builder.append(this.renderAttemptId);
        builder.append(", renderAttemptGeneration=");
        builder.append(this.renderAttemptGeneration);
        builder.append(", exactIdentity=");
        builder.append(this.exactIdentity);
        return ShapeHelpers.appendAll(", artifactPath=", this.artifactPath, ")", builder);
    }
}
