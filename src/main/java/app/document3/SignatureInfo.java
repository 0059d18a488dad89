/*
 * Immutable record of one signature field. It holds whether the field is signed, descriptive
 * strings for signer, time, reason, location and contact, the filter names, the byte range,
 * whether the signature covers the current revision, the contents size and the transform methods.
 * equals, hashCode and toString each walk the fields in declaration order, which keeps the three
 * consistent.
 */
package app.document3;

import database.ValueHelpers;
import hashing.HashMix;
import java.util.List;
import runtime.Checks;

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
     * Declared as Object even though the constructor accepts a List; equality calls this value's
     * own equals.
     */
    public final Object byteRange;
    /**
     * Boxed so it can be null, and null counts as a value distinct from true and false in both
     * equality and hashing.
     */
    public final Boolean coversCurrentRevision;
    public final Long contentsBytes;
    public final List transformMethods;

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

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof SignatureInfo) {
            SignatureInfo sig = (SignatureInfo) other;
            // Nullable fields go through Checks.areEqual, the signed flag is compared directly,
            // and byteRange and transformMethods are compared with their own equals methods.
            return Checks.areEqual(this.fieldName, sig.fieldName) &&
                    this.signed == sig.signed &&
                    Checks.areEqual(this.signer, sig.signer) &&
                    Checks.areEqual(this.signedAt, sig.signedAt) &&
                    Checks.areEqual(this.reason, sig.reason) &&
                    Checks.areEqual(this.location, sig.location) &&
                    Checks.areEqual(this.contactInfo, sig.contactInfo) &&
                    Checks.areEqual(this.filter, sig.filter) &&
                    Checks.areEqual(this.subFilter, sig.subFilter) &&
                    this.byteRange.equals(sig.byteRange) &&
                    Checks.areEqual(this.coversCurrentRevision, sig.coversCurrentRevision) &&
                    Checks.areEqual(this.contentsBytes, sig.contentsBytes) &&
                    this.transformMethods.equals(sig.transformMethods);
        }
        return false;
    }

    public final int hashCode() {
        String str = this.fieldName;
        // Uses a 31-multiplier chain where each nullable field adds 0 when null; for example, a
        // null fieldName leaves 0 before the signed flag is mixed in by HashMix.combineBoolean.
        int result = (str != null ? str.hashCode() : 0) * 31;
        result = HashMix.combineBoolean(result, 31, this.signed);

        String str2 = this.signer;
        result = (result + (str2 != null ? str2.hashCode() : 0)) * 31;

        String str3 = this.signedAt;
        result = (result + (str3 != null ? str3.hashCode() : 0)) * 31;

        String str4 = this.reason;
        result = (result + (str4 != null ? str4.hashCode() : 0)) * 31;

        String str5 = this.location;
        result = (result + (str5 != null ? str5.hashCode() : 0)) * 31;

        String str6 = this.contactInfo;
        result = (result + (str6 != null ? str6.hashCode() : 0)) * 31;

        String str7 = this.filter;
        result = (result + (str7 != null ? str7.hashCode() : 0)) * 31;

        String str8 = this.subFilter;
        // subFilter is added and multiplied first, then byteRange is mixed in through
        // ValueHelpers.combineHash with the same multiplier.
        result = ValueHelpers.combineHash((result + (str8 != null ? str8.hashCode() : 0)) * 31, 31, this.byteRange);

        Boolean bool = this.coversCurrentRevision;
        result = (result + (bool != null ? bool.hashCode() : 0)) * 31;

        Long contentBytes = this.contentsBytes;
        result = (result + (contentBytes != null ? contentBytes.hashCode() : 0)) * 31;

        // transformMethods closes the chain without a further multiply, matching its last place in
        // equals.
        return this.transformMethods.hashCode() + result;
    }

    public final String toString() {
        // The helper receives the Entry label, fieldName, the signed flag and the signer label, so
        // the next append supplies the signer's value directly after that label.
        StringBuilder sb = ValueHelpers.newBuilderWithBoolean("Entry(fieldName=", this.fieldName, ", signed=", ", signer=", this.signed);
        sb.append(this.signer);
        sb.append(", signedAt=");
        sb.append(this.signedAt);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", location=");
        sb.append(this.location);
        sb.append(", contactInfo=");
        sb.append(this.contactInfo);
        sb.append(", filter=");
        sb.append(this.filter);
        sb.append(", subFilter=");
        sb.append(this.subFilter);
        sb.append(", byteRange=");
        sb.append(this.byteRange);
        sb.append(", coversCurrentRevision=");
        sb.append(this.coversCurrentRevision);
        sb.append(", contentsBytes=");
        sb.append(this.contentsBytes);
        sb.append(", transformMethods=");
        // The final helper call receives the transform list and the closing parenthesis and
        // returns the finished string.
        return ValueHelpers.appendListAndString(")", sb, this.transformMethods);
    }
}
