package app.document2;

import app.data.FileIdentity;
import java.util.Objects;

/**
 * Authorizes showing the content of one render attempt generation of a session. Every field takes
 * part in equality, so a new generation of the same attempt is a different authorization.
 */
public final class ContentAuthorization {
    public final String sessionId;
    public final String renderAttemptId;
    public final long renderAttemptGeneration;
    public final FileIdentity exactIdentity;

    public ContentAuthorization(String sessionId, String renderAttemptId, long renderAttemptGeneration, FileIdentity exactIdentity) {
        Objects.requireNonNull(sessionId, "sessionId");
        this.sessionId = sessionId;
        this.renderAttemptId = renderAttemptId;
        this.renderAttemptGeneration = renderAttemptGeneration;
        this.exactIdentity = exactIdentity;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentAuthorization)) {
            return false;
        }
        ContentAuthorization other = (ContentAuthorization) obj;
        return this.sessionId.equals(other.sessionId) && Objects.equals(this.renderAttemptId, other.renderAttemptId) && this.renderAttemptGeneration == other.renderAttemptGeneration && Objects.equals(this.exactIdentity, other.exactIdentity);
    }

    public int hashCode() {
        return Objects.hash(this.sessionId, this.renderAttemptId, this.renderAttemptGeneration, this.exactIdentity);
    }

    public String toString() {
        return "ContentAuthorization(sessionId=" + this.sessionId + ", renderAttemptId=" + this.renderAttemptId + ", renderAttemptGeneration=" + this.renderAttemptGeneration + ", exactIdentity=" + this.exactIdentity + ")";
    }
}
