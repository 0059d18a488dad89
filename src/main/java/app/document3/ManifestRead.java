/*
 * Pairs an IntegrityStatus with the Manifest that was read, if any; the one-argument constructor
 * leaves the manifest null.
 */
package app.document3;

import java.util.Objects;

public final class ManifestRead
{
    public IntegrityStatus getStatus() {
        return this.status;
    }

    public Manifest getManifest() {
        return this.manifest;
    }

    public final IntegrityStatus status;

    public final Manifest manifest;

    public ManifestRead(IntegrityStatus status) 
    {
        this(status, null);
    }

    public ManifestRead(IntegrityStatus status, Manifest manifest) 
    {
        super();

        this.status = status;

        this.manifest = manifest;
    }

    @Override
    public boolean equals(Object object) 
    {
        if (this == object) return true;

        if (!(object instanceof ManifestRead)) return false;

        ManifestRead other = (ManifestRead) object;

        if (status != other.status) return false;

        // Two reads without a manifest compare equal whenever their statuses are the same.
        if (!Objects.equals(manifest, other.manifest)) return false;

        return true;
    }

    @Override
    public int hashCode() 
    {
        // A missing manifest adds 0, so such a read hashes to status.hashCode() * 31; status
        // itself must not be null.
        int result = status.hashCode() * 31;

        Manifest manifest = this.manifest;

        result += manifest == null ? 0 : manifest.hashCode();

        return result;
    }

    @Override
    public String toString() 
    {
        return "ManifestRead(status=" + status + ", manifest=" + manifest + ")";
    }
}
