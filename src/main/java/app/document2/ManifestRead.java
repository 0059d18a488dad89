/*
 * Pairs a required IntegrityStatus with a Manifest that may be null. Equality, hashing and
 * printing all accept a null manifest.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class ManifestRead {
    public final Manifest manifest;
    public final IntegrityStatus status;

    public ManifestRead(IntegrityStatus integrityStatus, Manifest manifest) {
        Intrinsics.checkNotNullParameter(integrityStatus, "status");
        this.status = integrityStatus;
        // The manifest is not checked, so null is allowed here.
        this.manifest = manifest;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManifestRead)) {
            return false;
        }
        ManifestRead manifestRead = (ManifestRead) obj;
        // Status is compared by identity.
        if (this.status != manifestRead.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manifest, manifestRead.manifest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        IntegrityStatus integrityStatus = this.status;
        int hashCode = integrityStatus.hashCode();
        Manifest manifest = this.manifest;
        // With a null manifest the hash is just status hash times 31; otherwise the manifest's
        // hash is added.
        return (hashCode * 31) + (manifest == null ? 0 : manifest.hashCode());
    }

    @Override
    public final String toString() {
        IntegrityStatus integrityStatus = this.status;
        Manifest manifest = this.manifest;
        return "ManifestRead(status=" + integrityStatus + ", manifest=" + manifest + ")";
    }
}
