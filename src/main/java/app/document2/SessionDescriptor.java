/*
 * Immutable description of a session's source: ids for the session and admission, the source URI,
 * display name, optional MIME type, a provisional file identity, the producer binding fingerprint
 * and recent hash it expects, and the admission mode. Equality checks all nine fields, the hash
 * folds them in constructor order, and toString prints them all after a Descriptor( prefix.
 * Getters cover six fields; displayName, mimeType and provisionalIdentity are read through their
 * public fields.
 */
package app.document2;

import app.data.FileIdentity;
import geom.Intrinsics;
import text2.HashUtils;

public final class SessionDescriptor {
    public final String admissionId;
    public final String displayName;
    public final String expectedProducerBindingFingerprint;
    public final String expectedRecentHash;
    public final String mimeType;
    public final FileIdentity provisionalIdentity;
    public final TouchMode recentAdmissionMode;
    public final String sessionId;
    public final String sourceUri;

    /**
     * sessionId, sourceUri, displayName, provisionalIdentity, expectedProducerBindingFingerprint
     * and recentAdmissionMode pass through checkNotNullParameter; admissionId, mimeType and
     * expectedRecentHash are stored without a check and may be null.
     */
    public SessionDescriptor(String sessionId, String admissionId, String sourceUri, String displayName, String mimeType, FileIdentity provisionalIdentity, String expectedProducerBindingFingerprint, String expectedRecentHash, TouchMode recentAdmissionMode) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(sourceUri, "sourceUri");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(provisionalIdentity, "provisionalIdentity");
        Intrinsics.checkNotNullParameter(expectedProducerBindingFingerprint, "expectedProducerBindingFingerprint");
        Intrinsics.checkNotNullParameter(recentAdmissionMode, "recentAdmissionMode");
        this.sessionId = sessionId;
        this.admissionId = admissionId;
        this.sourceUri = sourceUri;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.provisionalIdentity = provisionalIdentity;
        this.expectedProducerBindingFingerprint = expectedProducerBindingFingerprint;
        this.expectedRecentHash = expectedRecentHash;
        this.recentAdmissionMode = recentAdmissionMode;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getAdmissionId() {
        return this.admissionId;
    }

    public final String getSourceUri() {
        return this.sourceUri;
    }

    public final String getExpectedProducerBindingFingerprint() {
        return this.expectedProducerBindingFingerprint;
    }

    public final String getExpectedRecentHash() {
        return this.expectedRecentHash;
    }

    public final TouchMode getRecentAdmissionMode() {
        return this.recentAdmissionMode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDescriptor)) {
            return false;
        }
        SessionDescriptor sessionDescriptor = (SessionDescriptor) obj;
        // recentAdmissionMode is compared with ==, by reference; the other eight fields go through
        // areEqual.
        return Intrinsics.areEqual(this.sessionId, sessionDescriptor.sessionId) && Intrinsics.areEqual(this.admissionId, sessionDescriptor.admissionId) && Intrinsics.areEqual(this.sourceUri, sessionDescriptor.sourceUri) && Intrinsics.areEqual(this.displayName, sessionDescriptor.displayName) && Intrinsics.areEqual(this.mimeType, sessionDescriptor.mimeType) && Intrinsics.areEqual(this.provisionalIdentity, sessionDescriptor.provisionalIdentity) && Intrinsics.areEqual(this.expectedProducerBindingFingerprint, sessionDescriptor.expectedProducerBindingFingerprint) && Intrinsics.areEqual(this.expectedRecentHash, sessionDescriptor.expectedRecentHash) && this.recentAdmissionMode == sessionDescriptor.recentAdmissionMode;
    }

    public int hashCode() {
        // Starts from sessionId's hash times 31 and folds admissionId, sourceUri and displayName
        // through mixString in that order.
        int hash = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(this.sessionId.hashCode() * 31, 31, this.admissionId), 31, this.sourceUri), 31, this.displayName);
        String mime = this.mimeType;
        // A null mimeType adds 0; the running value is multiplied by 31, provisionalIdentity's
        // hash is added, and the fingerprint is folded in next.
        int hash2 = HashUtils.mixString((this.provisionalIdentity.hashCode() + ((hash + (mime == null ? 0 : mime.hashCode())) * 31)) * 31, 31, this.expectedProducerBindingFingerprint);
        String recentHash = this.expectedRecentHash;
        // A null expectedRecentHash adds 0, and the mode's hash is added last without a further
        // multiply.
        return this.recentAdmissionMode.hashCode() + ((hash2 + (recentHash != null ? recentHash.hashCode() : 0)) * 31);
    }

    /**
     * Fields are read into locals and written in declaration order, so the output runs from
     * sessionId to recentAdmissionMode and ends with a closing parenthesis.
     */
    public String toString() {
        String session = this.sessionId;
        String admission = this.admissionId;
        String source = this.sourceUri;
        String name = this.displayName;
        String mime = this.mimeType;
        FileIdentity identity = this.provisionalIdentity;
        String fingerprint = this.expectedProducerBindingFingerprint;
        String recentHash = this.expectedRecentHash;
        TouchMode mode = this.recentAdmissionMode;
        StringBuilder sb = HashUtils.startBuilder5("Descriptor(sessionId=", session, ", admissionId=", admission, ", sourceUri=");
        HashUtils.appendFields(sb, source, ", displayName=", name, ", mimeType=");
        sb.append(mime);
        sb.append(", provisionalIdentity=");
        sb.append(identity);
        sb.append(", expectedProducerBindingFingerprint=");
        HashUtils.appendFields(sb, fingerprint, ", expectedRecentHash=", recentHash, ", recentAdmissionMode=");
        sb.append(mode);
        sb.append(")");
        return sb.toString();
    }
}
