/*
 * Holds seven string fields that describe a signer and its certificate: name, organization,
 * signing time, validity start and end, issuer and digest algorithm. equals, hashCode and toString
 * each handle all seven in declaration order, and hashCode treats a null field as 0.
 */
package app.document2;

import app.coroutine.jobs.HashUtil;
import app.util.HashUtils;

public final class Signer {
    public final String name;
    public final String organization;
    public final String signingTime;
    public final String notBefore;
    public final String notAfter;
    public final String issuer;
    public final String digestAlgorithm;

    /**
     * Stores the values as given, with no checks. Times are kept as strings and are not parsed.
     */
    public Signer(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        this.name = str;
        this.organization = str2;
        this.signingTime = str3;
        this.notBefore = str4;
        this.notAfter = str5;
        this.issuer = str6;
        this.digestAlgorithm = str7;
    }

    /**
     * Compares all seven fields in declaration order and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Signer)) {
            return false;
        }
        Signer signer = (Signer) obj;
        if (!le.k_2.c(this.name, signer.name)) {
            return false;
        }
        if (!le.k_2.c(this.organization, signer.organization)) {
            return false;
        }
        if (!le.k_2.c(this.signingTime, signer.signingTime)) {
            return false;
        }
        if (!le.k_2.c(this.notBefore, signer.notBefore)) {
            return false;
        }
        if (!le.k_2.c(this.notAfter, signer.notAfter)) {
            return false;
        }
        if (!le.k_2.c(this.issuer, signer.issuer)) {
            return false;
        }
        return le.k_2.c(this.digestAlgorithm, signer.digestAlgorithm);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31, and each null field contributes 0. If all
        // seven are null, every step gives (0 + 0) * 31 = 0, so the hash is 0. Reordering the
        // fields here changes every hash value.
        String str = this.name;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.organization;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.signingTime;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.notBefore;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.notAfter;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.issuer;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.digestAlgorithm;
        return hashCode6 + (str7 != null ? str7.hashCode() : 0);
    }

    public final String toString() {
        // The dump is labelled "Signer(" and its labels follow the field declaration order.
        StringBuilder sb = new StringBuilder("Signer(name=");
        sb.append(this.name);
        sb.append(", organization=");
        sb.append(this.organization);
        sb.append(", signingTime=");
        HashUtils.r(sb, this.signingTime, ", notBefore=", this.notBefore, ", notAfter=");
        HashUtils.r(sb, this.notAfter, ", issuer=", this.issuer, ", digestAlgorithm=");
        return HashUtil.o2(sb, this.digestAlgorithm, ")");
    }
}
