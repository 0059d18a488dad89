/*
 * A snapshot of what a content provider reported for a source: its SourceVersion, its display name
 * and when the reading was taken. Version and name may be null, and equals, hashCode and toString
 * all accept null for both. SourceVersionLoader builds these right after querying the provider.
 */
package database;

import app.layout.LayoutMath;
import app.util.Intrinsics;

public final class ProviderSourceObservation {

    public final SourceVersion version;

    public final String displayName;
    /**
     * Epoch milliseconds when built by SourceVersionLoader, which passes
     * System.currentTimeMillis() taken after both provider queries.
     */
    public final long observedAt;

    public ProviderSourceObservation(SourceVersion sourceVersion, String str, long j) {
        this.version = sourceVersion;
        this.displayName = str;
        this.observedAt = j;
    }

    public final long getObservedAt() {
        return this.observedAt;
    }

    public final SourceVersion getVersion() {
        return this.version;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderSourceObservation)) {
            return false;
        }
        ProviderSourceObservation providerSourceObservation = (ProviderSourceObservation) obj;
        return Intrinsics.areEqual(this.version, providerSourceObservation.version) && Intrinsics.areEqual(this.displayName, providerSourceObservation.displayName) && this.observedAt == providerSourceObservation.observedAt;
    }

    public final int hashCode() {
        SourceVersion sourceVersion = this.version;
        // A null version or name contributes 0, so the hash is defined when the provider returned
        // nothing for a field.
        int hashCode = (sourceVersion == null ? 0 : sourceVersion.hashCode()) * 31;
        String str = this.displayName;
        return Long.hashCode(this.observedAt) + ((hashCode + (str != null ? str.hashCode() : 0)) * 31);
    }

    public final String toString() {
        SourceVersion sourceVersion = this.version;
        String str = this.displayName;
        long j = this.observedAt;
        StringBuilder sb = new StringBuilder();
        sb.append("ProviderSourceObservation(version=");
        sb.append(sourceVersion);
        sb.append(", displayName=");
        sb.append(str);
        sb.append(", observedAt=");
        // The timestamp and the closing parenthesis go through appendLongAndTrim, whose return
        // value is the finished string.
        return LayoutMath.appendLongAndTrim(j, ")", sb);
    }

}
