/*
 * Immutable record of one signature form field. It holds whether the field is signed, the signer
 * details, filter names, byte range, revision coverage, contents size and transform methods.
 * equals, hashCode and toString are based on these values.
 */
package app.document2;

import billing2.Helpers;
import shared.reader.HashCombiner;
import strings.BuilderAppender;
import text2.HashUtils;

import java.util.List;

public final class SignatureInfo {
    public final String fieldName;
    public final boolean signed;
    public final String signer;
    public final String signedAt;
    public final String reason;
    public final String location;
    public final String contactInfo;
    public final String filter;
    public final String subFilter;
    /**
     * Declared as Object, but the constructor only accepts a List.
     */
    public final Object byteRange;
    /**
     * Boxed, so it may be null, as may contentsBytes.
     */
    public final Boolean coversCurrentRevision;
    public final Long contentsBytes;
    public final List transformMethods;

    /**
     * Stores every argument as given. byteRange and transformMethods must not be null, because
     * equals and hashCode call methods on them directly.
     */
    public SignatureInfo(String fieldName, boolean signed, String signer, String signedAt, String reason, String location, String contactInfo, String filter, String subFilter, List byteRange, Boolean coversCurrentRevision, Long contentsBytes, List transformMethods) {
        this.fieldName = fieldName;
        this.signed = signed;
        this.signer = signer;
        this.signedAt = signedAt;
        this.reason = reason;
        this.location = location;
        this.contactInfo = contactInfo;
        this.filter = filter;
        this.subFilter = subFilter;
        this.byteRange = byteRange;
        this.coversCurrentRevision = coversCurrentRevision;
        this.contentsBytes = contentsBytes;
        this.transformMethods = transformMethods;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SignatureInfo) {
            SignatureInfo signatureInfo = (SignatureInfo) obj;
            // All thirteen fields take part. The two lists are compared with List equality, so
            // element order matters.
            if (le.k_2.c(this.fieldName, signatureInfo.fieldName) && this.signed == signatureInfo.signed && le.k_2.c(this.signer, signatureInfo.signer) && le.k_2.c(this.signedAt, signatureInfo.signedAt) && le.k_2.c(this.reason, signatureInfo.reason) && le.k_2.c(this.location, signatureInfo.location) && le.k_2.c(this.contactInfo, signatureInfo.contactInfo) && le.k_2.c(this.filter, signatureInfo.filter) && le.k_2.c(this.subFilter, signatureInfo.subFilter) && this.byteRange.equals(signatureInfo.byteRange) && le.k_2.c(this.coversCurrentRevision, signatureInfo.coversCurrentRevision) && le.k_2.c(this.contentsBytes, signatureInfo.contentsBytes) && this.transformMethods.equals(signatureInfo.transformMethods)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Folds each field into a running value that is multiplied by 31, with null fields adding 0.
     * signed and byteRange are mixed in through helper calls, and transformMethods is added last
     * with no further multiply. It uses the same fields as equals, so equal records hash alike.
     */
    public final int hashCode() {
        String fieldName = this.fieldName;
        int hashCode = HashCombiner.combineBoolean((fieldName == null ? 0 : fieldName.hashCode()) * 31, 31, this.signed);
        hashCode = (hashCode + (this.signer == null ? 0 : this.signer.hashCode())) * 31;
        hashCode = (hashCode + (this.signedAt == null ? 0 : this.signedAt.hashCode())) * 31;
        hashCode = (hashCode + (this.reason == null ? 0 : this.reason.hashCode())) * 31;
        hashCode = (hashCode + (this.location == null ? 0 : this.location.hashCode())) * 31;
        hashCode = (hashCode + (this.contactInfo == null ? 0 : this.contactInfo.hashCode())) * 31;
        hashCode = (hashCode + (this.filter == null ? 0 : this.filter.hashCode())) * 31;
        hashCode = BuilderAppender.hashCombine((hashCode + (this.subFilter == null ? 0 : this.subFilter.hashCode())) * 31, 31, this.byteRange);
        Boolean bool = this.coversCurrentRevision;
        hashCode = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        Long l = this.contentsBytes;
        hashCode = (hashCode + (l != null ? l.hashCode() : 0)) * 31;
        return this.transformMethods.hashCode() + hashCode;
    }

    public final String toString() {
        // The output is labelled Entry( rather than with the class name and lists the fields in
        // declaration order.
        StringBuilder newStringBuilder5 = Helpers.newStringBuilder5("Entry(fieldName=", this.fieldName, ", signed=", ", signer=", this.signed);
        HashUtils.appendPair2(newStringBuilder5, this.signer, ", signedAt=", this.signedAt, ", reason=");
        HashUtils.appendPair2(newStringBuilder5, this.reason, ", location=", this.location, ", contactInfo=");
        HashUtils.appendPair2(newStringBuilder5, this.contactInfo, ", filter=", this.filter, ", subFilter=");
        newStringBuilder5.append(this.subFilter);
        newStringBuilder5.append(", byteRange=");
        newStringBuilder5.append(this.byteRange);
        newStringBuilder5.append(", coversCurrentRevision=");
        newStringBuilder5.append(this.coversCurrentRevision);
        newStringBuilder5.append(", contentsBytes=");
        newStringBuilder5.append(this.contentsBytes);
        newStringBuilder5.append(", transformMethods=");
        return BuilderAppender.appendLast(")", newStringBuilder5, this.transformMethods);
    }
}
