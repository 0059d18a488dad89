/*
 * StreamSource carrying a SessionInfo, the DataBundle produced for it, and a status message. open
 * simply returns the stored SessionInfo.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import odf.DataBundle;

public final class PrintStatusSource implements StreamSource {
    public final SessionInfo descriptor;
    public final DataBundle artifact;
    public final String message;

    public PrintStatusSource(SessionInfo sessionInfo, DataBundle dataBundle, String message) {
        this.descriptor = sessionInfo;
        this.artifact = dataBundle;
        this.message = message;
    }

    @Override // app.document2.StreamSource
    public final SessionInfo open() {
        return this.descriptor;
    }

    public final DataBundle artifact() {
        return this.artifact;
    }

    /**
     * Equal only when descriptor, artifact and message all match by le.k_2.c.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrintStatusSource)) {
            return false;
        }
        PrintStatusSource printStatusSource = (PrintStatusSource) obj;
        if (!le.k_2.c(this.descriptor, printStatusSource.descriptor)) {
            return false;
        }
        if (!le.k_2.c(this.artifact, printStatusSource.artifact)) {
            return false;
        }
        if (!le.k_2.c(this.message, printStatusSource.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on all three fields directly, so none may be null. The order is
        // descriptor, then artifact, then message, each step times 31.
        return this.message.hashCode() + ((this.artifact.hashCode() + (this.descriptor.hashCode() * 31)) * 31);
    }

    public final String toString() {
        // The text is labelled SourceCheckFailed rather than with the class name, so logged values
        // appear under that label.
        StringBuilder sb = new StringBuilder("SourceCheckFailed(descriptor=");
        sb.append(this.descriptor);
        sb.append(", artifact=");
        sb.append(this.artifact);
        sb.append(", message=");
        return HashUtil.appendAndBuild(sb, this.message, ")");
    }
}
