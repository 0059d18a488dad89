/*
 * Bundles a file with its identity, the session it belongs to and the source and destination URIs
 * it is tied to, as one immutable value. Equality, hashing and the text form all cover the same
 * five fields in the same order: session, file, identity, source URI, destination URI.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import app.data.FileIdentity;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import text2.HashUtils;

public final class Artifact {
    public final String sessionId;
    public final File file;
    public final FileIdentity identity;
    public final String sourceUri;
    public final String destinationUri;

    public Artifact(FileIdentity identity, File file, String sessionId, String sourceUri, String destinationUri) {
        // Only the three strings are null-checked here; file and identity are stored as given.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(destinationUri, "destinationUri");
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

    public final FileIdentity getIdentity() {
        return this.identity;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Artifact)) {
            return false;
        }
        Artifact artifact = (Artifact) other;
        if (!Intrinsics.areEqual(this.sessionId, artifact.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, artifact.file)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identity, artifact.identity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceUri, artifact.sourceUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationUri, artifact.destinationUri)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Adding 0 leaves the session hash unchanged, and scaling by 31 starts the usual
        // multiplier chain.
        int i = (this.sessionId.hashCode() + 0) * 31;
        // File and then identity are folded in, each step multiplying by 31,
        // HashUtils.combineString takes the source URI, and the destination hash is added last.
        return this.destinationUri.hashCode() +
                HashUtils.combineString(
                        (this.identity.hashCode() +
                                (this.file.hashCode() + i) * 31) * 31, 31, this.sourceUri);
    }

    public final String toString() {
        // The builder carries every label through the destination one, and HashUtil.appendTail is
        // given the destination value and the closing parenthesis.
        return HashUtil.appendTail(new StringBuilder("Artifact(sessionId=").append(this.sessionId).append(", file=").append(this.file).append(", identity=").append(this.identity).append(", sourceUri=").append(this.sourceUri).append(", destinationUri="), this.destinationUri, ")");
    }
}
