/*
 * Immutable value for one pre-authorization checkpoint: the session, source URI, file kind, render
 * attempt ID and generation, exact identity and an optional artifact path. The constructor passes
 * each object field except artifactPath to ae.l_2.g together with its field name before storing
 * it. equals, hashCode and toString all cover the same seven fields, so two checkpoints are equal
 * only when every field matches, and equal checkpoints hash alike.
 */
package app.document3;

import app.document2.FileKind2;

import viewer4.ViewerUtils;
import database.Identity;
import hashing.HashMix;
import strings.StringConcat;

public final class PreAuthCheckpoint {
    public final String sessionId;

    public final String sourceUri;

    public final FileKind2 kind;

    public final String renderAttemptId;

    /**
     * Compared as a plain long in equals and mixed into the hash through HashMix.combineLong.
     */
    public final long renderAttemptGeneration;

    public final Identity exactIdentity;

    public final String artifactPath;

    public PreAuthCheckpoint(
        String sessionId, String sourceUri, FileKind2 kind, String renderAttemptId,
        long renderAttemptGeneration, Identity exactIdentity, String artifactPath)
    {
        // artifactPath is left out of these calls, and hashCode guards only that field against
        // null.
        ae.l_2.g(sessionId, "sessionId");
        ae.l_2.g(sourceUri, "sourceUri");
        ae.l_2.g(kind, "kind");
        ae.l_2.g(renderAttemptId, "renderAttemptId");
        ae.l_2.g(exactIdentity, "exactIdentity");
        this.sessionId = sessionId;
        this.sourceUri = sourceUri;
        this.kind = kind;
        this.renderAttemptId = renderAttemptId;
        this.renderAttemptGeneration = renderAttemptGeneration;
        this.exactIdentity = exactIdentity;
        this.artifactPath = artifactPath;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreAuthCheckpoint)) {
            return false;
        }
        PreAuthCheckpoint that = (PreAuthCheckpoint) other;
        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch.
        if (!ae.l_2.c(this.sessionId, that.sessionId)) {
            return false;
        }
        if (!ae.l_2.c(this.sourceUri, that.sourceUri)) {
            return false;
        }
        // kind is compared with != by reference rather than through ae.l_2.c.
        if (this.kind != that.kind) {
            return false;
        }
        if (!ae.l_2.c(this.renderAttemptId, that.renderAttemptId)) {
            return false;
        }
        if (this.renderAttemptGeneration != that.renderAttemptGeneration) {
            return false;
        }
        if (!ae.l_2.c(this.exactIdentity, that.exactIdentity)) {
            return false;
        }
        // artifactPath comes last, and its result decides equality once all other fields match.
        return ae.l_2.c(this.artifactPath, that.artifactPath);
    }

    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31 passed to each helper. The
        // generation goes in through combineLong, and a null artifactPath adds 0, so every field
        // that equals compares can change the hash.
        int c = (this.kind.hashCode() + StringConcat.hashCombine(this.sessionId.hashCode() * 31, this.sourceUri, 31)) * 31;
        return (this.artifactPath == null ? 0 : this.artifactPath.hashCode()) + ((this.exactIdentity.hashCode() + HashMix.combineLong(
            StringConcat.hashCombine(c, this.renderAttemptId, 31), 31, this.renderAttemptGeneration)) * 31);
    }

    public String toString() {
        // The printed label is ExactMediaPreAuthorizationCheckpoint rather than the class name,
        // followed by each field in declaration order.
        StringBuilder o = StringConcat.startBuilder("ExactMediaPreAuthorizationCheckpoint(sessionId=", this.sessionId, ", sourceUri=", this.sourceUri, ", kind=");
        o.append(this.kind);
        o.append(", renderAttemptId=");
        o.append(this.renderAttemptId);
        o.append(", renderAttemptGeneration=");
        o.append(this.renderAttemptGeneration);
        o.append(", exactIdentity=");
        o.append(this.exactIdentity);
        return ViewerUtils.joinThree(", artifactPath=", this.artifactPath, ")", o);
    }
}
