/*
 * PageSource that pairs a Descriptor with an Artifact, exposes both through getters, and compares
 * instances by both values.
 */
package app.document3;

import artifacts.Artifact;

public final class TrustedCachedSnapshot implements PageSource {
    public final Descriptor descriptor;
    public final Artifact artifact;

    public TrustedCachedSnapshot(Descriptor descriptor, Artifact artifact) {
        this.descriptor = descriptor;
        this.artifact = artifact;
    }

    @Override
    public Descriptor getDescriptor() {
        return this.descriptor;
    }

    public final Artifact getArtifact() {
        return this.artifact;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrustedCachedSnapshot)) {
            return false;
        }
        TrustedCachedSnapshot trustedCachedSnapshot = (TrustedCachedSnapshot) other;
        // Equal when descriptor and artifact both match through ae.l_2.c.
        return ae.l_2.c(this.descriptor, trustedCachedSnapshot.descriptor) && ae.l_2.c(this.artifact, trustedCachedSnapshot.artifact);
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, so hashing needs descriptor and artifact non-null;
        // descriptor carries the factor 31.
        return this.artifact.hashCode() + (this.descriptor.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "TrustedCachedSnapshot(descriptor=" + this.descriptor + ", artifact=" + this.artifact + ")";
    }
}
