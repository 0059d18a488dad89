/*
 * Immutable record tying an Identity and a local File to a session and to a source and a
 * destination URI string. The constructor hands the three string arguments, each with its name, to
 * l_2.g before any field is assigned. equals, hashCode and toString each use all five fields, in
 * the order sessionId, file, identity, sourceUri, destinationUri.
 */
package app.document3;

import app.ripple.StringUtils;
import app.util.l_2;
import database.Identity;
import java.io.File;
import q.StringConcat;

public final class Artifact {
    public final String destinationUri;
    public final File file;
    public final Identity identity;
    public final String sessionId;
    public final String sourceUri;

    /**
     * Parameters run identity, file, sessionId, sourceUri, destinationUri, which is not the order
     * that equals and toString use, so positional callers must follow this list.
     */
    public Artifact(Identity identity, File file, String sessionId, String sourceUri, String destinationUri) {
        l_2.g(sessionId, "sessionId");
        l_2.g(sourceUri, "sourceUri");
        l_2.g(destinationUri, "destinationUri");
        this.sessionId = sessionId;
        this.file = file;
        this.identity = identity;
        this.sourceUri = sourceUri;
        this.destinationUri = destinationUri;
    }

    public final String getDestinationUri() {
        return this.destinationUri;
    }

    public final File getFile() {
        return this.file;
    }

    public final Identity getIdentity() {
        return this.identity;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Artifact)) {
            return false;
        }
        Artifact artifact = (Artifact) obj;
        return l_2.c(this.sessionId, artifact.sessionId) && l_2.c(this.file, artifact.file) && l_2.c(this.identity, artifact.identity) && l_2.c(this.sourceUri, artifact.sourceUri) && l_2.c(this.destinationUri, artifact.destinationUri);
    }

    public final int hashCode() {
        // Uses the multiply-by-31 chain: sessionId is scaled first, then file and identity are
        // added and scaled in turn. sourceUri goes through StringConcat.hashStringScaled, and
        // destinationUri's hash is added last without scaling.
        return this.destinationUri.hashCode() + StringConcat.hashStringScaled((this.identity.hashCode() + ((this.file.hashCode() + (this.sessionId.hashCode() * 31)) * 31)) * 31, this.sourceUri, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Artifact(sessionId=");
        sb.append(this.sessionId);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", identity=");
        sb.append(this.identity);
        sb.append(", sourceUri=");
        sb.append(this.sourceUri);
        sb.append(", destinationUri=");
        return StringUtils.appendAndFinish(sb, this.destinationUri, ")");
    }
}
