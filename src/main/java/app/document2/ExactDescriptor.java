/*
 * Immutable FormatMarker describing a file as confirmed: its identity, a producer binding
 * fingerprint, a display name, an optional MIME type and an optional ledger source version. Two
 * values are equal only when all five fields match, and the hash and text form visit the fields in
 * that same order. Each field has a getter and is also public.
 */
package app.document2;

import app.data.FileIdentity;
import geom.Intrinsics;
import text2.HashUtils;

public final class ExactDescriptor implements FormatMarker {
    public final String exactDisplayName;
    public final String exactMimeType;
    public final FileIdentity identity;
    public final String producerBindingFingerprint;
    public final LedgerSourceVersion sourceVersion;

    /**
     * identity, producerBindingFingerprint and exactDisplayName pass through
     * checkNotNullParameter; exactMimeType and sourceVersion are stored without a check and may be
     * null.
     */
    public ExactDescriptor(FileIdentity identity, String producerBindingFingerprint, String exactDisplayName, String exactMimeType, LedgerSourceVersion sourceVersion) {
        Intrinsics.checkNotNullParameter(identity, "identity");
        Intrinsics.checkNotNullParameter(producerBindingFingerprint, "producerBindingFingerprint");
        Intrinsics.checkNotNullParameter(exactDisplayName, "exactDisplayName");
        this.identity = identity;
        this.producerBindingFingerprint = producerBindingFingerprint;
        this.exactDisplayName = exactDisplayName;
        this.exactMimeType = exactMimeType;
        this.sourceVersion = sourceVersion;
    }

    public final FileIdentity getIdentity() {
        return this.identity;
    }

    public final String getProducerBindingFingerprint() {
        return this.producerBindingFingerprint;
    }

    public final String getExactDisplayName() {
        return this.exactDisplayName;
    }

    public final String getExactMimeType() {
        return this.exactMimeType;
    }

    public final LedgerSourceVersion getSourceVersion() {
        return this.sourceVersion;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExactDescriptor)) {
            return false;
        }
        ExactDescriptor exactDescriptor = (ExactDescriptor) obj;
        return Intrinsics.areEqual(this.identity, exactDescriptor.identity) && Intrinsics.areEqual(this.producerBindingFingerprint, exactDescriptor.producerBindingFingerprint) && Intrinsics.areEqual(this.exactDisplayName, exactDescriptor.exactDisplayName) && Intrinsics.areEqual(this.exactMimeType, exactDescriptor.exactMimeType) && Intrinsics.areEqual(this.sourceVersion, exactDescriptor.sourceVersion);
    }

    public int hashCode() {
        // The three required fields are folded first, starting from the identity's hash times 31
        // and passing the fingerprint and then the display name through mixString.
        int hash = HashUtils.mixString(HashUtils.mixString(this.identity.hashCode() * 31, 31, this.producerBindingFingerprint), 31, this.exactDisplayName);
        String mimeType = this.exactMimeType;
        // Each optional field adds 0 when null; the running value is multiplied by 31 after the
        // MIME type and before the source version is added.
        int hash2 = (hash + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
        LedgerSourceVersion version = this.sourceVersion;
        return hash2 + (version != null ? version.hashCode() : 0);
    }

    public String toString() {
        // The text form starts with "Exact(" rather than the class name, and sourceVersion is
        // appended through StringBuilder.append(Object), so a null version prints as null.
        StringBuilder sb = new StringBuilder("Exact(identity=");
        sb.append(this.identity);
        sb.append(", producerBindingFingerprint=");
        sb.append(this.producerBindingFingerprint);
        sb.append(", exactDisplayName=");
        HashUtils.appendFields(sb, this.exactDisplayName, ", exactMimeType=", this.exactMimeType, ", sourceVersion=");
        sb.append(this.sourceVersion);
        sb.append(")");
        return sb.toString();
    }
}
