/*
 * Result of reading a version: a required integrity status, plus a version and a manifest that may
 * each be null.
 */
package app.document2;

import geom.Intrinsics;

public final class VersionReadResult {
    public final IntegrityStatus status;
    public final Version2 version;
    public final Manifest manifest;

    public VersionReadResult(IntegrityStatus status, Version2 version, Manifest manifest) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.version = version;
        this.manifest = manifest;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionReadResult)) {
            return false;
        }
        VersionReadResult other = (VersionReadResult) obj;
        // Enum constants are singletons, so comparing status by reference is exact.
        if (this.status != other.status) {
            return false;
        }
        return Intrinsics.areEqual(this.version, other.version) && Intrinsics.areEqual(this.manifest, other.manifest);
    }

    public final int hashCode() {
        int hash = this.status.hashCode() * 31;
        Version2 version = this.version;
        // A null version or manifest contributes 0. For example, a status hash of 3 with both null
        // gives (3 * 31 + 0) * 31 + 0 = 2883.
        int hash2 = (hash + (version == null ? 0 : version.hashCode())) * 31;
        Manifest manifest = this.manifest;
        return hash2 + (manifest != null ? manifest.hashCode() : 0);
    }

    public final String toString() {
        // Renders as VersionRead(status=..., version=..., manifest=...), and null parts print as
        // the word null.
        return "VersionRead(status=" + this.status + ", version=" + this.version + ", manifest=" + this.manifest + ")";
    }
}
