/*
 * Value object recording a SourceVersion, a display name that may be null, and the wall-clock
 * millisecond time they were read, with equality over all three.
 */
package app.data;

public final class ProviderSourceObservation {
    public final SourceVersion version;
    public final String displayName;
    public final long observedAt;

    public ProviderSourceObservation(SourceVersion version,
                                     String displayName,
                                     long observedAt) {
        this.version = version;
        this.displayName = displayName;
        this.observedAt = observedAt;
    }

    public final long getObservedAt() {
        return this.observedAt;
    }

    public final SourceVersion getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProviderSourceObservation)) {
            return false;
        }
        ProviderSourceObservation o = (ProviderSourceObservation) other;
        if (!le.k_2.c(this.version, o.version)) {
            return false;
        }
        if (!le.k_2.c(this.displayName, o.displayName)) {
            return false;
        }
        // Because observedAt takes part, two reads that return the same version and name at
        // different milliseconds are not equal.
        return this.observedAt == o.observedAt;
    }

    @Override
    public final int hashCode() {
        SourceVersion sourceVersion = this.version;
        // A null version or name contributes 0; for example, both null with observedAt 5 give (0 *
        // 31 + 0) * 31 + Long.hashCode(5) = 5.
        int versionHash = (sourceVersion == null ? 0 : sourceVersion.hashCode()) * 31;
        String str = this.displayName;
        int displayNameHash = (versionHash + (str != null ? str.hashCode() : 0)) * 31;
        return Long.hashCode(this.observedAt) + displayNameHash;
    }

    @Override
    public final String toString() {
        // Produces text such as ProviderSourceObservation(version=null, displayName=null,
        // observedAt=5).
        StringBuilder sb = new StringBuilder("ProviderSourceObservation(version=").append(this.version)
                .append(", displayName=").append(this.displayName).append(", observedAt=");
        return sb.append(this.observedAt).append(")").toString();
    }
}
