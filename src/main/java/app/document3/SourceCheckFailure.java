/*
 * Holds a descriptor, an artifact and a message as a PageSource whose getSource returns the
 * descriptor; equality covers all three fields.
 */
package app.document3;

import app.ripple.StringUtils;
import artifacts.Artifact;

public final class SourceCheckFailure implements PageSource {
    public final Descriptor descriptor;
    public final Artifact artifact;
    public final String message;

    public SourceCheckFailure(Descriptor descriptor, Artifact artifact, String message) {
        this.descriptor = descriptor;
        this.artifact = artifact;
        this.message = message;
    }

    @Override
    public Descriptor getSource() {
        return this.descriptor;
    }

    public final Artifact getArtifact() {
        return this.artifact;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SourceCheckFailure)) return false;
        SourceCheckFailure failure = (SourceCheckFailure) other;
        if (!ae.l_2.c(this.descriptor, failure.descriptor)) return false;
        if (!ae.l_2.c(this.artifact, failure.artifact)) return false;
        return ae.l_2.c(this.message, failure.message);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each field, so all three must be non-null for hashing. The result is
        // (descriptor * 31 + artifact) * 31 + message, using each field's own hash.
        int result = this.descriptor.hashCode();
        result = 31 * result + this.artifact.hashCode();
        return this.message.hashCode() + (result * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SourceCheckFailed(descriptor=");
        sb.append(this.descriptor);
        sb.append(", artifact=");
        sb.append(this.artifact);
        sb.append(", message=");
        // Prints as SourceCheckFailed(descriptor=..., artifact=..., message=...).
        return StringUtils.appendAndBuild(sb, this.message, ")");
    }
}
