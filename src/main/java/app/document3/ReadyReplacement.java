/*
 * Pairs a descriptor with an artifact. As a PageSource it reports the descriptor as its source,
 * and it compares and hashes by both fields.
 */
package app.document3;

import artifacts.Artifact;

public final class ReadyReplacement implements PageSource {
    public final Descriptor descriptor;
    public final Artifact artifact;

    public ReadyReplacement(Descriptor descriptor, Artifact artifact) {
        this.descriptor = descriptor;
        this.artifact = artifact;
    }

    @Override
    public final Descriptor getSource() {
        return this.descriptor;
    }

    public final Artifact getArtifact() {
        return this.artifact;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReadyReplacement)) {
            return false;
        }
        ReadyReplacement other = (ReadyReplacement) o;
        // Compares the descriptor first and returns false at the first field that differs.
        if (!ae.l_2.c(descriptor, other.descriptor)) {
            return false;
        }
        if (!ae.l_2.c(artifact, other.artifact)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here: the result is the descriptor hash times 31 plus the
        // artifact hash.
        int h = descriptor.hashCode() * 31;
        return artifact.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "ReadyReplacement(descriptor=" + this.descriptor + ", artifact=" + this.artifact + ")";
    }
}
