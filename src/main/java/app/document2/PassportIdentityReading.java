/*
 * Records two readings of one file's identity: the format id and extension it claims, and the
 * format id and extension found from its content. A flag says whether the two disagree. It is an
 * immutable value type with equality, hashing and toString over all five fields.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;

public final class PassportIdentityReading {
    /**
     * The flag is stored exactly as passed. The constructor does not compare the claimed and
     * content fields, so the caller must keep this flag consistent with them.
     */
    public final boolean isMismatch;
    public final String claimedFormatId;
    public final String claimedExtension;
    public final String contentFormatId;
    public final String contentExtension;

    /**
     * No argument is checked, so any of the four strings may be null.
     */
    public PassportIdentityReading(String claimedFormatId, String claimedExtension, String contentFormatId, String contentExtension, boolean isMismatch) {
        this.isMismatch = isMismatch;
        this.claimedFormatId = claimedFormatId;
        this.claimedExtension = claimedExtension;
        this.contentFormatId = contentFormatId;
        this.contentExtension = contentExtension;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PassportIdentityReading)) {
            return false;
        }
        PassportIdentityReading that = (PassportIdentityReading) other;
        if (this.isMismatch == that.isMismatch && Intrinsics.areEqual(this.claimedFormatId, that.claimedFormatId) && Intrinsics.areEqual(this.claimedExtension, that.claimedExtension) && Intrinsics.areEqual(this.contentFormatId, that.contentFormatId) && Intrinsics.areEqual(this.contentExtension, that.contentExtension)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from Boolean.hashCode, which is 1231 for true and 1237 for false. For
        // example, with isMismatch true and all four strings null, the result is 1231 times 31 to
        // the fourth power, which is 1136854351.
        int hash = Boolean.hashCode(this.isMismatch) * 31;
        String str = this.claimedFormatId;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.claimedExtension;
        int hash3 = (hash2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.contentFormatId;
        int hash4 = (hash3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.contentExtension;
        return hash4 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        boolean mismatch = this.isMismatch;
        String claimedFormat = this.claimedFormatId;
        String claimedExt = this.claimedExtension;
        String contentFormat = this.contentFormatId;
        String contentExt = this.contentExtension;
        StringBuilder sb = new StringBuilder();
        sb.append("PassportIdentityReading(isMismatch=");
        sb.append(mismatch);
        sb.append(", claimedFormatId=");
        sb.append(claimedFormat);
        sb.append(", claimedExtension=");
        sb.append(claimedExt);
        sb.append(", contentFormatId=");
        sb.append(contentFormat);
        sb.append(", contentExtension=");
        sb.append(contentExt);
        sb.append(")");
        return sb.toString();
    }
}
