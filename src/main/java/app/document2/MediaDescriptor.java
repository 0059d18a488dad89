/*
 * Immutable value describing one media source: session, URI, placeholder path, display metadata,
 * identities, read grant, source version and producer fingerprint. Fields are public finals, also
 * exposed through getters, and equals, hashCode and toString cover all thirteen. copyWith derives
 * an updated descriptor by rebuilding it with new display metadata, size, kind and source version
 * while carrying the other eight fields over unchanged.
 */
package app.document2;

import app.data.FileIdentity;
import app.data.SourceVersion;

public final class MediaDescriptor {

    public final String sessionId;
    public final String sourceUri;
    public final String placeholderPath;
    public final String displayName;
    public final String mimeType;
    public final long reportedSize;
    public final FileIdentity provisionalIdentity;
    public final FileKind kind;
    /**
     * Unlike provisionalIdentity, this may be null; hashCode counts a null knownIdentity as 0.
     */
    public final FileIdentity knownIdentity;
    public final boolean persistedReadGrant;
    public final SourceVersion sourceVersion;
    public final String producerBindingFingerprint;
    public final boolean verifiedLocalOnly;

    /**
     * Passes displayName, provisionalIdentity, kind and producerBindingFingerprint to le.k_2.g
     * with their names before storing anything; sessionId, sourceUri and placeholderPath get no
     * such call, yet hashCode dereferences them, so they must not be null either.
     */
    public MediaDescriptor(String sessionId, String sourceUri, String placeholderPath, String displayName, String mimeType, long reportedSize, FileIdentity provisionalIdentity, FileKind kind, FileIdentity knownIdentity, boolean persistedReadGrant, SourceVersion sourceVersion, String producerBindingFingerprint, boolean verifiedLocalOnly) {
        super();

        le.k_2.g(displayName, "displayName");
        le.k_2.g(provisionalIdentity, "provisionalIdentity");
        le.k_2.g(kind, "kind");
        le.k_2.g(producerBindingFingerprint, "producerBindingFingerprint");
        this.sessionId = sessionId;
        this.sourceUri = sourceUri;
        this.placeholderPath = placeholderPath;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.reportedSize = reportedSize;
        this.provisionalIdentity = provisionalIdentity;
        this.kind = kind;
        this.knownIdentity = knownIdentity;
        this.persistedReadGrant = persistedReadGrant;
        this.sourceVersion = sourceVersion;
        this.producerBindingFingerprint = producerBindingFingerprint;
        this.verifiedLocalOnly = verifiedLocalOnly;
    }

    /**
     * Builds a new descriptor rather than changing the given one: displayName, mimeType,
     * reportedSize, kind and sourceVersion come from the arguments, and every other field comes
     * from descriptor, so a copy keeps the original grant and local-only flags.
     */
    public static MediaDescriptor copyWith(MediaDescriptor descriptor, String displayName, String mimeType, long reportedSize, FileKind kind, SourceVersion sourceVersion) {
        return new MediaDescriptor(descriptor.sessionId, descriptor.sourceUri, descriptor.placeholderPath, displayName, mimeType, reportedSize, descriptor.provisionalIdentity, kind, descriptor.knownIdentity, descriptor.persistedReadGrant, sourceVersion, descriptor.producerBindingFingerprint, descriptor.verifiedLocalOnly);
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaDescriptor)) {
            return false;
        } else {
            MediaDescriptor it = (MediaDescriptor) other;
            // Compares all thirteen fields; reportedSize, the two booleans and kind use ==, so
            // kind must be the identical object, while the remaining references go through
            // le.k_2.c.
            return le.k_2.c(this.sessionId, it.sessionId) && le.k_2.c(this.sourceUri, it.sourceUri) && le.k_2.c(this.placeholderPath, it.placeholderPath) && le.k_2.c(this.displayName, it.displayName) && le.k_2.c(this.mimeType, it.mimeType) && this.reportedSize == it.reportedSize && le.k_2.c(this.provisionalIdentity, it.provisionalIdentity) && this.kind == it.kind && le.k_2.c(this.knownIdentity, it.knownIdentity) && this.persistedReadGrant == it.persistedReadGrant && le.k_2.c(this.sourceVersion, it.sourceVersion) && le.k_2.c(this.producerBindingFingerprint, it.producerBindingFingerprint) && this.verifiedLocalOnly == it.verifiedLocalOnly;
        }
    }

    /**
     * May be null; hashCode maps a null source version to 0.
     */
    public final SourceVersion getSourceVersion() {
        return this.sourceVersion;
    }

    public final FileKind getKind() {
        return this.kind;
    }

    public final boolean getPersistedReadGrant() {
        return this.persistedReadGrant;
    }

    public final String getPlaceholderPath() {
        return this.placeholderPath;
    }

    @Override
    public int hashCode() {
        // Combines fields in declaration order as result*31+next. A null mimeType, knownIdentity
        // or sourceVersion adds 0, so that step becomes result*31. reportedSize goes through
        // Long.hashCode, which gives 4096 for 4096, and the booleans through Boolean.hashCode,
        // 1231 for true and 1237 for false.
        int result = this.sessionId.hashCode();
        result = result * 31 + this.sourceUri.hashCode();
        result = result * 31 + this.placeholderPath.hashCode();
        result = result * 31 + this.displayName.hashCode();
        result = result * 31 + (this.mimeType == null ? 0 : this.mimeType.hashCode());
        result = result * 31 + Long.hashCode(this.reportedSize);
        result = result * 31 + this.provisionalIdentity.hashCode();
        result = result * 31 + this.kind.hashCode();
        result = result * 31 + (this.knownIdentity == null ? 0 : this.knownIdentity.hashCode());
        result = result * 31 + Boolean.hashCode(this.persistedReadGrant);
        result = result * 31 + (this.sourceVersion != null ? this.sourceVersion.hashCode() : 0);
        result = result * 31 + this.producerBindingFingerprint.hashCode();
        result = result * 31 + Boolean.hashCode(this.verifiedLocalOnly);
        return result;
    }

    /**
     * May be null; hashCode counts it as 0 and toString prints null.
     */
    public final String getMimeType() {
        return this.mimeType;
    }

    public final FileIdentity getKnownIdentity() {
        return this.knownIdentity;
    }

    public final String getProducerBindingFingerprint() {
        return this.producerBindingFingerprint;
    }

    public final FileIdentity getProvisionalIdentity() {
        return this.provisionalIdentity;
    }

    public final long getReportedSize() {
        return this.reportedSize;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getSourceUri() {
        return this.sourceUri;
    }

    public final boolean getVerifiedLocalOnly() {
        return this.verifiedLocalOnly;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order under the prefix Descriptor rather than the
        // class name; null fields print as null.
        final StringBuilder sb = new StringBuilder();
        sb.append("Descriptor(sessionId=");
        sb.append(this.sessionId);
        sb.append(", sourceUri=");
        sb.append(this.sourceUri);
        sb.append(", placeholderPath=");
        sb.append(this.placeholderPath);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", reportedSize=");
        sb.append(this.reportedSize);
        sb.append(", provisionalIdentity=");
        sb.append(this.provisionalIdentity);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", knownIdentity=");
        sb.append(this.knownIdentity);
        sb.append(", persistedReadGrant=");
        sb.append(this.persistedReadGrant);
        sb.append(", sourceVersion=");
        sb.append(this.sourceVersion);
        sb.append(", producerBindingFingerprint=");
        sb.append(this.producerBindingFingerprint);
        sb.append(", verifiedLocalOnly=");
        sb.append(this.verifiedLocalOnly);
        sb.append(")");
        return sb.toString();
    }

}
