/*
 * Value type pairing a CertificateFormat reason with an optional PEM type string; equality,
 * hashing and text output all cover both fields.
 */
package app.document2;

import geom.Intrinsics;

public final class CertFailure {
    public final CertificateFormat reason;
    public final String pemType;

    public CertFailure(CertificateFormat reason, String pemType) {
        this.reason = reason;
        this.pemType = pemType;
    }
    /**
     * Leaves pemType null; hashCode maps a null pemType to 0, so such failures still hash
     * consistently.
     */
    public CertFailure(CertificateFormat reason) {
        this.reason = reason;
        this.pemType = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CertFailure)) {
            return false;
        }
        CertFailure certFailure = (CertFailure) obj;
        // reason is matched by reference with ==, while pemType goes through Intrinsics.areEqual.
        return this.reason == certFailure.reason && Intrinsics.areEqual(this.pemType, certFailure.pemType);
    }

    public final int hashCode() {
        return (this.pemType == null ? 0 : this.pemType.hashCode()) + (this.reason.hashCode() * 31);
    }

    public final String toString() {
        return "CertFailure(reason=" + this.reason + ", pemType=" + this.pemType + ")";
    }
}
