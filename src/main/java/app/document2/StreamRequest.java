/*
 * Immutable request that carries a stream session id, source URI, display name and optional MIME
 * type. It also carries a provisional file identity, an expected producer binding fingerprint, an
 * optional expected recent hash and an admission mode. The seven-argument constructor delegates to
 * the full one with COMPARE_AND_TOUCH as the mode. equals compares all eight fields, and the enum
 * mode is compared with ==. hashCode folds them in declaration order with multiplier 31, using 0
 * for a null mimeType or expectedRecentHash. toString lists every field under the label Request.
 */
package app.document2;

import app.data.FileIdentity;
import text2.HashUtils;

public final class StreamRequest {
    public final String streamSessionId;
    public final String sourceUri;
    public final String displayName;
    public final String mimeType;
    public final FileIdentity provisionalIdentity;
    public final String expectedProducerBindingFingerprint;
    public final String expectedRecentHash;
    public final AdmissionMode recentAdmissionMode;

    /**
     * Use this overload when no admission mode is chosen; it always applies COMPARE_AND_TOUCH.
     */
    public StreamRequest(String streamSessionId, String sourceUri, String displayName, String mimeType, FileIdentity provisionalIdentity, String expectedProducerBindingFingerprint, String expectedRecentHash) {
        this(streamSessionId, sourceUri, displayName, mimeType, provisionalIdentity, expectedProducerBindingFingerprint, expectedRecentHash, AdmissionMode.COMPARE_AND_TOUCH);
    }

    /**
     * The five values named in the checks are tested first; mimeType, expectedRecentHash and
     * admissionMode are stored as given.
     */
    public StreamRequest(String streamSessionId, String sourceUri, String displayName, String mimeType, FileIdentity provisionalIdentity, String expectedProducerBindingFingerprint, String expectedRecentHash, AdmissionMode admissionMode) {
        le.k_2.g(streamSessionId, "streamSessionId");
        le.k_2.g(sourceUri, "sourceUri");
        le.k_2.g(displayName, "displayName");
        le.k_2.g(provisionalIdentity, "provisionalIdentity");
        le.k_2.g(expectedProducerBindingFingerprint, "expectedProducerBindingFingerprint");
        this.streamSessionId = streamSessionId;
        this.sourceUri = sourceUri;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.provisionalIdentity = provisionalIdentity;
        this.expectedProducerBindingFingerprint = expectedProducerBindingFingerprint;
        this.expectedRecentHash = expectedRecentHash;
        this.recentAdmissionMode = admissionMode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamRequest)) {
            return false;
        }
        StreamRequest streamRequest = (StreamRequest) obj;
        return le.k_2.c(this.streamSessionId, streamRequest.streamSessionId) && le.k_2.c(this.sourceUri, streamRequest.sourceUri) && le.k_2.c(this.displayName, streamRequest.displayName) && le.k_2.c(this.mimeType, streamRequest.mimeType) && le.k_2.c(this.provisionalIdentity, streamRequest.provisionalIdentity) && le.k_2.c(this.expectedProducerBindingFingerprint, streamRequest.expectedProducerBindingFingerprint) && le.k_2.c(this.expectedRecentHash, streamRequest.expectedRecentHash) && this.recentAdmissionMode == streamRequest.recentAdmissionMode;
    }

    public final int hashCode() {
        int c = HashUtils.combineString(HashUtils.combineString(this.streamSessionId.hashCode() * 31, 31, this.sourceUri), 31, this.displayName);
        String str = this.mimeType;
        // provisionalIdentity.hashCode() is folded in between mimeType and the fingerprint,
        // following field order so the result stays consistent with equals.
        int c2 = HashUtils.combineString((this.provisionalIdentity.hashCode() + ((c + (str == null ? 0 : str.hashCode())) * 31)) * 31, 31, this.expectedProducerBindingFingerprint);
        String str2 = this.expectedRecentHash;
        return this.recentAdmissionMode.hashCode() + ((c2 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder builder = HashUtils.startWithTwoStrings("Request(streamSessionId=", this.streamSessionId, ", sourceUri=", this.sourceUri, ", displayName=");
        HashUtils.appendAll(builder, this.displayName, ", mimeType=", this.mimeType, ", provisionalIdentity=");
        builder.append(this.provisionalIdentity);
        builder.append(", expectedProducerBindingFingerprint=");
        builder.append(this.expectedProducerBindingFingerprint);
        builder.append(", expectedRecentHash=");
        builder.append(this.expectedRecentHash);
        builder.append(", recentAdmissionMode=");
        builder.append(this.recentAdmissionMode);
        builder.append(")");
        return builder.toString();
    }
}
