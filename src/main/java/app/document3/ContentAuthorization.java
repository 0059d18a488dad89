/*
 * Immutable record tying a session to one render attempt (its id and a generation counter) and an
 * identity, with value equality over all four fields.
 */
package app.document3;

import app.util.Intrinsics;
import database.Identity;
import hashing.HashMix;
import strings.StringConcat;

public final class ContentAuthorization {
    public final Identity exactIdentity;

    public final long renderAttemptGeneration;

    public final String renderAttemptId;

    public final String sessionId;

    public ContentAuthorization(String sessionId, String renderAttemptId, long renderAttemptGeneration, Identity exactIdentity) {
        // Only sessionId is checked for null; the other three arguments are stored as given.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.renderAttemptId = renderAttemptId;
        this.renderAttemptGeneration = renderAttemptGeneration;
        this.exactIdentity = exactIdentity;
    }

    public final Identity getExactIdentity() {
        return this.exactIdentity;
    }

    public final long getRenderAttemptGeneration() {
        return this.renderAttemptGeneration;
    }

    public final String getRenderAttemptId() {
        return this.renderAttemptId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentAuthorization)) {
            return false;
        }
        ContentAuthorization contentAuthorization = (ContentAuthorization) obj;
        // Compares session, attempt id, generation (as a primitive long) and then identity; the
        // first mismatch short-circuits the rest.
        return Intrinsics.areEqual(this.sessionId, contentAuthorization.sessionId) && Intrinsics.areEqual(this.renderAttemptId, contentAuthorization.renderAttemptId) && this.renderAttemptGeneration == contentAuthorization.renderAttemptGeneration && Intrinsics.areEqual(this.exactIdentity, contentAuthorization.exactIdentity);
    }

    public int hashCode() {
        // Folds the sessionId hash, renderAttemptId and generation through a 31-based chain using
        // the helper calls, then adds the identity's hash, so it covers the same four fields
        // equals compares.
        return this.exactIdentity.hashCode() + HashMix.mix(StringConcat.mixString(this.sessionId.hashCode() * 31, this.renderAttemptId, 31), 31, this.renderAttemptGeneration);
    }

    public String toString() {
        return StringConcat.builderOf3Builder("ContentAuthorization(sessionId=", this.sessionId, ", renderAttemptId=", this.renderAttemptId, ", renderAttemptGeneration=").append(this.renderAttemptGeneration).append(", exactIdentity=").append(this.exactIdentity).append(")").toString();
    }
}
