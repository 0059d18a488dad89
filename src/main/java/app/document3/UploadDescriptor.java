/*
 * Value class whose final fields describe one upload: session and source references, a placeholder
 * path, display name and MIME type, a reported size, two identities, a file kind, a read-grant
 * flag, a source version, a binding fingerprint and a local-only flag. copyWith derives a new
 * descriptor that keeps the session, source, identity, fingerprint and flag fields and swaps in a
 * new name, MIME type, size, kind and source version. equals, hashCode and toString each walk all
 * thirteen fields in declaration order, so two descriptors are equal only when every field
 * matches.
 */
package app.document3;

import app.document2.FileKind2;

import concat.StringConcat;
import database.Identity;
import database.SourceVersion;
import hashing.HashMix;
import kotlin.jvm.internal.Intrinsics;

public final class UploadDescriptor {

    public final String          sessionId;
    public final String          sourceUri;
    public final String          placeholderPath;
    public final String          displayName;
    public final String          mimeType;
    /**
     * reportedSize is stored as given; no sign or range check is applied.
     */
    public final long            reportedSize;
    public final Identity        provisionalIdentity;
    public final FileKind2       kind;
    public final Identity        knownIdentity;
    public final boolean         persistedReadGrant;
    public final SourceVersion   sourceVersion;
    public final String          producerBindingFingerprint;
    public final boolean         verifiedLocalOnly;

    public UploadDescriptor(
            String sessionId,
            String sourceUri,
            String placeholderPath,
            String displayName,
            String mimeType,
            long reportedSize,
            Identity provisionalIdentity,
            FileKind2 kind,
            Identity knownIdentity,
            boolean persistedReadGrant,
            SourceVersion sourceVersion,
            String producerBindingFingerprint,
            boolean verifiedLocalOnly) {
        // Only these four parameters are checked, and a null among them throws
        // NullPointerException before any field is assigned, so no half-built descriptor is
        // created; the other reference parameters are stored without checks.
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(provisionalIdentity, "provisionalIdentity");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(producerBindingFingerprint, "producerBindingFingerprint");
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

    // Copies the descriptor, replacing display name, MIME type, size, kind and source version.
    public static UploadDescriptor copyWith(
            UploadDescriptor desc,
            String name,
            String mime,
            long size,
            FileKind2 fileKind,
            SourceVersion version) {
        // The unchanged fields are read from desc first, so a null desc throws
        // NullPointerException here, before any check runs.
        String sessionId                 = desc.sessionId;
        String sourceUri                 = desc.sourceUri;
        String placeholderPath           = desc.placeholderPath;
        Identity provisionalIdentity     = desc.provisionalIdentity;
        Identity knownIdentity           = desc.knownIdentity;
        boolean persistedReadGrant       = desc.persistedReadGrant;
        String producerBindingFingerprint = desc.producerBindingFingerprint;
        boolean verifiedLocalOnly        = desc.verifiedLocalOnly;

        // The checks use the constructor's labels, so a null name is reported as displayName and a
        // null fileKind as kind; provisionalIdentity and the fingerprint come from desc, whose
        // constructor already checked them.
        Intrinsics.checkNotNullParameter(name, "displayName");
        Intrinsics.checkNotNullParameter(provisionalIdentity, "provisionalIdentity");
        Intrinsics.checkNotNullParameter(fileKind, "kind");
        Intrinsics.checkNotNullParameter(producerBindingFingerprint, "producerBindingFingerprint");

        // mime and version may be null and are passed straight through; knownIdentity is carried
        // over unchanged even when fileKind differs from desc.kind.
        return new UploadDescriptor(
                sessionId,
                sourceUri,
                placeholderPath,
                name,
                mime,
                size,
                provisionalIdentity,
                fileKind,
                knownIdentity,
                persistedReadGrant,
                version,
                producerBindingFingerprint,
                verifiedLocalOnly);
    }

    /**
     * These accessors return the public final fields directly and add no copying or validation.
     */
    public final String getDisplayName() { return displayName; }
    public final FileKind2 getKind() { return kind; }
    public final Identity getKnownIdentity() { return knownIdentity; }
    public final String getMimeType() { return mimeType; }
    public final boolean isPersistedReadGrant() { return persistedReadGrant; }
    public final String getPlaceholderPath() { return placeholderPath; }
    public final String getProducerBindingFingerprint() { return producerBindingFingerprint; }
    public final Identity getProvisionalIdentity() { return provisionalIdentity; }
    public final long getReportedSize() { return reportedSize; }
    public final String getSessionId() { return sessionId; }
    public final String getSourceUri() { return sourceUri; }
    public final SourceVersion getSourceVersion() { return sourceVersion; }
    public final boolean isVerifiedLocalOnly() { return verifiedLocalOnly; }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        // Fields print in declaration order, and StringBuilder.append writes null references as
        // "null".
        b.append("Descriptor(sessionId=").append(sessionId);
        b.append(", sourceUri=").append(sourceUri);
        b.append(", placeholderPath=").append(placeholderPath);
        b.append(", displayName=").append(displayName);
        b.append(", mimeType=").append(mimeType);
        b.append(", reportedSize=").append(reportedSize);
        b.append(", provisionalIdentity=").append(provisionalIdentity);
        b.append(", kind=").append(kind);
        b.append(", knownIdentity=").append(knownIdentity);
        b.append(", persistedReadGrant=").append(persistedReadGrant);
        b.append(", sourceVersion=").append(sourceVersion);
        b.append(", producerBindingFingerprint=").append(producerBindingFingerprint);
        b.append(", verifiedLocalOnly=").append(verifiedLocalOnly).append(')');
        return b.toString();
    }

    @Override
    public final int hashCode() {
        // The hash starts from sessionId.hashCode() * 31 and folds in each later field in
        // declaration order; mimeType, knownIdentity and sourceVersion add 0 when null, which
        // matches equals, where two nulls compare equal.
        int result = StringConcat.mixString(StringConcat.mixString(StringConcat.mixString(
                sessionId.hashCode() * 31, sourceUri, 31), placeholderPath, 31), displayName, 31);
        result = HashMix.mixLong((result + (mimeType == null ? 0 : mimeType.hashCode())) * 31, 31, reportedSize);
        result = (provisionalIdentity.hashCode() + result) * 31;
        result = (kind.hashCode() + result) * 31;
        result = HashMix.mixBoolean((result + (knownIdentity == null ? 0 : knownIdentity.hashCode())) * 31, 31,
                persistedReadGrant);
        result = StringConcat.mixString((result + (sourceVersion == null ? 0 : sourceVersion.hashCode())) * 31,
                producerBindingFingerprint, 31);
        // verifiedLocalOnly is added last with no further multiply; Boolean.hashCode gives 1231
        // for true and 1237 for false.
        return Boolean.hashCode(verifiedLocalOnly) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UploadDescriptor)) return false;
        UploadDescriptor o = (UploadDescriptor) other;
        // kind is compared with ==, so it matches only the identical FileKind2 instance;
        // reportedSize and the two flags compare by value, and every other field goes through
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(sessionId, o.sessionId)
                && Intrinsics.areEqual(sourceUri, o.sourceUri)
                && Intrinsics.areEqual(placeholderPath, o.placeholderPath)
                && Intrinsics.areEqual(displayName, o.displayName)
                && Intrinsics.areEqual(mimeType, o.mimeType)
                && reportedSize == o.reportedSize
                && Intrinsics.areEqual(provisionalIdentity, o.provisionalIdentity)
                && kind == o.kind
                && Intrinsics.areEqual(knownIdentity, o.knownIdentity)
                && persistedReadGrant == o.persistedReadGrant
                && Intrinsics.areEqual(sourceVersion, o.sourceVersion)
                && Intrinsics.areEqual(producerBindingFingerprint, o.producerBindingFingerprint)
                && verifiedLocalOnly == o.verifiedLocalOnly;
    }
}
