/*
 * Holds nine immutable values that describe one source for a session: ids, uri, display name and
 * mime type, a provisional identity, and an expected fingerprint, recent hash and admission mode.
 * Getters expose some of the fields, while equals, hashCode and toString cover all nine in
 * declaration order.
 */
package app.document3;

import database.Identity;
import text.StringConcat;

public final class Descriptor2 {
    public final String sessionId;
    public final String admissionId;
    public final String sourceUri;
    public final String displayName;
    public final String mimeType;
    public final Identity provisionalIdentity;
    public final String expectedProducerBindingFingerprint;
    public final String expectedRecentHash;
    public final AdmissionMode recentAdmissionMode;

    public Descriptor2(String sessionId, String admissionId, String sourceUri, String displayName,
                       String mimeType, Identity provisionalIdentity,
                       String expectedProducerBindingFingerprint, String expectedRecentHash,
                       AdmissionMode recentAdmissionMode) {
        // Six fields are passed to ae.l_2.g with their names; admissionId, mimeType and
        // expectedRecentHash are not, and hashCode handles a null mimeType or expectedRecentHash
        // by adding 0.
        ae.l_2.g(sessionId, "sessionId");
        ae.l_2.g(sourceUri, "sourceUri");
        ae.l_2.g(displayName, "displayName");
        ae.l_2.g(provisionalIdentity, "provisionalIdentity");
        ae.l_2.g(expectedProducerBindingFingerprint, "expectedProducerBindingFingerprint");
        ae.l_2.g(recentAdmissionMode, "recentAdmissionMode");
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

    public String getAdmissionId() {
        return this.admissionId;
    }

    public String getExpectedProducerBindingFingerprint() {
        return this.expectedProducerBindingFingerprint;
    }

    public String getExpectedRecentHash() {
        return this.expectedRecentHash;
    }

    public AdmissionMode getRecentAdmissionMode() {
        return this.recentAdmissionMode;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    // Structural equality over all fields.
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Descriptor2)) {
            return false;
        } else {
            Descriptor2 that = (Descriptor2) other;
            if (!ae.l_2.c(sessionId, that.sessionId)) {
                return false;
            } else if (!ae.l_2.c(admissionId, that.admissionId)) {
                return false;
            } else if (!ae.l_2.c(sourceUri, that.sourceUri)) {
                return false;
            } else if (!ae.l_2.c(displayName, that.displayName)) {
                return false;
            } else if (!ae.l_2.c(mimeType, that.mimeType)) {
                return false;
            } else if (!ae.l_2.c(provisionalIdentity, that.provisionalIdentity)) {
                return false;
            } else if (!ae.l_2.c(
                    expectedProducerBindingFingerprint, that.expectedProducerBindingFingerprint
            )) {
                return false;
            } else if (!ae.l_2.c(expectedRecentHash, that.expectedRecentHash)) {
                return false;
            } else {
                // recentAdmissionMode is compared with ==, by reference, unlike the other fields.
                return recentAdmissionMode == that.recentAdmissionMode;
            }
        }
    }

    public String getSourceUri() {
        return this.sourceUri;
    }

    @Override
    public int hashCode() {
        // Each step folds the next field in declaration order into a running hash with multiplier
        // 31; sessionId and provisionalIdentity have hashCode called on them directly, so both
        // must be non-null here.
        int result = this.sessionId.hashCode();
        result = StringConcat.mixString(result * 31, admissionId, 31);
        result = StringConcat.mixString(result, sourceUri, 31);
        result = StringConcat.mixString(result, displayName, 31);
        String mime = this.mimeType;
        // A null mimeType adds 0, so with a running value r the result is just r * 31; otherwise
        // the string hash is added before multiplying.
        result = (result + (mime == null
                ? 0
                : mime.hashCode())) * 31;

        // provisionalIdentity's hash is added before the multiply, the same shape as the inline
        // null-checked steps, and that value seeds the fingerprint mix.
        result = StringConcat.mixString((this.provisionalIdentity.hashCode() + result) * 31,
                expectedProducerBindingFingerprint, 31);

        String recentHash = this.expectedRecentHash;
        result = (result + (recentHash == null ? 0 : recentHash.hashCode())) * 31;

        // The admission mode's hash is added last with no further multiply, as the final term of
        // the chain.
        return this.recentAdmissionMode.hashCode() + result;
    }

    @Override
    public String toString() {
        // Output reads Descriptor(sessionId=..., admissionId=..., ...) with fields in declaration
        // order; StringConcat helpers append some label and value pairs, and the rest are appended
        // directly.
        StringBuilder sb = StringConcat.startBuilder(
                "Descriptor(sessionId=", sessionId, ", admissionId=", admissionId,
                ", sourceUri="
        );
        StringConcat.appendPairs(sb, sourceUri, ", displayName=", displayName, ", mimeType=");
        sb.append(mimeType).append(", provisionalIdentity=")
                .append(this.provisionalIdentity)
                .append(", expectedProducerBindingFingerprint=");
        StringConcat.appendPairs(sb, expectedProducerBindingFingerprint,
                ", expectedRecentHash=", expectedRecentHash, ", recentAdmissionMode=");
        sb.append(recentAdmissionMode).append(")");
        return sb.toString();
    }
}
