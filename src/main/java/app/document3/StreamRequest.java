/*
 * Immutable request describing one stream session: its id, source URI, display name, optional MIME
 * type, provisional Identity, expected producer binding fingerprint, optional expected recent hash
 * and RecentAdmissionMode. Both constructors end in the full one, where the required values are
 * checked. equals, hashCode and toString cover all eight fields.
 */
package app.document3;

import app.strings.StringConcat;
import database.Identity;

public final class StreamRequest {
    public final String streamSessionId;
    public final String sourceUri;
    public final String displayName;
    public final String mimeType;
    public final Identity provisionalIdentity;
    public final String expectedProducerBindingFingerprint;
    public final String expectedRecentHash;
    /**
     * hashCode calls hashCode on this field directly, so the eight-argument constructor must be
     * given a non-null mode.
     */
    public final RecentAdmissionMode recentAdmissionMode;

    /**
     * Shorthand that fills recentAdmissionMode with COMPARE_AND_TOUCH.
     */
    public StreamRequest(
            String streamSessionId,
            String sourceUri,
            String displayName,
            String mimeType,
            Identity provisionalIdentity,
            String expectedProducerBindingFingerprint,
            String expectedRecentHash) {
        this(streamSessionId, sourceUri, displayName, mimeType, provisionalIdentity,
                expectedProducerBindingFingerprint, expectedRecentHash,
                RecentAdmissionMode.COMPARE_AND_TOUCH);
    }

    public StreamRequest(
            String streamSessionId,
            String sourceUri,
            String displayName,
            String mimeType,
            Identity provisionalIdentity,
            String expectedProducerBindingFingerprint,
            String expectedRecentHash,
            RecentAdmissionMode recentAdmissionMode) {
        // Only these five values go through ae.l_2.g with their field names. mimeType,
        // expectedRecentHash and recentAdmissionMode are stored without that call.
        ae.l_2.g(streamSessionId, "streamSessionId");
        ae.l_2.g(sourceUri, "sourceUri");
        ae.l_2.g(displayName, "displayName");
        ae.l_2.g(provisionalIdentity, "provisionalIdentity");
        ae.l_2.g(expectedProducerBindingFingerprint, "expectedProducerBindingFingerprint");
        this.streamSessionId = streamSessionId;
        this.sourceUri = sourceUri;
        this.displayName = displayName;
        this.mimeType = mimeType;
        this.provisionalIdentity = provisionalIdentity;
        this.expectedProducerBindingFingerprint = expectedProducerBindingFingerprint;
        this.expectedRecentHash = expectedRecentHash;
        this.recentAdmissionMode = recentAdmissionMode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StreamRequest)) return false;
        StreamRequest request = (StreamRequest) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!ae.l_2.c(this.streamSessionId, request.streamSessionId)) return false;
        if (!ae.l_2.c(this.sourceUri, request.sourceUri)) return false;
        if (!ae.l_2.c(this.displayName, request.displayName)) return false;
        if (!ae.l_2.c(this.mimeType, request.mimeType)) return false;
        if (!ae.l_2.c(this.provisionalIdentity, request.provisionalIdentity)) return false;
        if (!ae.l_2.c(this.expectedProducerBindingFingerprint, request.expectedProducerBindingFingerprint))
            return false;
        if (!ae.l_2.c(this.expectedRecentHash, request.expectedRecentHash)) return false;
        if (this.recentAdmissionMode != request.recentAdmissionMode) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds all eight fields with multiplier 31 in declaration order. mimeType and
        // expectedRecentHash add 0 when null; the others are dereferenced and must be non-null.
        int result = this.streamSessionId.hashCode() * 31;
        result = StringConcat.mixString(result, this.sourceUri, 31);
        result = StringConcat.mixString(result, this.displayName, 31);
        String mimeType = this.mimeType;
        result = (result + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
        result = (result + this.provisionalIdentity.hashCode()) * 31;
        result = StringConcat.mixString(result, this.expectedProducerBindingFingerprint, 31);

        String expectedRecentHash = this.expectedRecentHash;
        result = (result + (expectedRecentHash == null ? 0 : expectedRecentHash.hashCode())) * 31;
        result += this.recentAdmissionMode.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Writes every field in declaration order as Request(streamSessionId=…, …,
        // recentAdmissionMode=…), including the fingerprint and hash values in full, so this text
        // carries them wherever it ends up.
        StringBuilder sb = StringConcat.startWithStrings(
                "Request(streamSessionId=",
                this.streamSessionId,
                ", sourceUri=",
                this.sourceUri,
                ", displayName=");
        StringConcat.appendStrings(sb, this.displayName, ", mimeType=", this.mimeType, ", provisionalIdentity=");
        sb.append(this.provisionalIdentity);
        sb.append(", expectedProducerBindingFingerprint=");
        sb.append(this.expectedProducerBindingFingerprint);
        sb.append(", expectedRecentHash=");
        sb.append(this.expectedRecentHash);
        sb.append(", recentAdmissionMode=");
        sb.append(this.recentAdmissionMode);
        sb.append(")");
        return sb.toString();
    }
}
