/*
 * Immutable record of certificate details: subject and issuer as strings and as subjectRdns and
 * issuerRdns lists, serial, validity window and status, key and signature algorithms, extensions
 * as optional strings, fingerprints, version and chain count. The constructor only stores values,
 * so derived fields such as daysRemaining or selfSigned must already be computed by the caller.
 * equals, hashCode and toString each walk all 21 fields in declaration order. A field added to the
 * class has to be added to all three, or equal records could hash differently.
 */
package app.document2;

import java.util.ArrayList;

public final class CertInfo {
    public final String subject;
    public final String issuer;
    public final ArrayList subjectRdns;
    public final ArrayList issuerRdns;
    public final String serial;
    public final String notBefore;
    public final String notAfter;
    /**
     * An enum constant compared by identity in equals, so two records match here only when they
     * hold the same constant.
     */
    public final Validity validity;
    /**
     * Whole days as supplied by the caller; nothing in this class recomputes it from notAfter.
     */
    public final long daysRemaining;
    public final boolean selfSigned;
    /**
     * This and the next three extension strings may be null; equals treats two nulls as equal, and
     * hashCode counts a null as 0.
     */
    public final String subjectAltNames;
    public final String keyUsage;
    public final String extendedKeyUsage;
    public final String basicConstraints;
    public final String sigAlg;
    public final String publicKeyAlg;
    public final String publicKeySize;
    public final String fingerprintSha256;
    public final String fingerprintSha1;
    public final int version;
    /**
     * Supplied by the caller and part of equality, so the same certificate with a different chain
     * count is a different record.
     */
    public final int chainCount;

    /**
     * Only serial, publicKeySize and the two fingerprints are null-checked here; the lists are
     * stored by reference, so later changes to them show up in equals and hashCode.
     */
    public CertInfo(String subject, String issuer, ArrayList subjectRdns, ArrayList issuerRdns, String serial, String notBefore, String notAfter, Validity validity, long daysRemaining, boolean selfSigned, String subjectAltNames, String keyUsage, String extendedKeyUsage, String basicConstraints, String sigAlg, String publicKeyAlg, String publicKeySize, String fingerprintSha256, String fingerprintSha1, int version, int chainCount) {
        geom.Intrinsics.checkNotNullParameter(serial, "serial");
        geom.Intrinsics.checkNotNullParameter(publicKeySize, "publicKeySize");
        geom.Intrinsics.checkNotNullParameter(fingerprintSha256, "fingerprintSha256");
        geom.Intrinsics.checkNotNullParameter(fingerprintSha1, "fingerprintSha1");
        this.subject = subject;
        this.issuer = issuer;
        this.subjectRdns = subjectRdns;
        this.issuerRdns = issuerRdns;
        this.serial = serial;
        this.notBefore = notBefore;
        this.notAfter = notAfter;
        this.validity = validity;
        this.daysRemaining = daysRemaining;
        this.selfSigned = selfSigned;
        this.subjectAltNames = subjectAltNames;
        this.keyUsage = keyUsage;
        this.extendedKeyUsage = extendedKeyUsage;
        this.basicConstraints = basicConstraints;
        this.sigAlg = sigAlg;
        this.publicKeyAlg = publicKeyAlg;
        this.publicKeySize = publicKeySize;
        this.fingerprintSha256 = fingerprintSha256;
        this.fingerprintSha1 = fingerprintSha1;
        this.version = version;
        this.chainCount = chainCount;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CertInfo)) {
            return false;
        }
        CertInfo certInfo = (CertInfo) other;
        // Strings and lists compare by content, the enum by identity, and the numbers and the flag
        // by value; the first mismatch returns false.
        if (!this.subject.equals(certInfo.subject) || !this.issuer.equals(certInfo.issuer) || !this.subjectRdns.equals(certInfo.subjectRdns) || !this.issuerRdns.equals(certInfo.issuerRdns) || !geom.Intrinsics.areEqual(this.serial, certInfo.serial) || !this.notBefore.equals(certInfo.notBefore) || !this.notAfter.equals(certInfo.notAfter) || this.validity != certInfo.validity || this.daysRemaining != certInfo.daysRemaining || this.selfSigned != certInfo.selfSigned || !geom.Intrinsics.areEqual(this.subjectAltNames, certInfo.subjectAltNames) || !geom.Intrinsics.areEqual(this.keyUsage, certInfo.keyUsage) || !geom.Intrinsics.areEqual(this.extendedKeyUsage, certInfo.extendedKeyUsage) || !geom.Intrinsics.areEqual(this.basicConstraints, certInfo.basicConstraints) || !this.sigAlg.equals(certInfo.sigAlg) || !this.publicKeyAlg.equals(certInfo.publicKeyAlg) || !geom.Intrinsics.areEqual(this.publicKeySize, certInfo.publicKeySize) || !geom.Intrinsics.areEqual(this.fingerprintSha256, certInfo.fingerprintSha256) || !geom.Intrinsics.areEqual(this.fingerprintSha1, certInfo.fingerprintSha1) || this.version != certInfo.version || this.chainCount != certInfo.chainCount) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from subject's hash times 31, then folds in each later field in declaration order
        // through helpers that take the running value and the multiplier 31.
        int mixString = util.HashUtils.mixString(this.subject.hashCode() * 31, 31, this.issuer);
        int listHashMix = app.async.ConcurrentHelpers.listHashMix(this.subjectRdns, mixString, 31);
        // issuerRdns joins after subjectRdns, followed by serial, notBefore and notAfter, keeping
        // the order used in equals.
        int withNotAfter = util.HashUtils.mixString(util.HashUtils.mixString(util.HashUtils.mixString(app.async.ConcurrentHelpers.listHashMix(this.issuerRdns, listHashMix, 31), 31, this.serial), 31, this.notBefore), 31, this.notAfter);
        int hashCode = this.validity.hashCode();
        // validity's hash is added before daysRemaining and selfSigned are mixed in.
        int hashLongMix = shared.reader.HashCombiner.hashLongMix((hashCode + withNotAfter) * 31, 31, this.daysRemaining);
        int hashBooleanMix = shared.reader.HashCombiner.hashBooleanMix(hashLongMix, 31, this.selfSigned);
        String subjectAltNames = this.subjectAltNames;
        // Each optional string adds 0 when null before the running value is multiplied by 31
        // again; for example, a null keyUsage leaves withKeyUsage equal to withAltNames times 31.
        int withAltNames = (hashBooleanMix + (subjectAltNames == null ? 0 : subjectAltNames.hashCode())) * 31;
        String keyUsage = this.keyUsage;
        int withKeyUsage = (withAltNames + (keyUsage == null ? 0 : keyUsage.hashCode())) * 31;
        String extendedKeyUsage = this.extendedKeyUsage;
        int withExtendedKeyUsage = (withKeyUsage + (extendedKeyUsage == null ? 0 : extendedKeyUsage.hashCode())) * 31;
        String basicConstraints = this.basicConstraints;
        // chainCount is added last with no further multiply, because it is the final field.
        return Integer.hashCode(this.chainCount) + app.coroutine.jobs.HashUtil.hashIntMix(this.version, util.HashUtils.mixString(util.HashUtils.mixString(util.HashUtils.mixString(util.HashUtils.mixString(util.HashUtils.mixString((withExtendedKeyUsage + (basicConstraints != null ? basicConstraints.hashCode() : 0)) * 31, 31, this.sigAlg), 31, this.publicKeyAlg), 31, this.publicKeySize), 31, this.fingerprintSha256), 31, this.fingerprintSha1), 31);
    }

    public final String toString() {
        String subject = this.subject;
        String issuer = this.issuer;
        ArrayList subjectRdns = this.subjectRdns;
        ArrayList issuerRdns = this.issuerRdns;
        String serial = this.serial;
        String notBefore = this.notBefore;
        String notAfter = this.notAfter;
        Validity validity = this.validity;
        long daysRemaining = this.daysRemaining;
        boolean selfSigned = this.selfSigned;
        String subjectAltNames = this.subjectAltNames;
        String keyUsage = this.keyUsage;
        String extendedKeyUsage = this.extendedKeyUsage;
        String basicConstraints = this.basicConstraints;
        String sigAlg = this.sigAlg;
        String publicKeyAlg = this.publicKeyAlg;
        String publicKeySize = this.publicKeySize;
        String fingerprintSha256 = this.fingerprintSha256;
        String fingerprintSha1 = this.fingerprintSha1;
        int version = this.version;
        int chainCount = this.chainCount;
        // The text lists the fields in declaration order and ends with chainCount and a closing
        // parenthesis.
        StringBuilder sb = util.HashUtils.newStringBuilder5("CertInfo(subject=", subject, ", issuer=", issuer, ", subjectRdns=");
        sb.append(subjectRdns);
        sb.append(", issuerRdns=");
        sb.append(issuerRdns);
        sb.append(", serial=");
        util.HashUtils.appendFourParts2(sb, serial, ", notBefore=", notBefore, ", notAfter=");
        sb.append(notAfter);
        sb.append(", validity=");
        sb.append(validity);
        sb.append(", daysRemaining=");
        sb.append(daysRemaining);
        sb.append(", selfSigned=");
        sb.append(selfSigned);
        util.HashUtils.appendFourParts(sb, ", subjectAltNames=", subjectAltNames, ", keyUsage=", keyUsage);
        util.HashUtils.appendFourParts(sb, ", extendedKeyUsage=", extendedKeyUsage, ", basicConstraints=", basicConstraints);
        util.HashUtils.appendFourParts(sb, ", sigAlg=", sigAlg, ", publicKeyAlg=", publicKeyAlg);
        util.HashUtils.appendFourParts(sb, ", publicKeySize=", publicKeySize, ", fingerprintSha256=", fingerprintSha256);
        sb.append(", fingerprintSha1=");
        sb.append(fingerprintSha1);
        sb.append(", version=");
        sb.append(version);
        return format.BoxFormatter.appendIntAndClose(chainCount, ", chainCount=", ")", sb);
    }
}
